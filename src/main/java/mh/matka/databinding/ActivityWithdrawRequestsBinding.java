/*
 * Gives typed access to the withdraw-requests layout: back button, list, an empty-data message and
 * the root. bind looks up the three children by id in order and returns the binding, or throws a
 * NullPointerException naming the first one absent; inflate creates the tree, attaches it on
 * request and calls bind. rootLayout is the root view itself rather than a child.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityWithdrawRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDataNotFound;

  private ActivityWithdrawRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDataNotFound) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.tvDataNotFound = tvDataNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_withdraw_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the error.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root counts as rootLayout without a lookup, so it cannot be missing; only its cast can
      // fail.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvDataNotFound;
      TextView tvDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootLayout.
      return new ActivityWithdrawRequestsBinding((ConstraintLayout) rootView, backBt, recyclerview,
          rootLayout, tvDataNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
