/*
 * Wraps the collapsing_content layout, whose root LinearLayout is itself the only bound view. bind
 * makes no child lookups: it checks the view for null and casts it, so getRoot and
 * collapsingContent return the same object.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mh.matka.R;

public final class CollapsingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collapsingContent;

  private CollapsingContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapsingContent) {
    this.rootView = rootView;
    this.collapsingContent = collapsingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collapsing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingContentBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup call here would fail first on a null view; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as rootView; a root of any other type throws ClassCastException here.
    LinearLayout collapsingContent = (LinearLayout) rootView;

    return new CollapsingContentBinding((LinearLayout) rootView, collapsingContent);
  }
}
