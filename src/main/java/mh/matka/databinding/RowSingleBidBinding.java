/*
 * Gives typed access to the row_single_bid layout. inflate creates the row, and bind finds the
 * amount, digit and type TextViews plus the delete ImageView under the LinearLayout root. The
 * private constructor stores them in final fields. A binding exists only when all four children
 * were found; otherwise bind throws with the name of the first one missing.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class RowSingleBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * The only child that is not a TextView. bind types its lookup as ImageView, so a view with this
   * ID of another class throws ClassCastException.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView digit;

  @NonNull
  public final TextView type;

  private RowSingleBidBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView delete, @NonNull TextView digit, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.delete = delete;
    this.digit = digit;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attaching is left to addView. addView requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_single_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleBidBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the shared failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.digit;
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      // type is checked last. If amount, delete and digit exist but type does not, the message
      // names type.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws if the layout root is
      // not a LinearLayout.
      return new RowSingleBidBinding((LinearLayout) rootView, amount, delete, digit, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
