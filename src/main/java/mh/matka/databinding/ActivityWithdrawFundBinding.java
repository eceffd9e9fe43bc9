/*
 * Gives typed access to the withdraw-fund layout's views: the back button, four text fields, two
 * texts, a web view and the root. inflate creates the tree and passes it to bind; bind checks each
 * required child in turn and either returns the filled binding or throws a NullPointerException
 * whose message names the missing id. withdrawRoot needs no lookup because it is the root view.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityWithdrawFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etGPay;

  @NonNull
  public final EditText etPhonePay;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final TextView tvAvailbleBalance;

  @NonNull
  public final TextView tvrequestWithdraw;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout withdrawRoot;

  private ActivityWithdrawFundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBt,
      @NonNull EditText etAmount, @NonNull EditText etGPay, @NonNull EditText etPhonePay,
      @NonNull EditText etSource, @NonNull TextView tvAvailbleBalance,
      @NonNull TextView tvrequestWithdraw, @NonNull WebView webView,
      @NonNull ConstraintLayout withdrawRoot) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.etAmount = etAmount;
    this.etGPay = etGPay;
    this.etPhonePay = etPhonePay;
    this.etSource = etSource;
    this.tvAvailbleBalance = tvAvailbleBalance;
    this.tvrequestWithdraw = tvrequestWithdraw;
    this.webView = webView;
    this.withdrawRoot = withdrawRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attaching is left to the next lines so bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_withdraw_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFundBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it identifies the
    // view that was not found.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etGPay;
      EditText etGPay = ViewBindings.findChildViewById(rootView, id);
      if (etGPay == null) {
        break missingId;
      }

      id = R.id.etPhonePay;
      EditText etPhonePay = ViewBindings.findChildViewById(rootView, id);
      if (etPhonePay == null) {
        break missingId;
      }

      id = R.id.etSource;
      EditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.tvAvailbleBalance;
      TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailbleBalance == null) {
        break missingId;
      }

      id = R.id.tvrequestWithdraw;
      TextView tvrequestWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvrequestWithdraw == null) {
        break missingId;
      }

      // The web view counts as required too: a layout without it makes bind throw.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Cast, not looked up: the root doubles as withdrawRoot, so getRoot and withdrawRoot return
      // the same view.
      ConstraintLayout withdrawRoot = (ConstraintLayout) rootView;

      return new ActivityWithdrawFundBinding((ConstraintLayout) rootView, backBt, etAmount, etGPay,
          etPhonePay, etSource, tvAvailbleBalance, tvrequestWithdraw, webView, withdrawRoot);
    }
    // Reached only through a break, so id holds the last lookup attempted, the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
