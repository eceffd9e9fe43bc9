/*
 * Inflates or wraps the notification-permission layout, a LinearLayout root holding an allow
 * button and a dont-allow text view. inflate passes the inflated root to bind. bind finds both
 * children by id, the allow button first, and throws with the resource name of whichever one is
 * missing first.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllowNotification;

  @NonNull
  public final TextView btnDontAllows;

  private ActivityNotificationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllowNotification, @NonNull TextView btnDontAllows) {
    this.rootView = rootView;
    this.btnAllowNotification = btnAllowNotification;
    this.btnDontAllows = btnDontAllows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id still set to that view's resource id.
    missingId: {
      id = R.id.btnAllowNotification;
      Button btnAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowNotification == null) {
        break missingId;
      }

      id = R.id.btnDontAllows;
      TextView btnDontAllows = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllows == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of a different type throws
      // ClassCastException.
      return new ActivityNotificationPermissionBinding((LinearLayout) rootView,
          btnAllowNotification, btnDontAllows);
    }
    // If btnAllowNotification is missing, btnDontAllows is never looked up and the message names a
    // resource of the form package:id/btnAllowNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
