/*
 * Binds the m_pin_dialog layout: inflate builds the view tree and bind resolves an EditText, a
 * Button and two TextViews into final fields. The root LinearLayout is exposed twice, through
 * getRoot() and as mpinLayout. Lookups run in declaration order and stop at the first absent view,
 * which bind reports by resource name in a NullPointerException, so a caller gets either a
 * complete binding or no binding.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class MPinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mpinEditText;

  @NonNull
  public final LinearLayout mpinLayout;

  @NonNull
  public final Button submitMpinBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextForgot;

  private MPinDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText mpinEditText,
      @NonNull LinearLayout mpinLayout, @NonNull Button submitMpinBtn,
      @NonNull TextView titleText, @NonNull TextView titleTextForgot) {
    this.rootView = rootView;
    this.mpinEditText = mpinEditText;
    this.mpinLayout = mpinLayout;
    this.submitMpinBtn = submitMpinBtn;
    this.titleText = titleText;
    this.titleTextForgot = titleTextForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; passing true would return parent,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.m_pin_dialog, parent, false);
    // Attaching is done here by hand instead, so parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls to the error path with id left at the
    // view that was not found.
    missingId: {
      id = R.id.mpinEditText;
      EditText mpinEditText = ViewBindings.findChildViewById(rootView, id);
      if (mpinEditText == null) {
        break missingId;
      }

      // Not looked up: mpinLayout is the root cast to LinearLayout, the same object as getRoot().
      LinearLayout mpinLayout = (LinearLayout) rootView;

      id = R.id.submitMpinBtn;
      Button submitMpinBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMpinBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextForgot;
      TextView titleTextForgot = ViewBindings.findChildViewById(rootView, id);
      if (titleTextForgot == null) {
        break missingId;
      }

      return new MPinDialogBinding((LinearLayout) rootView, mpinEditText, mpinLayout, submitMpinBtn,
          titleText, titleTextForgot);
    }
    // getResourceName turns the int id into its full resource name for the message; a missing
    // submit button is reported by the name of R.id.submitMpinBtn, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
