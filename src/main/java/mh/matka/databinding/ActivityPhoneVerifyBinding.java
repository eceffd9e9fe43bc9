/*
 * Inflates or wraps the phone-verification layout. Its LinearLayoutCompat root holds the
 * mobile-number input with its frame, card and icon, the call and WhatsApp options, and a verify
 * control. bind looks up seven children by id in a fixed order and throws on the first one absent;
 * main is not looked up because it is the root itself. Both inflate overloads end in bind, so
 * every field of a built binding is non-null.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout borderMobile;

  @NonNull
  public final LinearLayout cardMobile;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final LinearLayout lvCall;

  @NonNull
  public final LinearLayout lvWhatsapp;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * The field name is camel case, but the resource id it is bound from is verify_btn.
   */
  @NonNull
  public final LinearLayout verifyBtn;

  private ActivityPhoneVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout borderMobile, @NonNull LinearLayout cardMobile,
      @NonNull EditText etMobile, @NonNull ImageView iconMobile, @NonNull LinearLayout lvCall,
      @NonNull LinearLayout lvWhatsapp, @NonNull LinearLayoutCompat main,
      @NonNull LinearLayout verifyBtn) {
    this.rootView = rootView;
    this.borderMobile = borderMobile;
    this.cardMobile = cardMobile;
    this.etMobile = etMobile;
    this.iconMobile = iconMobile;
    this.lvCall = lvCall;
    this.lvWhatsapp = lvWhatsapp;
    this.main = main;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so the first missing child is the one reported, even if later
      // ones are missing too.
      id = R.id.borderMobile;
      FrameLayout borderMobile = ViewBindings.findChildViewById(rootView, id);
      if (borderMobile == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      LinearLayout cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iconMobile;
      ImageView iconMobile = ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.lvCall;
      LinearLayout lvCall = ViewBindings.findChildViewById(rootView, id);
      if (lvCall == null) {
        break missingId;
      }

      id = R.id.lvWhatsapp;
      LinearLayout lvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lvWhatsapp == null) {
        break missingId;
      }

      // main needs no lookup: it is the root cast to LinearLayoutCompat, which throws
      // ClassCastException if the root has another type. id is left unchanged here, so a later
      // failure still reports the right view.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // Checked last; if every other child exists but this one does not, the message names a
      // resource of the form package:id/verify_btn.
      id = R.id.verify_btn;
      LinearLayout verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // rootView and main receive the same cast root object.
      return new ActivityPhoneVerifyBinding((LinearLayoutCompat) rootView, borderMobile, cardMobile,
          etMobile, iconMobile, lvCall, lvWhatsapp, main, verifyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
