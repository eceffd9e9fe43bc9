/*
 * Binds the activity_maintenance_update layout, rooted at a ConstraintLayout, to typed fields for
 * seven children found by id plus the root. inflate creates the tree and passes it to bind. bind
 * resolves each id in order and either builds the binding or throws naming the first missing id.
 * The root is stored twice: privately for getRoot and publicly as main.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityMaintenanceUpdateBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CardView cvNeedCard;

@NonNull
public final ImageView imageView;

@NonNull
public final LinearLayout loginBt;

@NonNull
public final LinearLayout lvCall;

@NonNull
public final LinearLayout lvWhatsapp;

@NonNull
public final ConstraintLayout main;

@NonNull
public final TextView tvMessage;

@NonNull
public final TextView tvMessageTitle;

/**
 * Private; only bind calls it, and only once every view has been found, so no argument is null.
 */
private ActivityMaintenanceUpdateBinding(@NonNull ConstraintLayout rootView,
    @NonNull CardView cvNeedCard, @NonNull ImageView imageView, @NonNull LinearLayout loginBt,
    @NonNull LinearLayout lvCall, @NonNull LinearLayout lvWhatsapp, @NonNull ConstraintLayout main,
    @NonNull TextView tvMessage, @NonNull TextView tvMessageTitle) {
  this.rootView = rootView;
  this.cvNeedCard = cvNeedCard;
  this.imageView = imageView;
  this.loginBt = loginBt;
  this.lvCall = lvCall;
  this.lvWhatsapp = lvWhatsapp;
  this.main = main;
  this.tvMessage = tvMessage;
  this.tvMessageTitle = tvMessageTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityMaintenanceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityMaintenanceUpdateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so the return value is the layout root itself; a non-null parent
  // only supplies its LayoutParams.
  View root = inflater.inflate(R.layout.activity_maintenance_update, parent, false);
  if (attachToParent) {
    // Throws NullPointerException when attachToParent is true but parent is null.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityMaintenanceUpdateBinding bind(@NonNull View rootView) {
  int id;
  // The first null lookup breaks out of this block to the exception below; success returns from
  // inside it.
  missingId: {
    id = R.id.cvNeedCard;
    CardView cvNeedCard = ViewBindings.findChildViewById(rootView, id);
    if (cvNeedCard == null) {
      break missingId;
    }

    id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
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

    // main is the root itself rather than an id lookup; a root of any other class makes this cast
    // throw ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    id = R.id.tvMessage;
    TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvMessage == null) {
      break missingId;
    }

    id = R.id.tvMessageTitle;
    TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvMessageTitle == null) {
      break missingId;
    }

    return new ActivityMaintenanceUpdateBinding((ConstraintLayout) rootView, cvNeedCard, imageView,
        loginBt, lvCall, lvWhatsapp, main, tvMessage, tvMessageTitle);
  }
  // id still holds the failing id. For example, if loginBt is the first one missing, id is
  // R.id.loginBt and its full resource name goes into the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
