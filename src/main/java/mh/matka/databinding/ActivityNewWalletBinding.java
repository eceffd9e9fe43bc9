/*
 * Inflates or wraps the new-wallet screen, whose only exposed view is its ConstraintLayout root.
 * Both inflate overloads end in bind, which does no child lookups and only casts the root.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mh.matka.R;

public final class ActivityNewWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityNewWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWalletBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and the root are the same object, so getRoot() and main can be used interchangeably; a
    // root of another type throws ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityNewWalletBinding((ConstraintLayout) rootView, main);
  }
}
