/*
 * Wraps the inflated collapsing-header layout and hands out typed references to its views, so
 * callers read fields instead of searching the tree. Both inflate overloads create the layout and
 * pass its root to bind, which looks up each required child once. The root RelativeLayout doubles
 * as customToolbar, so getRoot() and that field return the same object.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class LayoutCollapsingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final ImageView navDrawer;

  @NonNull
  public final TextView title;

  private LayoutCollapsingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customToolbar, @NonNull ImageView navDrawer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.navDrawer = navDrawer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, not parent, which bind needs;
    // parent still supplies layout params, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_collapsing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingHeaderBinding bind(@NonNull View rootView) {
    // No lookup here: the root itself is the toolbar, and a root that is not a RelativeLayout
    // throws ClassCastException before any child is checked.
    RelativeLayout customToolbar = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.nav_drawer;
      ImageView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCollapsingHeaderBinding((RelativeLayout) rootView, customToolbar, navDrawer,
          title);
    }
    // id still holds the lookup that failed; if nav_drawer was found but title was not, the
    // message names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
