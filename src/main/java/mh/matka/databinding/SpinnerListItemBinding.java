/*
 * Binds the spinner_list_item layout, whose root is itself a TextView. Because of that, getRoot
 * and listItem refer to the same view and bind needs no child lookups. inflate builds the view and
 * passes it to bind.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mh.matka.R;

public final class SpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItem;

  private SpinnerListItemBinding(@NonNull TextView rootView, @NonNull TextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListItemBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would catch a null root, so it is checked explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the list item. The cast throws ClassCastException if the layout root is
    // not a TextView.
    TextView listItem = (TextView) rootView;

    return new SpinnerListItemBinding((TextView) rootView, listItem);
  }
}
