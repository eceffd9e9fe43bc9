/*
 * Binds the activity_starline_add_bid layout to typed fields, one per required child view plus the
 * root, so the screen's code reads them directly instead of searching by ID. Both inflate methods
 * feed the inflated root into bind, and bind may also be called on a root inflated elsewhere. bind
 * checks the eighteen looked-up views in the order written and throws on the first one absent, so
 * a returned binding always has every field set. The field main and getRoot return the same
 * ConstraintLayout.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityStarlineAddBidBinding implements ViewBinding {
    /**
     * Holds the same object as main. getRoot returns this one, and bind requires it to be a
     * ConstraintLayout because it casts the passed view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoCompleteTextView autocompleteSingleDigit;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final TextView bidTotal;

    /**
     * Looked up by R.id.bottom_bar rather than an ID spelled like the field. cvViewBisShow,
     * gameName and headerContainer likewise come from underscore IDs, which matters when searching
     * the layout for them.
     */
    @NonNull
    public final CardView bottomBar;

    @NonNull
    public final CardView cvViewBisShow;

    @NonNull
    public final EditText etBidAmount;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final ImageView ivWallet;

    @NonNull
    public final CardView layWallet;

    /**
     * Not looked up by ID: bind assigns the root view itself, so changing it means changing the
     * root element of the layout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tittleLabel;

    @NonNull
    public final TextView tvAddBid;

    @NonNull
    public final TextView tvAvailbleBalance;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSubmitBid;

    @NonNull
    public final TextView tvbid;

    /**
     * Takes the root twice, as rootView and as main. bind passes the same object for both, so the
     * two never differ.
     */
    private ActivityStarlineAddBidBinding(@NonNull ConstraintLayout rootView,
            @NonNull AutoCompleteTextView autocompleteSingleDigit, @NonNull ImageView backBt,
            @NonNull TextView bidTotal, @NonNull CardView bottomBar, @NonNull CardView cvViewBisShow,
            @NonNull EditText etBidAmount, @NonNull TextView gameName, @NonNull LinearLayout header,
            @NonNull LinearLayout headerContainer, @NonNull ImageView ivWallet, @NonNull CardView layWallet,
            @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview, @NonNull TextView tittleLabel,
            @NonNull TextView tvAddBid, @NonNull TextView tvAvailbleBalance, @NonNull TextView tvDate,
            @NonNull TextView tvSubmitBid, @NonNull TextView tvbid) {
        this.rootView = rootView;
        this.autocompleteSingleDigit = autocompleteSingleDigit;
        this.backBt = backBt;
        this.bidTotal = bidTotal;
        this.bottomBar = bottomBar;
        this.cvViewBisShow = cvViewBisShow;
        this.etBidAmount = etBidAmount;
        this.gameName = gameName;
        this.header = header;
        this.headerContainer = headerContainer;
        this.ivWallet = ivWallet;
        this.layWallet = layWallet;
        this.main = main;
        this.recyclerview = recyclerview;
        this.tittleLabel = tittleLabel;
        this.tvAddBid = tvAddBid;
        this.tvAvailbleBalance = tvAvailbleBalance;
        this.tvDate = tvDate;
        this.tvSubmitBid = tvSubmitBid;
        this.tvbid = tvbid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. The returned root carries no
     * parent-derived layout params until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityStarlineAddBidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStarlineAddBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false because LayoutInflater returns the parent rather than the new view
        // when it attaches, and bind needs the inflated root itself. Passing parent still lets it
        // generate layout params for that root.
        View root = inflater.inflate(R.layout.activity_starline_add_bid, parent, false);
        // addView is called on parent directly, so attachToParent set to true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStarlineAddBidBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last value survives a break and can be turned
        // into a resource name afterwards.
        int id;
        // Every lookup follows the same pattern: set id, search, break on null. A single absent
        // view therefore skips all later lookups and the return.
        missingId: {
        id = R.id.autocompleteSingleDigit;
        // findChildViewById returns null instead of throwing when nothing matches, which is what
        // lets each check below turn an absent view into a break.
        AutoCompleteTextView autocompleteSingleDigit = ViewBindings.findChildViewById(rootView, id);
        if (autocompleteSingleDigit == null) {
            break missingId;
        }

        id = R.id.backBt;
        ImageView backBt = ViewBindings.findChildViewById(rootView, id);
        if (backBt == null) {
            break missingId;
        }

        id = R.id.bidTotal;
        TextView bidTotal = ViewBindings.findChildViewById(rootView, id);
        if (bidTotal == null) {
            break missingId;
        }

        id = R.id.bottom_bar;
        CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar == null) {
            break missingId;
        }

        id = R.id.cv_view_bis_show;
        CardView cvViewBisShow = ViewBindings.findChildViewById(rootView, id);
        if (cvViewBisShow == null) {
            break missingId;
        }

        id = R.id.etBidAmount;
        EditText etBidAmount = ViewBindings.findChildViewById(rootView, id);
        if (etBidAmount == null) {
            break missingId;
        }

        id = R.id.game_name;
        TextView gameName = ViewBindings.findChildViewById(rootView, id);
        if (gameName == null) {
            break missingId;
        }

        id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            break missingId;
        }

        id = R.id.header_container;
        LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
        if (headerContainer == null) {
            break missingId;
        }

        id = R.id.ivWallet;
        ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
        if (ivWallet == null) {
            break missingId;
        }

        id = R.id.layWallet;
        CardView layWallet = ViewBindings.findChildViewById(rootView, id);
        if (layWallet == null) {
            break missingId;
        }

        // A cast, not a lookup, so id keeps the previous value (R.id.layWallet) at this point. A
        // root of another type throws ClassCastException here.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview == null) {
            break missingId;
        }

        id = R.id.tittleLabel;
        TextView tittleLabel = ViewBindings.findChildViewById(rootView, id);
        if (tittleLabel == null) {
            break missingId;
        }

        id = R.id.tvAddBid;
        TextView tvAddBid = ViewBindings.findChildViewById(rootView, id);
        if (tvAddBid == null) {
            break missingId;
        }

        id = R.id.tvAvailbleBalance;
        TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
        if (tvAvailbleBalance == null) {
            break missingId;
        }

        id = R.id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            break missingId;
        }

        id = R.id.tvSubmitBid;
        TextView tvSubmitBid = ViewBindings.findChildViewById(rootView, id);
        if (tvSubmitBid == null) {
            break missingId;
        }

        id = R.id.tvbid;
        TextView tvbid = ViewBindings.findChildViewById(rootView, id);
        if (tvbid == null) {
            break missingId;
        }

        // Reached only when all eighteen lookups succeeded. The root is cast again for the
        // rootView parameter, giving the same object already held in main.
        return new ActivityStarlineAddBidBinding((ConstraintLayout) rootView, autocompleteSingleDigit, backBt, bidTotal,
                bottomBar, cvViewBisShow, etBidAmount, gameName, header, headerContainer, ivWallet, layWallet, main,
                recyclerview, tittleLabel, tvAddBid, tvAvailbleBalance, tvDate, tvSubmitBid, tvbid);
        }
        // Example: if tvDate is absent while every earlier view exists, id is R.id.tvDate at the
        // break. The exception message then ends with a resource name of the form
        // package:id/tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
