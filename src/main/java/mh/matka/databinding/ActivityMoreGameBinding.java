/*
 * Binds the activity_more_game layout, whose root is a LinearLayout, exposing a back image, a
 * toolbar with its title, and five cards as typed fields. Both inflate overloads lead to bind,
 * which resolves the ids in a fixed order and throws at the first one absent, so any instance has
 * every field set. The root is reachable both through getRoot and through the main field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityMoreGameBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView backBt;

@NonNull
public final CardView chickenRoad;

@NonNull
public final CardView cvAviator;

@NonNull
public final CardView cvDragonTiger;

@NonNull
public final CardView cvJeckpot;

@NonNull
public final CardView cvSpinWheel;

/**
 * The same object as the private rootView; bind sets it by casting the root, not by an id lookup.
 */
@NonNull
public final LinearLayout main;

/**
 * The view with id toolbar in this layout must be a LinearLayoutCompat, not a toolbar widget, or
 * the assignment in bind throws ClassCastException.
 */
@NonNull
public final LinearLayoutCompat toolbar;

@NonNull
public final TextView toolbarTitle;

/**
 * Private and check-free; bind calls it only after all eight child lookups have returned non-null
 * views.
 */
private ActivityMoreGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBt,
    @NonNull CardView chickenRoad, @NonNull CardView cvAviator, @NonNull CardView cvDragonTiger,
    @NonNull CardView cvJeckpot, @NonNull CardView cvSpinWheel, @NonNull LinearLayout main,
    @NonNull LinearLayoutCompat toolbar, @NonNull TextView toolbarTitle) {
  this.rootView = rootView;
  this.backBt = backBt;
  this.chickenRoad = chickenRoad;
  this.cvAviator = cvAviator;
  this.cvDragonTiger = cvDragonTiger;
  this.cvJeckpot = cvJeckpot;
  this.cvSpinWheel = cvSpinWheel;
  this.main = main;
  this.toolbar = toolbar;
  this.toolbarTitle = toolbarTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false keeps the inflater from attaching, so root is the layout root; attaching, if
  // requested, happens below, and a null parent with attachToParent true throws
  // NullPointerException.
  View root = inflater.inflate(R.layout.activity_more_game, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityMoreGameBinding bind(@NonNull View rootView) {
  int id;
  // Each failed lookup breaks out of this block, leaving the failing id in id for the message
  // after it.
  missingId: {
    id = R.id.backBt;
    ImageView backBt = ViewBindings.findChildViewById(rootView, id);
    if (backBt == null) {
      break missingId;
    }

    id = R.id.chickenRoad;
    CardView chickenRoad = ViewBindings.findChildViewById(rootView, id);
    if (chickenRoad == null) {
      break missingId;
    }

    id = R.id.cvAviator;
    CardView cvAviator = ViewBindings.findChildViewById(rootView, id);
    if (cvAviator == null) {
      break missingId;
    }

    id = R.id.cvDragonTiger;
    CardView cvDragonTiger = ViewBindings.findChildViewById(rootView, id);
    if (cvDragonTiger == null) {
      break missingId;
    }

    id = R.id.cvJeckpot;
    CardView cvJeckpot = ViewBindings.findChildViewById(rootView, id);
    if (cvJeckpot == null) {
      break missingId;
    }

    id = R.id.cvSpinWheel;
    CardView cvSpinWheel = ViewBindings.findChildViewById(rootView, id);
    if (cvSpinWheel == null) {
      break missingId;
    }

    // The root needs no lookup; if it is not a LinearLayout, this cast throws ClassCastException.
    LinearLayout main = (LinearLayout) rootView;

    id = R.id.toolbar;
    LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.toolbarTitle;
    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      break missingId;
    }

    return new ActivityMoreGameBinding((LinearLayout) rootView, backBt, chickenRoad, cvAviator,
        cvDragonTiger, cvJeckpot, cvSpinWheel, main, toolbar, toolbarTitle);
  }
  // For example, if cvJeckpot is the first id not found, id equals R.id.cvJeckpot and the message
  // ends with its resource name, id/cvJeckpot.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
