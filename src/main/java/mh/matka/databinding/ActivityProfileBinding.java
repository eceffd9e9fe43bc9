/*
 * Binds the views of the activity_profile layout to typed fields, so callers reach them without
 * their own id lookups. Both inflate methods end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up each required child by id in a fixed order. It builds the
 * instance only when every lookup succeeds; otherwise it throws and names the first id that was
 * not found. The instance only holds references into the inflated tree and hands the root back
 * through getRoot.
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ConstraintLayout, so a root of another
   * class fails with ClassCastException. The same object is also stored in profileLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView btUpdatePassword;

  @NonNull
  public final TextView btUpdateProfile;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  /**
   * Same object as rootView. bind assigns the root itself here instead of searching its children,
   * so this field can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText tfCnfPassword;

  @NonNull
  public final EditText tfMobileNo;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull TextView btUpdatePassword, @NonNull TextView btUpdateProfile,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPassword,
      @NonNull ConstraintLayout profileLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText tfCnfPassword, @NonNull EditText tfMobileNo,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btUpdatePassword = btUpdatePassword;
    this.btUpdateProfile = btUpdateProfile;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.profileLayout = profileLayout;
    this.scrollView = scrollView;
    this.tfCnfPassword = tfCnfPassword;
    this.tfMobileNo = tfMobileNo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. false stops
    // the inflater from attaching, which the next step does instead. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id still holds the view that was
    // absent. For example, if etEmail and tvTitle are both missing, the error names etEmail.
    missingId: {
      id = R.id.backBt;
      // The lookup searches below the root and casts its result to the declared type. A view with
      // this id but another class therefore fails with ClassCastException rather than returning
      // null.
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

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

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

      id = R.id.tfMobileNo;
      EditText tfMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tfMobileNo == null) {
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

      return new ActivityProfileBinding((ConstraintLayout) rootView, backBt, btUpdatePassword,
          btUpdateProfile, etEmail, etName, etPassword, profileLayout, scrollView, tfCnfPassword,
          tfMobileNo, toolbar, tvTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
