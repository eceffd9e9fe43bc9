/*
 * Gives typed access to the navigation drawer layout: the root NavigationView, eleven LinearLayout
 * rows, and the userName and userMobile TextViews. inflate builds R.layout.nav_view and passes the
 * root to bind, which looks up thirteen children in a fixed order and fails on the first absent
 * one. navView is the root itself rather than a child, so it can never trigger the missing-view
 * error, only a ClassCastException if the root has another type.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import mh.matka.R;

public final class NavViewBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final LinearLayout layHome;

  @NonNull
  public final LinearLayout navCharts;

  @NonNull
  public final LinearLayout navChooseLanguage;

  @NonNull
  public final LinearLayout navFunds;

  @NonNull
  public final LinearLayout navGameRates;

  @NonNull
  public final LinearLayout navHowToPlay;

  @NonNull
  public final LinearLayout navLogOut;

  @NonNull
  public final LinearLayout navPassbook;

  @NonNull
  public final LinearLayout navSettings;

  /**
   * Same object as rootView; a public field lets callers reach the NavigationView without going
   * through getRoot().
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout navmyBids;

  @NonNull
  public final LinearLayout navshareApp;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  /**
   * Private: instances come only from bind, which has already checked every child argument for
   * null.
   */
  private NavViewBinding(@NonNull NavigationView rootView, @NonNull LinearLayout layHome,
      @NonNull LinearLayout navCharts, @NonNull LinearLayout navChooseLanguage,
      @NonNull LinearLayout navFunds, @NonNull LinearLayout navGameRates,
      @NonNull LinearLayout navHowToPlay, @NonNull LinearLayout navLogOut,
      @NonNull LinearLayout navPassbook, @NonNull LinearLayout navSettings,
      @NonNull NavigationView navView, @NonNull LinearLayout navmyBids,
      @NonNull LinearLayout navshareApp, @NonNull TextView userMobile, @NonNull TextView userName) {
    this.rootView = rootView;
    this.layHome = layHome;
    this.navCharts = navCharts;
    this.navChooseLanguage = navChooseLanguage;
    this.navFunds = navFunds;
    this.navGameRates = navGameRates;
    this.navHowToPlay = navHowToPlay;
    this.navLogOut = navLogOut;
    this.navPassbook = navPassbook;
    this.navSettings = navSettings;
    this.navView = navView;
    this.navmyBids = navmyBids;
    this.navshareApp = navshareApp;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; with a null parent the XML layout_ attributes of the root are not
    // applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what gets returned and bound;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.nav_view, parent, false);
    // When true, parent is dereferenced, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavViewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies exactly which view was
    // missing.
    int id;
    missingId: {
      // Lookups follow field order; if both navCharts and navFunds are absent, only navCharts, the
      // earlier one, is reported.
      id = R.id.layHome;
      LinearLayout layHome = ViewBindings.findChildViewById(rootView, id);
      if (layHome == null) {
        break missingId;
      }

      id = R.id.navCharts;
      LinearLayout navCharts = ViewBindings.findChildViewById(rootView, id);
      if (navCharts == null) {
        break missingId;
      }

      id = R.id.navChooseLanguage;
      LinearLayout navChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (navChooseLanguage == null) {
        break missingId;
      }

      id = R.id.navFunds;
      LinearLayout navFunds = ViewBindings.findChildViewById(rootView, id);
      if (navFunds == null) {
        break missingId;
      }

      id = R.id.navGameRates;
      LinearLayout navGameRates = ViewBindings.findChildViewById(rootView, id);
      if (navGameRates == null) {
        break missingId;
      }

      id = R.id.navHowToPlay;
      LinearLayout navHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (navHowToPlay == null) {
        break missingId;
      }

      id = R.id.navLogOut;
      LinearLayout navLogOut = ViewBindings.findChildViewById(rootView, id);
      if (navLogOut == null) {
        break missingId;
      }

      id = R.id.navPassbook;
      LinearLayout navPassbook = ViewBindings.findChildViewById(rootView, id);
      if (navPassbook == null) {
        break missingId;
      }

      id = R.id.navSettings;
      LinearLayout navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      // Cast rather than looked up: the root must be a NavigationView, and a failed cast throws
      // ClassCastException, which the missing-id path does not handle.
      NavigationView navView = (NavigationView) rootView;

      id = R.id.navmyBids;
      LinearLayout navmyBids = ViewBindings.findChildViewById(rootView, id);
      if (navmyBids == null) {
        break missingId;
      }

      id = R.id.navshareApp;
      LinearLayout navshareApp = ViewBindings.findChildViewById(rootView, id);
      if (navshareApp == null) {
        break missingId;
      }

      id = R.id.userMobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The first argument and navView are the same object, so the binding stores the root twice.
      return new NavViewBinding((NavigationView) rootView, layHome, navCharts, navChooseLanguage,
          navFunds, navGameRates, navHowToPlay, navLogOut, navPassbook, navSettings, navView,
          navmyBids, navshareApp, userMobile, userName);
    }
    // getResourceName converts the failed id into its resource name so the exception text shows a
    // readable name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
