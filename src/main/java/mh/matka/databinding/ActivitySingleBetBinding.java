/*
 * Gives typed, non-null access to the views of the activity_single_bet layout that have ids listed
 * here. A caller gets an instance from one of the two inflate methods or by passing an already
 * inflated view to bind. Both inflate paths end in bind, which resolves each id under the root and
 * passes the found views to the private constructor in a fixed order. The instance holds only
 * final view references, so it reflects the tree as it stood at bind time. A missing id surfaces
 * at once as a NullPointerException naming the resource, not later when the field is first used.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout.
 */
public final class ActivitySingleBetBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the public field main holds the same
   * object, because bind fills both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteSingleDigit;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView bidTotal;

  @NonNull
  public final CardView bottomBar;

  @NonNull
  public final CardView cvSpinner;

  @NonNull
  public final CardView cvViewBisShow;

  /**
   * etBidAmount is a plain EditText, while the two digit fields are AppCompatEditText. bind
   * assigns each found view to the declared type, so changing a widget class in the layout without
   * changing it here fails with ClassCastException during bind.
   */
  @NonNull
  public final EditText etBidAmount;

  @NonNull
  public final AppCompatEditText etCloseDigit;

  @NonNull
  public final AppCompatEditText etOpenDigit;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final CardView layWallet;

  @NonNull
  public final CardView layoutCycleJodi;

  @NonNull
  public final CardView layoutFullSangam;

  @NonNull
  public final CardView layoutSingle;

  /**
   * main is not looked up by id: bind fills it by casting the root view, so it always refers to
   * the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spClosePanaFullSangam;

  @NonNull
  public final Spinner spGameType;

  @NonNull
  public final Spinner spOpenPanaFullSangam;

  @NonNull
  public final TextView titleClosePana;

  @NonNull
  public final TextView titleOpenPana;

  @NonNull
  public final TextView tittleLabel;

  @NonNull
  public final TextView tvAddBid;

  @NonNull
  public final TextView tvAvailbleBalance;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGameRate;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvSubmitBid;

  @NonNull
  public final TextView tvbid;

  @NonNull
  public final TextView tvhint;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * parameter order must match the argument order in bind's return statement exactly. Many
   * neighbouring parameters share a type, such as the long run of TextView ones, so a swap would
   * still compile but wire fields to the wrong views.
   */
  private ActivitySingleBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autocompleteSingleDigit, @NonNull ImageView backBt,
      @NonNull TextView bidTotal, @NonNull CardView bottomBar, @NonNull CardView cvSpinner,
      @NonNull CardView cvViewBisShow, @NonNull EditText etBidAmount,
      @NonNull AppCompatEditText etCloseDigit, @NonNull AppCompatEditText etOpenDigit,
      @NonNull TextView gameName, @NonNull LinearLayout header,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivWallet, @NonNull CardView layWallet,
      @NonNull CardView layoutCycleJodi, @NonNull CardView layoutFullSangam,
      @NonNull CardView layoutSingle, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerview, @NonNull Spinner spClosePanaFullSangam,
      @NonNull Spinner spGameType, @NonNull Spinner spOpenPanaFullSangam,
      @NonNull TextView titleClosePana, @NonNull TextView titleOpenPana,
      @NonNull TextView tittleLabel, @NonNull TextView tvAddBid, @NonNull TextView tvAvailbleBalance,
      @NonNull TextView tvClose, @NonNull TextView tvCloseTime, @NonNull TextView tvDate,
      @NonNull TextView tvGameRate, @NonNull TextView tvOpen, @NonNull TextView tvSession,
      @NonNull TextView tvSubmitBid, @NonNull TextView tvbid, @NonNull TextView tvhint) {
    // Each assignment only stores the reference; no listener, text or visibility is set here, so
    // the views keep whatever state the layout gave them.
    this.rootView = rootView;
    this.autocompleteSingleDigit = autocompleteSingleDigit;
    this.backBt = backBt;
    this.bidTotal = bidTotal;
    this.bottomBar = bottomBar;
    this.cvSpinner = cvSpinner;
    this.cvViewBisShow = cvViewBisShow;
    this.etBidAmount = etBidAmount;
    this.etCloseDigit = etCloseDigit;
    this.etOpenDigit = etOpenDigit;
    this.gameName = gameName;
    this.header = header;
    this.headerContainer = headerContainer;
    this.ivWallet = ivWallet;
    this.layWallet = layWallet;
    this.layoutCycleJodi = layoutCycleJodi;
    this.layoutFullSangam = layoutFullSangam;
    this.layoutSingle = layoutSingle;
    this.main = main;
    this.recyclerview = recyclerview;
    this.spClosePanaFullSangam = spClosePanaFullSangam;
    this.spGameType = spGameType;
    this.spOpenPanaFullSangam = spOpenPanaFullSangam;
    this.titleClosePana = titleClosePana;
    this.titleOpenPana = titleOpenPana;
    this.tittleLabel = tittleLabel;
    this.tvAddBid = tvAddBid;
    this.tvAvailbleBalance = tvAvailbleBalance;
    this.tvClose = tvClose;
    this.tvCloseTime = tvCloseTime;
    this.tvDate = tvDate;
    this.tvGameRate = tvGameRate;
    this.tvOpen = tvOpen;
    this.tvSession = tvSession;
    this.tvSubmitBid = tvSubmitBid;
    this.tvbid = tvbid;
    this.tvhint = tvhint;
  }

  /**
   * For this layout the returned root is the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must place the returned root in a
   * window or container itself.
   */
  @NonNull
  public static ActivitySingleBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * A null parent with true fails with NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivitySingleBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is wanted, so it returns this layout's
    // own root rather than the parent. A non-null parent still supplies the root's layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_single_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves the ids one at a time in field order and stops at the first one that is absent. The
   * id variable, declared outside the labelled block, still holds that id when control leaves the
   * block, and the error message uses it. For example, if tvDate is missing but every earlier id
   * is found, id equals R.id.tvDate at the break, and the thrown message names that resource.
   */
  @NonNull
  public static ActivitySingleBetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces a chain of nested ifs. Any break jumps past the successful
    // return straight to the error code after the block, and that return is the only normal exit.
    missingId: {
      id = R.id.autocompleteSingleDigit;
      AutoCompleteTextView autocompleteSingleDigit = ViewBindings.findChildViewById(rootView, id);
      // The same null check follows every lookup. findChildViewById returns null when nothing
      // under the root has the id, so each check turns an absent view into a jump to the error
      // path.
      if (autocompleteSingleDigit == null) {
        break missingId;
      }

      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.bidTotal;
      TextView bidTotal = ViewBindings.findChildViewById(rootView, id);
      if (bidTotal == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as bottom_bar, map to camel-case fields. The
      // error message reports the id's resource name, not the field name.
      id = R.id.bottom_bar;
      CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cvSpinner;
      CardView cvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cvSpinner == null) {
        break missingId;
      }

      id = R.id.cv_view_bis_show;
      CardView cvViewBisShow = ViewBindings.findChildViewById(rootView, id);
      if (cvViewBisShow == null) {
        break missingId;
      }

      id = R.id.etBidAmount;
      EditText etBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBidAmount == null) {
        break missingId;
      }

      id = R.id.et_close_digit;
      AppCompatEditText etCloseDigit = ViewBindings.findChildViewById(rootView, id);
      if (etCloseDigit == null) {
        break missingId;
      }

      id = R.id.et_open_digit;
      AppCompatEditText etOpenDigit = ViewBindings.findChildViewById(rootView, id);
      if (etOpenDigit == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.layWallet;
      CardView layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.layoutCycleJodi;
      CardView layoutCycleJodi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCycleJodi == null) {
        break missingId;
      }

      id = R.id.layoutFullSangam;
      CardView layoutFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullSangam == null) {
        break missingId;
      }

      id = R.id.layoutSingle;
      CardView layoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle == null) {
        break missingId;
      }

      // main is taken by casting the root, not by lookup, and id is not updated here. If the root
      // is not a ConstraintLayout, this line throws ClassCastException instead of the missing-view
      // error. The cast sits where main falls in field order and does not depend on the lookups
      // before it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spClosePanaFullSangam;
      Spinner spClosePanaFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (spClosePanaFullSangam == null) {
        break missingId;
      }

      id = R.id.spGameType;
      Spinner spGameType = ViewBindings.findChildViewById(rootView, id);
      if (spGameType == null) {
        break missingId;
      }

      id = R.id.spOpenPanaFullSangam;
      Spinner spOpenPanaFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (spOpenPanaFullSangam == null) {
        break missingId;
      }

      id = R.id.titleClosePana;
      TextView titleClosePana = ViewBindings.findChildViewById(rootView, id);
      if (titleClosePana == null) {
        break missingId;
      }

      id = R.id.titleOpenPana;
      TextView titleOpenPana = ViewBindings.findChildViewById(rootView, id);
      if (titleOpenPana == null) {
        break missingId;
      }

      id = R.id.tittleLabel;
      TextView tittleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tittleLabel == null) {
        break missingId;
      }

      id = R.id.tvAddBid;
      TextView tvAddBid = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBid == null) {
        break missingId;
      }

      id = R.id.tvAvailbleBalance;
      TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailbleBalance == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGameRate;
      TextView tvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRate == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvSubmitBid;
      TextView tvSubmitBid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBid == null) {
        break missingId;
      }

      id = R.id.tvbid;
      TextView tvbid = ViewBindings.findChildViewById(rootView, id);
      if (tvbid == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 35 id lookups found a view.
      id = R.id.tvhint;
      TextView tvhint = ViewBindings.findChildViewById(rootView, id);
      if (tvhint == null) {
        break missingId;
      }

      // The root is cast again for the first constructor argument and is also passed as main, so
      // both constructor slots receive the same object.
      return new ActivitySingleBetBinding((ConstraintLayout) rootView, autocompleteSingleDigit,
          backBt, bidTotal, bottomBar, cvSpinner, cvViewBisShow, etBidAmount, etCloseDigit,
          etOpenDigit, gameName, header, headerContainer, ivWallet, layWallet, layoutCycleJodi,
          layoutFullSangam, layoutSingle, main, recyclerview, spClosePanaFullSangam, spGameType,
          spOpenPanaFullSangam, titleClosePana, titleOpenPana, tittleLabel, tvAddBid,
          tvAvailbleBalance, tvClose, tvCloseTime, tvDate, tvGameRate, tvOpen, tvSession,
          tvSubmitBid, tvbid, tvhint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception message identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
