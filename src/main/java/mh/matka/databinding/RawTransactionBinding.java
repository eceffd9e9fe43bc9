/*
 * Binds the raw_transaction layout: a RelativeLayout root with a LinearLayout called container and
 * five TextViews, statusTitle, tranDate, tvAmount, updatedAmt and winnings. inflate loads the
 * layout and passes the root to bind, which performs six child lookups in declaration order. Any
 * absent view stops the sequence and becomes a NullPointerException carrying that view's resource
 * name. Every field is final and non-null once a binding exists.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class RawTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other children this is a LinearLayout, looked up by R.id.container, so it is a
   * descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView tranDate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView updatedAmt;

  @NonNull
  public final TextView winnings;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private RawTransactionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView statusTitle, @NonNull TextView tranDate, @NonNull TextView tvAmount,
      @NonNull TextView updatedAmt, @NonNull TextView winnings) {
    this.rootView = rootView;
    this.container = container;
    this.statusTitle = statusTitle;
    this.tranDate = tranDate;
    this.tvAmount = tvAmount;
    this.updatedAmt = updatedAmt;
    this.winnings = winnings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated RelativeLayout as the view handed to bind; passing
    // true would return parent.
    View root = inflater.inflate(R.layout.raw_transaction, parent, false);
    // Manual attachment needs a real parent, so true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break on any null jumps to the error path with id naming the failed lookup.
    missingId: {
      // Lookups run in field order, so if container and winnings are both missing only
      // R.id.container is reported.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.tranDate;
      TextView tranDate = ViewBindings.findChildViewById(rootView, id);
      if (tranDate == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.updatedAmt;
      TextView updatedAmt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAmt == null) {
        break missingId;
      }

      id = R.id.winnings;
      TextView winnings = ViewBindings.findChildViewById(rootView, id);
      if (winnings == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast happens last and throws
      // ClassCastException for a non-RelativeLayout root.
      return new RawTransactionBinding((RelativeLayout) rootView, container, statusTitle, tranDate,
          tvAmount, updatedAmt, winnings);
    }
    // Converts the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
