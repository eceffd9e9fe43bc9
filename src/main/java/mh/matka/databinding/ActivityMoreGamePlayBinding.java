/*
 * Binds the activity_more_game_play layout, rooted at a LinearLayout, to its back image, toolbar,
 * title text and a WebView. inflate builds the tree and passes it to bind, which looks up the four
 * ids in order and throws naming the first missing one. Unlike the other bindings, the root has no
 * public alias field and is reachable only through getRoot.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityMoreGamePlayBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView backBt;

@NonNull
public final LinearLayoutCompat toolbar;

@NonNull
public final TextView toolbarTitle;

/**
 * The binding only locates the WebView; it applies no settings and loads no content.
 */
@NonNull
public final WebView webView;

private ActivityMoreGamePlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBt,
    @NonNull LinearLayoutCompat toolbar, @NonNull TextView toolbarTitle,
    @NonNull WebView webView) {
  this.rootView = rootView;
  this.backBt = backBt;
  this.toolbar = toolbar;
  this.toolbarTitle = toolbarTitle;
  this.webView = webView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityMoreGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityMoreGamePlayBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so root is the layout root; the view is added to parent afterwards
  // only when attachToParent is true.
  View root = inflater.inflate(R.layout.activity_more_game_play, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityMoreGamePlayBinding bind(@NonNull View rootView) {
  int id;
  // A null lookup breaks out here, and id then names the view that was missing.
  missingId: {
    id = R.id.backBt;
    ImageView backBt = ViewBindings.findChildViewById(rootView, id);
    if (backBt == null) {
      break missingId;
    }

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

    id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      break missingId;
    }

    // The root is cast directly; a root that is not a LinearLayout throws ClassCastException here.
    return new ActivityMoreGamePlayBinding((LinearLayout) rootView, backBt, toolbar, toolbarTitle,
        webView);
  }
  // id holds the first id whose lookup failed, such as R.id.webView, and its resource name is put
  // into the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
