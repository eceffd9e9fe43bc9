/*
 * Inflates or wraps the notification screen layout and exposes its back button, scroll container,
 * content layout and header container as typed fields. Both inflate overloads end in bind, which
 * checks four required children by id in order and throws on the first one absent. main is not
 * looked up because it is the root itself. Once a binding is built, all its fields are non-null.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final NestedScrollView scrollContent;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout relativeLayout2,
      @NonNull NestedScrollView scrollContent) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.contentLayout = contentLayout;
    this.main = main;
    this.relativeLayout2 = relativeLayout2;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done explicitly below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a missing view leaves id at the failed lookup, which the code
    // after the block turns into a readable resource name.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once for rootView and once for main; a root of
      // any other type throws ClassCastException.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, backBt, contentLayout,
          (ConstraintLayout) rootView, relativeLayout2, scrollContent);
    }
    // Example: with backBt and contentLayout present but relativeLayout2 absent, the message ends
    // in a name of the form package:id/relativeLayout2, and scrollContent is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
