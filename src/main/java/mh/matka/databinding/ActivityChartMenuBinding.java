/*
 * Holds typed references to the chart menu screen's back button, filter field, list and title, so
 * callers reach them without repeated lookups. The inflate overloads inflate the layout and pass
 * its root to bind, which finds each required view and builds the instance. If any view is
 * missing, bind throws with that view's ID name.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityChartMenuBinding implements ViewBinding {
  /**
   * Private and set once, so the root is only read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  /**
   * The same object as rootView, because bind assigns the cast root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout chartMenuRoot;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText tfFilter;

  @NonNull
  public final TextView titleText;

  private ActivityChartMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull ConstraintLayout chartMenuRoot, @NonNull RecyclerView recyclerview,
      @NonNull EditText tfFilter, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.chartMenuRoot = chartMenuRoot;
    this.recyclerview = recyclerview;
    this.tfFilter = tfFilter;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes get no parent to build layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards makes inflate return the layout's own root
    // rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chart_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBt;
      // The first null result leaves the labeled block with id still holding that view's ID. If
      // several views are missing, only the earliest in this order is reported.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      ConstraintLayout chartMenuRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tfFilter;
      EditText tfFilter = ViewBindings.findChildViewById(rootView, id);
      if (tfFilter == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityChartMenuBinding((ConstraintLayout) rootView, backBt, chartMenuRoot,
          recyclerview, tfFilter, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
