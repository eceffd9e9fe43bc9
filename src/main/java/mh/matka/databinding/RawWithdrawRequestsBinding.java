/*
 * Binds the raw_withdraw_requests layout: four TextViews, amount, remarks, reqDate and status,
 * under a LinearLayout root. inflate creates the layout and hands the root to bind, which finds
 * each view in declaration order and stops at the first one missing. A missing view produces a
 * NullPointerException naming its resource, so a returned binding always has all four fields set.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class RawWithdrawRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView reqDate;

  @NonNull
  public final TextView status;

  /**
   * Private; only bind creates instances, once every view has been found.
   */
  private RawWithdrawRequestsBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView remarks, @NonNull TextView reqDate, @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.remarks = remarks;
    this.reqDate = reqDate;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawWithdrawRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container applies its layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawWithdrawRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind expects; attaching is
    // done below if requested.
    View root = inflater.inflate(R.layout.raw_withdraw_requests, parent, false);
    // parent is called directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawWithdrawRequestsBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and lands on the error path with id still
    // set to the failed lookup.
    missingId: {
      // Order matters for the error only: if amount and status are both absent, R.id.amount is the
      // one reported.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.reqDate;
      TextView reqDate = ViewBindings.findChildViewById(rootView, id);
      if (reqDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new RawWithdrawRequestsBinding((LinearLayout) rootView, amount, remarks, reqDate,
          status);
    }
    // Resolves the failed id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
