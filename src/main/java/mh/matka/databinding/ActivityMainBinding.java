/*
 * Wraps the inflated activity_main layout, whose root is a DrawerLayout, in an object holding
 * typed references to 30 child views found by id plus the root itself. Both inflate overloads
 * create the view tree and pass it to bind. bind can also take a tree that was inflated elsewhere.
 * bind looks up every required id in a fixed order and either returns a binding with every field
 * set or throws naming the first id it could not find. All fields are final and non-null after
 * construction, so screen code can use the views without repeated lookups or null checks.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;

import mh.matka.R;

public final class ActivityMainBinding implements ViewBinding {
/**
 * The same DrawerLayout object is also published as the public drawer field; getRoot returns this
 * private copy.
 */
@NonNull
private final DrawerLayout rootView;

@NonNull
public final TextView Whatsapp;

@NonNull
public final LinearLayout balaceView;

@NonNull
public final LinearLayout bottomBar;

@NonNull
public final CardView cardAddFund;

@NonNull
public final CardView cardWhatsapp;

@NonNull
public final CardView cardWithdrawFund;

@NonNull
public final CardView cvStarline;

/**
 * Not found by id: bind casts the root view itself into this field, so it is always the same
 * object as rootView.
 */
@NonNull
public final DrawerLayout drawer;

@NonNull
public final LinearLayout funds;

@NonNull
public final LinearLayout galiBig;

@NonNull
public final ImageSlider imageSlider;

@NonNull
public final LinearLayout layStarLine;

@NonNull
public final LinearLayout layoutWhatsAppHelp;

@NonNull
public final LinearLayoutCompat llLayout;

@NonNull
public final ImageView loadingGif;

@NonNull
public final LinearLayout myBids;

@NonNull
public final ImageView navDrawer;

@NonNull
public final RelativeLayout notIcon;

@NonNull
public final LinearLayout notView;

@NonNull
public final LinearLayout passbook;

@NonNull
public final LinearLayout playStarline;

@NonNull
public final RecyclerView rvGame;

@NonNull
public final TextView siteName;

@NonNull
public final LinearLayout support;

@NonNull
public final SwipeRefreshLayout swiperefresh;

@NonNull
public final TextView textBharat;

@NonNull
public final TextView textMatka;

@NonNull
public final RelativeLayout toolbar;

@NonNull
public final TextView tvBalance;

@NonNull
public final ImageView wallet;

@NonNull
public final TextView whatsAppHelp;

/**
 * Private, so bind is the only way to get an instance, and bind calls it only after all 30 lookups
 * succeeded; the constructor stores references and does no checks of its own.
 */
private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView Whatsapp,
    @NonNull LinearLayout balaceView, @NonNull LinearLayout bottomBar,
    @NonNull CardView cardAddFund, @NonNull CardView cardWhatsapp,
    @NonNull CardView cardWithdrawFund, @NonNull CardView cvStarline, @NonNull DrawerLayout drawer,
    @NonNull LinearLayout funds, @NonNull LinearLayout galiBig, @NonNull ImageSlider imageSlider,
    @NonNull LinearLayout layStarLine, @NonNull LinearLayout layoutWhatsAppHelp,
    @NonNull LinearLayoutCompat llLayout, @NonNull ImageView loadingGif,
    @NonNull LinearLayout myBids, @NonNull ImageView navDrawer, @NonNull RelativeLayout notIcon,
    @NonNull LinearLayout notView, @NonNull LinearLayout passbook,
    @NonNull LinearLayout playStarline, @NonNull RecyclerView rvGame, @NonNull TextView siteName,
    @NonNull LinearLayout support, @NonNull SwipeRefreshLayout swiperefresh,
    @NonNull TextView textBharat, @NonNull TextView textMatka, @NonNull RelativeLayout toolbar,
    @NonNull TextView tvBalance, @NonNull ImageView wallet, @NonNull TextView whatsAppHelp) {
  this.rootView = rootView;
  this.Whatsapp = Whatsapp;
  this.balaceView = balaceView;
  this.bottomBar = bottomBar;
  this.cardAddFund = cardAddFund;
  this.cardWhatsapp = cardWhatsapp;
  this.cardWithdrawFund = cardWithdrawFund;
  this.cvStarline = cvStarline;
  this.drawer = drawer;
  this.funds = funds;
  this.galiBig = galiBig;
  this.imageSlider = imageSlider;
  this.layStarLine = layStarLine;
  this.layoutWhatsAppHelp = layoutWhatsAppHelp;
  this.llLayout = llLayout;
  this.loadingGif = loadingGif;
  this.myBids = myBids;
  this.navDrawer = navDrawer;
  this.notIcon = notIcon;
  this.notView = notView;
  this.passbook = passbook;
  this.playStarline = playStarline;
  this.rvGame = rvGame;
  this.siteName = siteName;
  this.support = support;
  this.swiperefresh = swiperefresh;
  this.textBharat = textBharat;
  this.textMatka = textMatka;
  this.toolbar = toolbar;
  this.tvBalance = tvBalance;
  this.wallet = wallet;
  this.whatsAppHelp = whatsAppHelp;
}

