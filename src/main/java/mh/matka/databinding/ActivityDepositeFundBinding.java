package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityDepositeFundBinding implements ViewBinding {
  /**
   * Root of the inflated layout, readable only through getRoot. The constructor also receives it
   * as depositFundRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView btAddFund;

  /**
   * Holds the root itself, cast in bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout depositFundRoot;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView rs1000;

  @NonNull
  public final TextView rs10000;

  @NonNull
  public final TextView rs2000;

  @NonNull
  public final TextView rs20000;

  @NonNull
  public final TextView rs300;

  @NonNull
  public final TextView rs500;

  @NonNull
  public final TextView rs5000;

  @NonNull
  public final TextView rsOther;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView tvAvailbleBalance;

  private ActivityDepositeFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull TextView btAddFund,
      @NonNull ConstraintLayout depositFundRoot, @NonNull EditText etAmount,
      @NonNull TextView rs1000, @NonNull TextView rs10000, @NonNull TextView rs2000,
      @NonNull TextView rs20000, @NonNull TextView rs300, @NonNull TextView rs500,
      @NonNull TextView rs5000, @NonNull TextView rsOther, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull LinearLayoutCompat toolbar,
      @NonNull TextView tvAvailbleBalance) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btAddFund = btAddFund;
    this.depositFundRoot = depositFundRoot;
    this.etAmount = etAmount;
    this.rs1000 = rs1000;
    this.rs10000 = rs10000;
    this.rs2000 = rs2000;
    this.rs20000 = rs20000;
    this.rs300 = rs300;
    this.rs500 = rs500;
    this.rs5000 = rs5000;
    this.rsOther = rsOther;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvAvailbleBalance = tvAvailbleBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositeFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller, for example
    // through setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root. The manual addView
    // below attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_deposite_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositeFundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBt;
      // Each lookup stores its ID in id before searching, so a null result can break out with the
      // right ID for the error message.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btAddFund;
      TextView btAddFund = ViewBindings.findChildViewById(rootView, id);
      if (btAddFund == null) {
        break missingId;
      }

      // The root cast comes between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if etAmount or later views are also absent.
      ConstraintLayout depositFundRoot = (ConstraintLayout) rootView;

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, not by number in the name. For example, if
      // rs300 and rs2000 are both missing, rs2000 is checked first and is the one reported.
      id = R.id.rs1000;
      TextView rs1000 = ViewBindings.findChildViewById(rootView, id);
      if (rs1000 == null) {
        break missingId;
      }

      id = R.id.rs10000;
      TextView rs10000 = ViewBindings.findChildViewById(rootView, id);
      if (rs10000 == null) {
        break missingId;
      }

      id = R.id.rs2000;
      TextView rs2000 = ViewBindings.findChildViewById(rootView, id);
      if (rs2000 == null) {
        break missingId;
      }

      id = R.id.rs20000;
      TextView rs20000 = ViewBindings.findChildViewById(rootView, id);
      if (rs20000 == null) {
        break missingId;
      }

      id = R.id.rs300;
      TextView rs300 = ViewBindings.findChildViewById(rootView, id);
      if (rs300 == null) {
        break missingId;
      }

      id = R.id.rs500;
      TextView rs500 = ViewBindings.findChildViewById(rootView, id);
      if (rs500 == null) {
        break missingId;
      }

      id = R.id.rs5000;
      TextView rs5000 = ViewBindings.findChildViewById(rootView, id);
      if (rs5000 == null) {
        break missingId;
      }

      id = R.id.rsOther;
      TextView rsOther = ViewBindings.findChildViewById(rootView, id);
      if (rsOther == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvailbleBalance;
      TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailbleBalance == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root is passed twice, once as
      // rootView and once as depositFundRoot.
      return new ActivityDepositeFundBinding((ConstraintLayout) rootView, backBt, btAddFund,
          depositFundRoot, etAmount, rs1000, rs10000, rs2000, rs20000, rs300, rs500, rs5000, rsOther,
          scrollView, titleText, toolbar, tvAvailbleBalance);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
