/*
 * Binds the views of the activity_funds layout to typed final fields so callers reach them without
 * repeated id lookups. A caller either uses one of the inflate overloads, which inflate the layout
 * and hand the result to bind, or passes an already inflated view straight to bind. bind looks up
 * all eight child views by id in a fixed order and builds the object only when every one is found.
 * If any is absent, it throws instead, naming the first id that failed.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityFundsBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot. bind casts it to RelativeLayout, so passing a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView cardAddFund;

  @NonNull
  public final CardView cardWithdrawFund;

  @NonNull
  public final CardView cardWithdrawHistory;

  @NonNull
  public final CardView carddepositeHistory;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityFundsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBt,
      @NonNull CardView cardAddFund, @NonNull CardView cardWithdrawFund,
      @NonNull CardView cardWithdrawHistory, @NonNull CardView carddepositeHistory,
      @NonNull LinearLayout layWallet, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.cardAddFund = cardAddFund;
    this.cardWithdrawFund = cardWithdrawFund;
    this.cardWithdrawHistory = cardWithdrawHistory;
    this.carddepositeHistory = carddepositeHistory;
    this.layWallet = layWallet;
    this.relativeLayout = relativeLayout;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and takes no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only then added by hand. With attachToParent
    // true, parent must be non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the view that was
    // not found. That skips the constructor call and falls through to the error path below, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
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

      id = R.id.cardWithdrawHistory;
      CardView cardWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.carddepositeHistory;
      CardView carddepositeHistory = ViewBindings.findChildViewById(rootView, id);
      if (carddepositeHistory == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ActivityFundsBinding((RelativeLayout) rootView, backBt, cardAddFund,
          cardWithdrawFund, cardWithdrawHistory, carddepositeHistory, layWallet, relativeLayout,
          walletBalance);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
