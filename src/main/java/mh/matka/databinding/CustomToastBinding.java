/*
 * Binds the custom_toast layout, a LinearLayoutCompat root holding an ImageView and a TextView.
 * inflate creates the tree and passes it to bind. bind looks up toast_icon, then toast_text, and
 * returns the binding only when both are found; otherwise it throws naming the missing one.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastText;

  private CustomToastBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView toastIcon,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the failing view; with
    // both views missing only toast_icon is reported, since the search stops at the first gap.
    missingId: {
      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Casts the root; a tree whose root is not a LinearLayoutCompat throws ClassCastException,
      // not the missing-id error.
      return new CustomToastBinding((LinearLayoutCompat) rootView, toastIcon, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
