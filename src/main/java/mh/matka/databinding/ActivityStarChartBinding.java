/*
 * Binds the activity_star_chart layout using five id lookups plus the root view itself. Both
 * inflate methods call bind, which checks each id in turn. It either builds the binding or throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityStarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  /**
   * chartRoot is the root view cast to ConstraintLayout, so it and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout chartRoot;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityStarChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull ConstraintLayout chartRoot, @NonNull LinearLayout header,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayoutCompat toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.chartRoot = chartRoot;
    this.header = header;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_star_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      // The cast comes after only backBt has been checked. A root of another type therefore fails
      // here with ClassCastException before header and the later ids are looked up.
      ConstraintLayout chartRoot = (ConstraintLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is passed both as rootView and as
      // chartRoot.
      return new ActivityStarChartBinding((ConstraintLayout) rootView, backBt, chartRoot, header,
          recyclerview, toolbar, toolbarTitle);
    }
    // id still holds the last value set before the break, so the message names the missing view;
    // for example, it names the toolbar id if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
