/*
 * Holds typed references to the views of the login screen layout so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds R.layout.activity_login and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves each required child by id. It either returns a holder with every final field set or
 * throws, so a returned instance never has a null field.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the object bind receives cast to RelativeLayout; getRoot
   * hands it back for callers to place on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout borderMobile;

  @NonNull
  public final FrameLayout borderPassword;

  @NonNull
  public final LinearLayout cardMobile;

  @NonNull
  public final LinearLayout cardPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final ImageView iconPasswordToggle;

  @NonNull
  public final LinearLayout loginBt;

  @NonNull
  public final LinearLayout lvCall;

  @NonNull
  public final LinearLayout lvWhatsapp;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView signUp;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * against null; each field is final and set once here.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout borderMobile, @NonNull FrameLayout borderPassword,
      @NonNull LinearLayout cardMobile, @NonNull LinearLayout cardPassword,
      @NonNull EditText etMobile, @NonNull TextView forgot, @NonNull ImageView iconMobile,
      @NonNull ImageView iconPasswordToggle, @NonNull LinearLayout loginBt,
      @NonNull LinearLayout lvCall, @NonNull LinearLayout lvWhatsapp, @NonNull EditText password,
      @NonNull TextView signUp) {
    this.rootView = rootView;
    this.borderMobile = borderMobile;
    this.borderPassword = borderPassword;
    this.cardMobile = cardMobile;
    this.cardPassword = cardPassword;
    this.etMobile = etMobile;
    this.forgot = forgot;
    this.iconMobile = iconMobile;
    this.iconPasswordToggle = iconPasswordToggle;
    this.loginBt = loginBt;
    this.lvCall = lvCall;
    this.lvWhatsapp = lvWhatsapp;
    this.password = password;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false builds the layout detached, with no parent to supply
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // parameters for the root, and attaching is done by hand just after, so one path serves both
    // cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed. Lookups run in field order, so only the first missing view is reported,
    // even if several are absent.
    missingId: {
      id = R.id.borderMobile;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view with that id exists.
      FrameLayout borderMobile = ViewBindings.findChildViewById(rootView, id);
      if (borderMobile == null) {
        break missingId;
      }

      id = R.id.borderPassword;
      FrameLayout borderPassword = ViewBindings.findChildViewById(rootView, id);
      if (borderPassword == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      LinearLayout cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.cardPassword;
      LinearLayout cardPassword = ViewBindings.findChildViewById(rootView, id);
      if (cardPassword == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.iconMobile;
      ImageView iconMobile = ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.iconPasswordToggle;
      ImageView iconPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconPasswordToggle == null) {
        break missingId;
      }

      id = R.id.loginBt;
      LinearLayout loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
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

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signUp;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast assumes the layout root is
      // a RelativeLayout; any other root type fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, borderMobile, borderPassword,
          cardMobile, cardPassword, etMobile, forgot, iconMobile, iconPasswordToggle, loginBt,
          lvCall, lvWhatsapp, password, signUp);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/forgot when
    // the forgot lookup failed, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps the non-null contract on the
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
