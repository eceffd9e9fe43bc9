/*
 * Binds the activity_settiing2 layout: a RelativeLayout root plus ten required child views, among
 * them five CardViews, a Switch and a TextView. The inflate methods build the tree and pass it to
 * bind, and bind can also wrap a root inflated elsewhere. bind resolves the children by id in the
 * order they are declared. It constructs the binding only when none is missing; otherwise it
 * throws NullPointerException naming the first absent id.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivitySettiing2Binding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView changePassword;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final CardView navLogOut;

  /**
   * Looked up among the root's children, so this is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * The view with this id must be a Switch. The lookup casts to that type, so a different widget
   * class fails with ClassCastException.
   */
  @NonNull
  public final Switch themeChange;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final CardView winningHistory;

  private ActivitySettiing2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backBt,
      @NonNull CardView changePassword, @NonNull CardView cvProfile, @NonNull CardView cvShare,
      @NonNull LinearLayout layWallet, @NonNull CardView navLogOut,
      @NonNull RelativeLayout relativeLayout2, @NonNull Switch themeChange,
      @NonNull TextView walletBalance, @NonNull CardView winningHistory) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.changePassword = changePassword;
    this.cvProfile = cvProfile;
    this.cvShare = cvShare;
    this.layWallet = layWallet;
    this.navLogOut = navLogOut;
    this.relativeLayout2 = relativeLayout2;
    this.themeChange = themeChange;
    this.walletBalance = walletBalance;
    this.winningHistory = winningHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettiing2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettiing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, which is done below only when
    // attachToParent is true. A true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settiing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettiing2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id on the first view not found,
    // and later views are not searched.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.changePassword;
      CardView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvShare;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.navLogOut;
      CardView navLogOut = ViewBindings.findChildViewById(rootView, id);
      if (navLogOut == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.themeChange;
      Switch themeChange = ViewBindings.findChildViewById(rootView, id);
      if (themeChange == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.winningHistory;
      CardView winningHistory = ViewBindings.findChildViewById(rootView, id);
      if (winningHistory == null) {
        break missingId;
      }

      return new ActivitySettiing2Binding((RelativeLayout) rootView, backBt, changePassword,
          cvProfile, cvShare, layWallet, navLogOut, relativeLayout2, themeChange, walletBalance,
          winningHistory);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
