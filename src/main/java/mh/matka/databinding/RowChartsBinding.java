/*
 * Binds the row_charts layout: four TextViews, close, date, jodi and open, under a LinearLayout
 * root. inflate creates the layout and passes the root to bind, which looks up the views in
 * declaration order and stops at the first one absent. That view's resource name goes into a
 * NullPointerException, so a returned binding never holds a null field.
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

public final class RowChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView jodi;

  @NonNull
  public final TextView open;

  /**
   * Private; bind is the only caller and has already null-checked every view.
   */
  private RowChartsBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView date, @NonNull TextView jodi, @NonNull TextView open) {
    this.rootView = rootView;
    this.close = close;
    this.date = date;
    this.jodi = jodi;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root's layout params are not applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the view bind receives; true would return parent.
    View root = inflater.inflate(R.layout.row_charts, parent, false);
    // Attaching manually means parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChartsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that after a break it names the missing view.
    missingId: {
      // Lookups are ordered close, date, jodi, open; if date and open are both missing, R.id.date
      // is reported.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.jodi;
      TextView jodi = ViewBindings.findChildViewById(rootView, id);
      if (jodi == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // Built only once all four views exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RowChartsBinding((LinearLayout) rootView, close, date, jodi, open);
    }
    // The failed id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
