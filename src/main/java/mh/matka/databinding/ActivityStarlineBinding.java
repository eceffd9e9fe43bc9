/*
 * Wraps the activity_starline layout, whose root is a LinearLayoutCompat, in an object with one
 * typed field per required view. inflate creates the layout and delegates to bind. bind finds the
 * six required children by ID, casts the root into main, and throws on the first child it cannot
 * find, naming its resource.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityStarlineBinding implements ViewBinding {
    /**
     * Returned by getRoot and holding the same object as main. bind requires the passed view to be
     * a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final CardView cardBidHistory;

    @NonNull
    public final CardView cardWinHistory;

    @NonNull
    public final LinearLayoutCompat main;

    @NonNull
    public final LinearLayout notFound;

    @NonNull
    public final RecyclerView rvGame;

    @NonNull
    public final RelativeLayout toolbar;

    private ActivityStarlineBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backBt,
            @NonNull CardView cardBidHistory, @NonNull CardView cardWinHistory, @NonNull LinearLayoutCompat main,
            @NonNull LinearLayout notFound, @NonNull RecyclerView rvGame, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.backBt = backBt;
        this.cardBidHistory = cardBidHistory;
        this.cardWinHistory = cardWinHistory;
        this.main = main;
        this.notFound = notFound;
        this.rvGame = rvGame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root has no parent-derived layout
        // params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so inflate returns the new view rather than the parent, and bind
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_starline, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStarlineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the failing ID after a break.
        int id;
        missingId: {
        id = R.id.backBt;
        ImageView backBt = ViewBindings.findChildViewById(rootView, id);
        if (backBt == null) {
            break missingId;
        }

        id = R.id.cardBidHistory;
        CardView cardBidHistory = ViewBindings.findChildViewById(rootView, id);
        if (cardBidHistory == null) {
            break missingId;
        }

        id = R.id.cardWinHistory;
        CardView cardWinHistory = ViewBindings.findChildViewById(rootView, id);
        if (cardWinHistory == null) {
            break missingId;
        }

        // A cast, not a lookup, so id stays R.id.cardWinHistory here. A root of another type
        // throws ClassCastException.
        LinearLayoutCompat main = (LinearLayoutCompat) rootView;

        id = R.id.notFound;
        LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
        if (notFound == null) {
            break missingId;
        }

        id = R.id.rvGame;
        RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
        if (rvGame == null) {
            break missingId;
        }

        id = R.id.toolbar;
        RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        return new ActivityStarlineBinding((LinearLayoutCompat) rootView, backBt, cardBidHistory, cardWinHistory, main,
                notFound, rvGame, toolbar);
        }
        // Example: if rvGame is absent, id is R.id.rvGame at the break, and the message ends with
        // a name of the form package:id/rvGame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
