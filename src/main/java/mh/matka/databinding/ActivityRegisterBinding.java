/*
 * Binds the activity_register layout: a RelativeLayout root and eighteen required child views,
 * grouped in the layout as text fields, icons, frame borders, linear cards and two sign-in/sign-up
 * controls. Callers get an instance from inflate, which builds the tree and passes it on, or from
 * bind with an existing root. bind resolves every child by id in declaration order and calls the
 * private constructor only if all eighteen are present. If one is absent, it stops at that id and
 * throws NullPointerException carrying its resource name. Fields are final and public, so callers
 * read views directly but cannot replace them.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root must be a RelativeLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the id R.id.MPin that bind looks up, capital letter included.
   */
  @NonNull
  public final EditText MPin;

  @NonNull
  public final FrameLayout borderMPin;

  @NonNull
  public final FrameLayout borderMobile;

  @NonNull
  public final FrameLayout borderName;

  @NonNull
  public final FrameLayout borderPassword;

  @NonNull
  public final LinearLayout cardMPin;

  @NonNull
  public final LinearLayout cardMobile;

  @NonNull
  public final LinearLayout cardName;

  @NonNull
  public final LinearLayout cardPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView iconMPinToggle;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final ImageView iconName;

  @NonNull
  public final ImageView iconPasswordToggle;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final LinearLayout signUpBt;

  /**
   * Private, so instances come only from bind, and only after all eighteen lookups have returned
   * non-null views.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText MPin,
      @NonNull FrameLayout borderMPin, @NonNull FrameLayout borderMobile,
      @NonNull FrameLayout borderName, @NonNull FrameLayout borderPassword,
      @NonNull LinearLayout cardMPin, @NonNull LinearLayout cardMobile,
      @NonNull LinearLayout cardName, @NonNull LinearLayout cardPassword,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull ImageView iconMPinToggle,
      @NonNull ImageView iconMobile, @NonNull ImageView iconName,
      @NonNull ImageView iconPasswordToggle, @NonNull EditText password, @NonNull TextView signIn,
      @NonNull LinearLayout signUpBt) {
    this.rootView = rootView;
    this.MPin = MPin;
    this.borderMPin = borderMPin;
    this.borderMobile = borderMobile;
    this.borderName = borderName;
    this.borderPassword = borderPassword;
    this.cardMPin = cardMPin;
    this.cardMobile = cardMobile;
    this.cardName = cardName;
    this.cardPassword = cardPassword;
    this.etMobile = etMobile;
    this.etName = etName;
    this.iconMPinToggle = iconMPinToggle;
    this.iconMobile = iconMobile;
    this.iconName = iconName;
    this.iconPasswordToggle = iconPasswordToggle;
    this.password = password;
    this.signIn = signIn;
    this.signUpBt = signUpBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is not given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // next step. Calling with attachToParent true and a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block. Code after it then throws, so the
    // constructor call at the end runs only when nothing was missing.
    missingId: {
      id = R.id.MPin;
      // findChildViewById searches the root's descendants and casts the match to EditText. A view
      // with this id but another class fails with ClassCastException, not with the missing-view
      // error.
      EditText MPin = ViewBindings.findChildViewById(rootView, id);
      if (MPin == null) {
        break missingId;
      }

      id = R.id.borderMPin;
      FrameLayout borderMPin = ViewBindings.findChildViewById(rootView, id);
      if (borderMPin == null) {
        break missingId;
      }

      id = R.id.borderMobile;
      FrameLayout borderMobile = ViewBindings.findChildViewById(rootView, id);
      if (borderMobile == null) {
        break missingId;
      }

      id = R.id.borderName;
      FrameLayout borderName = ViewBindings.findChildViewById(rootView, id);
      if (borderName == null) {
        break missingId;
      }

      id = R.id.borderPassword;
      FrameLayout borderPassword = ViewBindings.findChildViewById(rootView, id);
      if (borderPassword == null) {
        break missingId;
      }

      id = R.id.cardMPin;
      LinearLayout cardMPin = ViewBindings.findChildViewById(rootView, id);
      if (cardMPin == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      LinearLayout cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.cardName;
      LinearLayout cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iconMPinToggle;
      ImageView iconMPinToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconMPinToggle == null) {
        break missingId;
      }

      id = R.id.iconMobile;
      ImageView iconMobile = ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.iconName;
      ImageView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.iconPasswordToggle;
      ImageView iconPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconPasswordToggle == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUpBt;
      LinearLayout signUpBt = ViewBindings.findChildViewById(rootView, id);
      if (signUpBt == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A root of the wrong class is therefore only
      // detected once every child has been found.
      return new ActivityRegisterBinding((RelativeLayout) rootView, MPin, borderMPin, borderMobile,
          borderName, borderPassword, cardMPin, cardMobile, cardName, cardPassword, etMobile, etName,
          iconMPinToggle, iconMobile, iconName, iconPasswordToggle, password, signIn, signUpBt);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // a missing signIn gives a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
