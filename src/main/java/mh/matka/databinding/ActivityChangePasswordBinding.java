/*
 * Binds the views of the activity_change_password layout to typed final fields using the same
 * steps as the other bindings. inflate builds the layout without attaching it, attaches it only
 * when asked, and then calls bind. bind looks up each id in a fixed order; the first missing one
 * ends the lookups and raises a NullPointerException naming that id. The root must be a
 * ConstraintLayout, because it is cast to fill both rootView and profileLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Every field is non-null once built, because only bind calls the private constructor, and it does
 * so only after every lookup has succeeded.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView btUpdatePassword;

  @NonNull
  public final TextView btUpdateProfile;

  @NonNull
  public final EditText confrimPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText tfCnfPassword;

  /**
   * Unlike profileLayout, this ConstraintLayout is a child found by its own id, not the root.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull TextView btUpdatePassword,
      @NonNull TextView btUpdateProfile, @NonNull EditText confrimPassword,
      @NonNull EditText etPassword, @NonNull EditText newPassword, @NonNull EditText oldPassword,
      @NonNull ConstraintLayout profileLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText tfCnfPassword, @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btUpdatePassword = btUpdatePassword;
    this.btUpdateProfile = btUpdateProfile;
    this.confrimPassword = confrimPassword;
    this.etPassword = etPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.profileLayout = profileLayout;
    this.scrollView = scrollView;
    this.tfCnfPassword = tfCnfPassword;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one breaks out with its id.
    int id;
    // The order runs from backBt to tvTitle. If both newPassword and tvTitle are missing, the
    // break happens at newPassword, so only that id is named.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btUpdatePassword;
      TextView btUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btUpdatePassword == null) {
        break missingId;
      }

      id = R.id.btUpdateProfile;
      TextView btUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateProfile == null) {
        break missingId;
      }

      id = R.id.confrimPassword;
      EditText confrimPassword = ViewBindings.findChildViewById(rootView, id);
      if (confrimPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after the seven
      // lookups above it have passed.
      ConstraintLayout profileLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tfCnfPassword;
      EditText tfCnfPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfCnfPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, backBt,
          btUpdatePassword, btUpdateProfile, confrimPassword, etPassword, newPassword, oldPassword,
          profileLayout, scrollView, tfCnfPassword, toolbar, tvTitle);
    }
    // Runs only after a break; id still holds the failed lookup, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
