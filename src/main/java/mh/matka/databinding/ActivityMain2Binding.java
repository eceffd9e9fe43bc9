/*
 * Collects typed references to the views of the main screen layout, whose root is a drawer, so
 * callers can reach the app bar, image slider, game list, refresh container and menu entries
 * directly. inflate builds R.layout.activity_main2 and passes the root to bind; bind can also be
 * called on a root that is already inflated. bind checks each required view in turn and throws,
 * naming the first one missing, so a returned instance has every field set. The toolbar is exposed
 * as a nested CustomToolbarBinding rather than as a plain view.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mh.matka.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Same object as drawer. Both are the layout root cast to DrawerLayout; one backs getRoot and
   * the other is a public field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvGalidisawar;

  @NonNull
  public final CardView cvStarline;

  /**
   * Not looked up by id. bind fills it with the root itself, so it can never be reported missing.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout funds;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final CardView layoutWhatsAppHelp;

  @NonNull
  public final CardView llMoreGame;

  @NonNull
  public final LinearLayout myBids;

  @NonNull
  public final LinearLayout passbook;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Wraps the toolbar view found by id; the toolbar's own child views are reached through this
   * nested binding.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final LinearLayout topGame;

  /**
   * Private so that only bind, after all of its null checks, can create instances.
   */
  private ActivityMain2Binding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CardView cvGalidisawar, @NonNull CardView cvStarline, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout funds, @NonNull ImageSlider imageSlider,
      @NonNull CardView layoutWhatsAppHelp, @NonNull CardView llMoreGame,
      @NonNull LinearLayout myBids, @NonNull LinearLayout passbook, @NonNull RecyclerView rvGame,
      @NonNull TextView siteName, @NonNull LinearLayout support,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull CustomToolbarBinding toolbar,
      @NonNull LinearLayout topGame) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.collapsingToolbar = collapsingToolbar;
    this.cvGalidisawar = cvGalidisawar;
    this.cvStarline = cvStarline;
    this.drawer = drawer;
    this.funds = funds;
    this.imageSlider = imageSlider;
    this.layoutWhatsAppHelp = layoutWhatsAppHelp;
    this.llMoreGame = llMoreGame;
    this.myBids = myBids;
    this.passbook = passbook;
    this.rvGame = rvGame;
    this.siteName = siteName;
    this.support = support;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.topGame = topGame;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only provides the root's layout parameters,
    // and the manual addView below handles attachToParent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // id lives outside the block so that after a break it names the failed lookup. Checks run in
    // field order and stop at the first absent view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cv_galidisawar;
      CardView cvGalidisawar = ViewBindings.findChildViewById(rootView, id);
      if (cvGalidisawar == null) {
        break missingId;
      }

      id = R.id.cv_starline;
      CardView cvStarline = ViewBindings.findChildViewById(rootView, id);
      if (cvStarline == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below
      // rootView. A root that is not a DrawerLayout throws ClassCastException here, after the
      // first five lookups have already run.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.funds;
      LinearLayout funds = ViewBindings.findChildViewById(rootView, id);
      if (funds == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layoutWhatsAppHelp;
      CardView layoutWhatsAppHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsAppHelp == null) {
        break missingId;
      }

      id = R.id.ll_more_game;
      CardView llMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGame == null) {
        break missingId;
      }

      id = R.id.my_bids;
      LinearLayout myBids = ViewBindings.findChildViewById(rootView, id);
      if (myBids == null) {
        break missingId;
      }

      id = R.id.passbook;
      LinearLayout passbook = ViewBindings.findChildViewById(rootView, id);
      if (passbook == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only passed on to CustomToolbarBinding.bind, which
      // resolves the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind treats the toolbar view as its root. Any exception it throws is not caught
      // here, so it leaves this method instead of the missing-view message, while id still holds
      // R.id.toolbar.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.top_game;
      LinearLayout topGame = ViewBindings.findChildViewById(rootView, id);
      if (topGame == null) {
        break missingId;
      }

      // Reached only after all seventeen id lookups succeed. rootView is cast again to
      // DrawerLayout for the private root field, the same object as drawer.
      return new ActivityMain2Binding((DrawerLayout) rootView, appBar, bottomBar,
          collapsingToolbar, cvGalidisawar, cvStarline, drawer, funds, imageSlider,
          layoutWhatsAppHelp, llMoreGame, myBids, passbook, rvGame, siteName, support, swiperefresh,
          binding_toolbar, topGame);
    }
    // getResourceName converts the stored id to its full resource name, for example
    // package:id/top_game when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
