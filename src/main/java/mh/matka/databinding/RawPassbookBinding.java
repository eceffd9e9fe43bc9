/*
 * Holds typed references to one raw_passbook layout: five TextViews, currentAmt, particulars,
 * previousAmt, tranAmt and tranDate, under a LinearLayout root. inflate creates the layout and
 * hands its root to bind, which resolves the five views in declaration order. The first missing
 * view ends the search and is reported by resource name in a NullPointerException, so no partially
 * filled binding is ever returned.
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

public final class RawPassbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentAmt;

  @NonNull
  public final TextView particulars;

  @NonNull
  public final TextView previousAmt;

  @NonNull
  public final TextView tranAmt;

  @NonNull
  public final TextView tranDate;

  /**
   * Private; only bind constructs instances, after every lookup has returned a view.
   */
  private RawPassbookBinding(@NonNull LinearLayout rootView, @NonNull TextView currentAmt,
      @NonNull TextView particulars, @NonNull TextView previousAmt, @NonNull TextView tranAmt,
      @NonNull TextView tranDate) {
    this.rootView = rootView;
    this.currentAmt = currentAmt;
    this.particulars = particulars;
    this.previousAmt = previousAmt;
    this.tranAmt = tranAmt;
    this.tranDate = tranDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the returned view, which bind then casts; true
    // would return parent instead.
    View root = inflater.inflate(R.layout.raw_passbook, parent, false);
    // parent is used directly here, so a true flag with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPassbookBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path below.
    missingId: {
      // id is updated before each lookup so the error path knows which one failed; if only
      // tranDate is absent, the first four succeed and the message names R.id.tranDate.
      id = R.id.currentAmt;
      TextView currentAmt = ViewBindings.findChildViewById(rootView, id);
      if (currentAmt == null) {
        break missingId;
      }

      id = R.id.particulars;
      TextView particulars = ViewBindings.findChildViewById(rootView, id);
      if (particulars == null) {
        break missingId;
      }

      id = R.id.previousAmt;
      TextView previousAmt = ViewBindings.findChildViewById(rootView, id);
      if (previousAmt == null) {
        break missingId;
      }

      id = R.id.tranAmt;
      TextView tranAmt = ViewBindings.findChildViewById(rootView, id);
      if (tranAmt == null) {
        break missingId;
      }

      id = R.id.tranDate;
      TextView tranDate = ViewBindings.findChildViewById(rootView, id);
      if (tranDate == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a non-LinearLayout root throws
      // ClassCastException at this point.
      return new RawPassbookBinding((LinearLayout) rootView, currentAmt, particulars, previousAmt,
          tranAmt, tranDate);
    }
    // The failed id is resolved to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
