/*
 * Binds the item_digit_bulk layout, a ConstraintLayout root holding one AppCompatTextView. inflate
 * builds and optionally attaches the tree, then bind looks up tv_digit_bulk and either returns the
 * binding or throws with that id's name.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ItemDigitBulkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDigitBulk;

  private ItemDigitBulkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDigitBulk) {
    this.rootView = rootView;
    this.tvDigitBulk = tvDigitBulk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must put getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digit_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitBulkBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure this block can report is a missing tv_digit_bulk; the
    // field tvDigitBulk is the camel-case form of that id.
    missingId: {
      id = R.id.tv_digit_bulk;
      AppCompatTextView tvDigitBulk = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitBulk == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a wrong root type shows up as
      // ClassCastException rather than the missing-id error.
      return new ItemDigitBulkBinding((ConstraintLayout) rootView, tvDigitBulk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
