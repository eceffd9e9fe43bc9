/*
 * Binds the custom_toolbar layout, a FrameLayout root, exposing eleven child views: three
 * ImageViews, three TextViews, two LinearLayouts, two CardViews and a RelativeLayout. inflate
 * produces the tree and delegates to bind, which resolves each id in a fixed sequence and
 * constructs the binding only once all eleven are present. The constructor just stores the
 * references, and every field is final, so a binding keeps pointing at the tree it was bound to.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addMoneyIcon;

  @NonNull
  public final TextView addMoneyTx;

  @NonNull
  public final LinearLayout balaceView;

  @NonNull
  public final CardView cardAddFund;

  @NonNull
  public final CardView cardWithdrawFund;

  @NonNull
  public final TextView marqueeTextView;

  @NonNull
  public final ImageView navDrawer;

  @NonNull
  public final RelativeLayout notIcon;

  @NonNull
  public final LinearLayout notView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView wallet;

  /**
   * Private, so instances come only from bind, which has found every argument before this runs.
   */
  private CustomToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView addMoneyIcon,
      @NonNull TextView addMoneyTx, @NonNull LinearLayout balaceView,
      @NonNull CardView cardAddFund, @NonNull CardView cardWithdrawFund,
      @NonNull TextView marqueeTextView, @NonNull ImageView navDrawer, @NonNull RelativeLayout notIcon,
      @NonNull LinearLayout notView, @NonNull TextView tvBalance, @NonNull ImageView wallet) {
    this.rootView = rootView;
    this.addMoneyIcon = addMoneyIcon;
    this.addMoneyTx = addMoneyTx;
    this.balaceView = balaceView;
    this.cardAddFund = cardAddFund;
    this.cardWithdrawFund = cardWithdrawFund;
    this.marqueeTextView = marqueeTextView;
    this.navDrawer = navDrawer;
    this.notIcon = notIcon;
    this.notView = notView;
    this.tvBalance = tvBalance;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; addView below does
    // that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, with id
    // holding the last id tried. Example: if cardAddFund is absent, addMoneyIcon, addMoneyTx and
    // balaceView resolve, the break fires with id equal to R.id.cardAddFund, and the remaining
    // seven lookups never run.
    missingId: {
      id = R.id.addMoneyIcon;
      ImageView addMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyIcon == null) {
        break missingId;
      }

      id = R.id.addMoneyTx;
      TextView addMoneyTx = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyTx == null) {
        break missingId;
      }

      id = R.id.balaceView;
      // The result is cast to the assignment's type, so a view found under this id but of a
      // different class throws ClassCastException here rather than the missing-id error.
      LinearLayout balaceView = ViewBindings.findChildViewById(rootView, id);
      if (balaceView == null) {
        break missingId;
      }

      id = R.id.cardAddFund;
      CardView cardAddFund = ViewBindings.findChildViewById(rootView, id);
      if (cardAddFund == null) {
        break missingId;
      }

      id = R.id.cardWithdrawFund;
      CardView cardWithdrawFund = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawFund == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      TextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      // The ids from here use underscores (nav_drawer, not_icon, not_view) while the fields use
      // camel case, so the layout id, not the field name, is what must match.
      id = R.id.nav_drawer;
      ImageView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.not_icon;
      RelativeLayout notIcon = ViewBindings.findChildViewById(rootView, id);
      if (notIcon == null) {
        break missingId;
      }

      id = R.id.not_view;
      LinearLayout notView = ViewBindings.findChildViewById(rootView, id);
      if (notView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      return new CustomToolbarBinding((FrameLayout) rootView, addMoneyIcon, addMoneyTx, balaceView,
          cardAddFund, cardWithdrawFund, marqueeTextView, navDrawer, notIcon, notView, tvBalance,
          wallet);
    }
    // Reached only after a break; the resource name of the first missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
