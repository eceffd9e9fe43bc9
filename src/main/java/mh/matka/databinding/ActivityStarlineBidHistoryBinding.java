/*
 * Gives typed access to the views of the activity_starline_bid_history layout. The inflate
 * overloads create the layout and hand the root to bind, and bind resolves the thirteen required
 * children one by one before building the binding. If any lookup returns null, the method stops at
 * that view and throws a NullPointerException carrying its resource name, so no partly filled
 * binding is ever returned. rootLayout and getRoot refer to the same ConstraintLayout, because
 * bind casts the root rather than searching for it.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityStarlineBidHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's
     * top-level element has to be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final Button btFilter;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView fromDate;

    @NonNull
    public final CardView ivCalander;

    @NonNull
    public final CardView ivCalander1;

    @NonNull
    public final LinearLayout layWallet;

    @NonNull
    public final LinearLayout notFound;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * The root itself, not a child: bind assigns the cast root view here, so this and rootView are
     * one object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final TextView toDate;

    @NonNull
    public final TextView walletBalance;

    /**
     * Private, so every instance is built by bind with views it has already checked for null.
     */
    private ActivityStarlineBidHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
            @NonNull Button btFilter, @NonNull LinearLayout contentLayout, @NonNull TextView fromDate,
            @NonNull CardView ivCalander, @NonNull CardView ivCalander1, @NonNull LinearLayout layWallet,
            @NonNull LinearLayout notFound, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout relativeLayout2, @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView scrollContent, @NonNull TextView toDate, @NonNull TextView walletBalance) {
        this.rootView = rootView;
        this.backBt = backBt;
        this.btFilter = btFilter;
        this.contentLayout = contentLayout;
        this.fromDate = fromDate;
        this.ivCalander = ivCalander;
        this.ivCalander1 = ivCalander1;
        this.layWallet = layWallet;
        this.notFound = notFound;
        this.recyclerview = recyclerview;
        this.relativeLayout2 = relativeLayout2;
        this.rootLayout = rootLayout;
        this.scrollContent = scrollContent;
        this.toDate = toDate;
        this.walletBalance = walletBalance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the caller decides where the returned
     * root goes and supplies its layout params.
     */
    @NonNull
    public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false because attaching would make LayoutInflater return the parent
        // instead of the new view. The parent is still passed so its layout params apply to the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_starline_bid_history, parent, false);
        // parent is dereferenced here, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStarlineBidHistoryBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it names the lookup that failed.
        int id;
        // Each step writes id before searching and breaks on null. Only a full set of views
        // reaches the return inside the block; everything after the block handles the failure
        // case.
        missingId: {
        id = R.id.backBt;
        ImageView backBt = ViewBindings.findChildViewById(rootView, id);
        if (backBt == null) {
            break missingId;
        }

        id = R.id.btFilter;
        Button btFilter = ViewBindings.findChildViewById(rootView, id);
        if (btFilter == null) {
            break missingId;
        }

        id = R.id.contentLayout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            break missingId;
        }

        id = R.id.fromDate;
        TextView fromDate = ViewBindings.findChildViewById(rootView, id);
        if (fromDate == null) {
            break missingId;
        }

        id = R.id.ivCalander;
        CardView ivCalander = ViewBindings.findChildViewById(rootView, id);
        if (ivCalander == null) {
            break missingId;
        }

        id = R.id.ivCalander1;
        CardView ivCalander1 = ViewBindings.findChildViewById(rootView, id);
        if (ivCalander1 == null) {
            break missingId;
        }

        id = R.id.layWallet;
        LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
        if (layWallet == null) {
            break missingId;
        }

        id = R.id.notFound;
        LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
        if (notFound == null) {
            break missingId;
        }

        id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview == null) {
            break missingId;
        }

        id = R.id.relativeLayout2;
        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout2 == null) {
            break missingId;
        }

        // Cast rather than looked up, so id is not changed on this step. A root of the wrong type
        // throws ClassCastException instead of the absent-view exception.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.scrollContent;
        NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
        if (scrollContent == null) {
            break missingId;
        }

        id = R.id.toDate;
        TextView toDate = ViewBindings.findChildViewById(rootView, id);
        if (toDate == null) {
            break missingId;
        }

        id = R.id.walletBalance;
        TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
        if (walletBalance == null) {
            break missingId;
        }

        // Runs only after all thirteen lookups found their views. rootView and rootLayout receive
        // the same root object.
        return new ActivityStarlineBidHistoryBinding((ConstraintLayout) rootView, backBt, btFilter, contentLayout,
                fromDate, ivCalander, ivCalander1, layWallet, notFound, recyclerview, relativeLayout2, rootLayout,
                scrollContent, toDate, walletBalance);
        }
        // Example: if backBt is found but btFilter is not, id becomes R.id.btFilter before its
        // lookup returns null. The break lands here, and the message carries a name of the form
        // package:id/btFilter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
