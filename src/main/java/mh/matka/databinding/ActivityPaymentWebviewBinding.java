/*
 * Inflates or wraps the payment web-view layout, which exposes a back button, title text, a
 * toolbar container and a WebView under a LinearLayout root. The inflate overloads pass the
 * inflated root to bind. bind looks up the four children by id in declaration order and builds the
 * binding only when all of them are found; otherwise it throws, naming the first missing id.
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

public final class ActivityPaymentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final WebView webView;

  private ActivityPaymentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBt, @NonNull TextView titleText,
      @NonNull LinearLayoutCompat toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the explicit addView below then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of another type; toolbar is a
      // LinearLayoutCompat child, not the root.
      return new ActivityPaymentWebviewBinding((LinearLayout) rootView, backBt, titleText, toolbar,
          webView);
    }
    // Example: a layout lacking webView passes the first three lookups, and the message names a
    // resource of the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