/**
 * Returns exactly the view that inflate created or that was passed to bind, without copying or
 * wrapping it.
 */
@Override
@NonNull
public DrawerLayout getRoot() {
  return rootView;
}

/**
 * With a null parent, the root's own layout_ attributes are not turned into LayoutParams by the
 * inflater.
 */
@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passes false even when attachToParent is true, so the inflater returns the layout root rather
  // than the parent; a non-null parent still supplies the root's LayoutParams, and attaching is
  // done by hand below.
  View root = inflater.inflate(R.layout.activity_main, parent, false);
  if (attachToParent) {
    // If attachToParent is true while parent is null, this throws a NullPointerException before
    // any view is looked up.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityMainBinding bind(@NonNull View rootView) {
  // Holds the id of the lookup in progress, so that after a break the code below the block knows
  // which view was missing.
  int id;
  // Any lookup that returns null breaks out of this labelled block. Success returns from inside
  // it, so the code after the block runs only for a missing view. Lookups stop at the first absent
  // id, so only one missing view is reported even when several are absent.
  missingId: {
    id = R.id.Whatsapp;
    // findChildViewById is generic and its result is cast to the declared type on assignment. A
    // view that has this id but a different class therefore fails with ClassCastException rather
    // than the missing-view error.
    TextView Whatsapp = ViewBindings.findChildViewById(rootView, id);
    if (Whatsapp == null) {
      break missingId;
    }

    id = R.id.balaceView;
    LinearLayout balaceView = ViewBindings.findChildViewById(rootView, id);
    if (balaceView == null) {
      break missingId;
    }

    id = R.id.bottom_bar;
    LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
    if (bottomBar == null) {
      break missingId;
    }

    id = R.id.cardAddFund;
    CardView cardAddFund = ViewBindings.findChildViewById(rootView, id);
    if (cardAddFund == null) {
      break missingId;
    }

    id = R.id.cardWhatsapp;
    CardView cardWhatsapp = ViewBindings.findChildViewById(rootView, id);
    if (cardWhatsapp == null) {
      break missingId;
    }

    id = R.id.cardWithdrawFund;
    CardView cardWithdrawFund = ViewBindings.findChildViewById(rootView, id);
    if (cardWithdrawFund == null) {
      break missingId;
    }

    id = R.id.cv_starline;
    CardView cvStarline = ViewBindings.findChildViewById(rootView, id);
    if (cvStarline == null) {
      break missingId;
    }

    // There is no id to look up and no null check here. If the root passed to bind is not a
    // DrawerLayout, this cast throws ClassCastException after the earlier lookups have already
    // run.
    DrawerLayout drawer = (DrawerLayout) rootView;

    id = R.id.funds;
    LinearLayout funds = ViewBindings.findChildViewById(rootView, id);
    if (funds == null) {
      break missingId;
    }

    id = R.id.galiBig;
    LinearLayout galiBig = ViewBindings.findChildViewById(rootView, id);
    if (galiBig == null) {
      break missingId;
    }

    id = R.id.image_slider;
    // ImageSlider is a library view class, so the element under image_slider in the layout must be
    // that class or a subclass for the assignment to succeed.
    ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
    if (imageSlider == null) {
      break missingId;
    }

    id = R.id.layStarLine;
    LinearLayout layStarLine = ViewBindings.findChildViewById(rootView, id);
    if (layStarLine == null) {
      break missingId;
    }

    id = R.id.layoutWhatsAppHelp;
    LinearLayout layoutWhatsAppHelp = ViewBindings.findChildViewById(rootView, id);
    if (layoutWhatsAppHelp == null) {
      break missingId;
    }

    id = R.id.ll_layout;
    LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
    if (llLayout == null) {
      break missingId;
    }

    id = R.id.loading_gif;
    ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
    if (loadingGif == null) {
      break missingId;
    }

    id = R.id.my_bids;
    LinearLayout myBids = ViewBindings.findChildViewById(rootView, id);
    if (myBids == null) {
      break missingId;
    }

    id = R.id.nav_drawer;
    ImageView navDrawer = ViewBindings.findChildViewById(rootView, id);
    if (navDrawer == null) {
      break missingId;
    }

    id = R.id.not_icon;
    RelativeLayout notIcon = ViewBindings.findChildViewById(rootView, id);
    if (notIcon == null) {
      break missingId;
    }

    id = R.id.not_view;
    LinearLayout notView = ViewBindings.findChildViewById(rootView, id);
    if (notView == null) {
      break missingId;
    }

    id = R.id.passbook;
    LinearLayout passbook = ViewBindings.findChildViewById(rootView, id);
    if (passbook == null) {
      break missingId;
    }

    id = R.id.play_starline;
    LinearLayout playStarline = ViewBindings.findChildViewById(rootView, id);
    if (playStarline == null) {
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

    id = R.id.text_bharat;
    TextView textBharat = ViewBindings.findChildViewById(rootView, id);
    if (textBharat == null) {
      break missingId;
    }

    id = R.id.text_matka;
    TextView textMatka = ViewBindings.findChildViewById(rootView, id);
    if (textMatka == null) {
      break missingId;
    }

    id = R.id.toolbar;
    RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.tvBalance;
    TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
    if (tvBalance == null) {
      break missingId;
    }

    id = R.id.wallet;
    ImageView wallet = ViewBindings.findChildViewById(rootView, id);
    if (wallet == null) {
      break missingId;
    }

    id = R.id.whatsAppHelp;
    TextView whatsAppHelp = ViewBindings.findChildViewById(rootView, id);
    if (whatsAppHelp == null) {
      break missingId;
    }

    // Reached only when every lookup found its view; rootView is cast again for the first argument
    // and is the same object already held in drawer.
    return new ActivityMainBinding((DrawerLayout) rootView, Whatsapp, balaceView, bottomBar,
        cardAddFund, cardWhatsapp, cardWithdrawFund, cvStarline, drawer, funds, galiBig,
        imageSlider, layStarLine, layoutWhatsAppHelp, llLayout, loadingGif, myBids, navDrawer,
        notIcon, notView, passbook, playStarline, rvGame, siteName, support, swiperefresh,
        textBharat, textMatka, toolbar, tvBalance, wallet, whatsAppHelp);
  }
  // id still holds the id whose lookup failed. For example, if funds is the first absent view, id
  // equals R.id.funds and the resolved name ends in id/funds, which points straight at the layout
  // entry.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing here, instead of returning null, means callers never receive a partly bound object.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
