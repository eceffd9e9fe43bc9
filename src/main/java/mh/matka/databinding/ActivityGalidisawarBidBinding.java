/*
 * Binds the views of the activity_galidisawar_bid layout to typed final fields so callers reach
 * them without repeated id lookups. The inflate overloads inflate the layout and pass it to bind;
 * bind can also be called directly on a view that is already inflated. bind makes 36 child
 * lookups, one per field, in a fixed order; the main field is not looked up but is the root
 * itself. Only when every lookup succeeds is the instance built. Otherwise it throws, naming the
 * first missing id. Fields are assigned once in the constructor and never reassigned.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityGalidisawarBidBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. A root of another type makes bind fail with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView bidTotal;

  /**
   * The field names are camel-case forms of the layout ids, such as bottom_bar here. Renaming an
   * id in the layout means changing the matching R.id reference in bind.
   */
  @NonNull
  public final CardView bottomBar;

  /**
   * Declared as plain EditText, unlike the AppCompatEditText fields that follow. The view in the
   * layout must be assignable to the declared type or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final EditText etBidAmount;

  /**
   * Each AppCompatEditText field requires its layout view to be that class or a subclass, for the
   * same reason.
   */
  @NonNull
  public final AppCompatEditText etDigitbasejodi;

  @NonNull
  public final AppCompatEditText etOneDigit;

  @NonNull
  public final AppCompatEditText etThreeDigit;

  @NonNull
  public final AppCompatEditText etTwoDigit;

  @NonNull
  public final AppCompatEditText etTwoDigitFamilyJodi;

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
  public final LinearLayoutCompat llAllPanna;

  @NonNull
  public final CardView llBidAddData;

  @NonNull
  public final LinearLayoutCompat llOddEven;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than finding
   * it among the children. main and getRoot() therefore refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The RecyclerView fields are stored without adapters or layout managers; bind only finds them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvSingleDigitBulkPoint;

  @NonNull
  public final TextView tittleLabel;

  @NonNull
  public final TextView tvAddBid;

  @NonNull
  public final AppCompatTextView tvAllDigit;

  @NonNull
  public final AppCompatTextView tvAllPanna;

  @NonNull
  public final TextView tvAvailbleBalance;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDp;

  @NonNull
  public final AppCompatTextView tvEvenDigit;

  @NonNull
  public final TextView tvGameRate;

  @NonNull
  public final AppCompatTextView tvOddDigit;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final AppCompatTextView tvSp;

  @NonNull
  public final TextView tvSubmitBid;

  @NonNull
  public final AppCompatTextView tvTp;

  @NonNull
  public final TextView tvbid;

  /**
   * Private, so instances come only from bind. It takes the root plus one argument per public
   * field, 38 in all, in the same order as the fields are declared.
   */
  private ActivityGalidisawarBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull TextView bidTotal, @NonNull CardView bottomBar,
      @NonNull EditText etBidAmount, @NonNull AppCompatEditText etDigitbasejodi,
      @NonNull AppCompatEditText etOneDigit, @NonNull AppCompatEditText etThreeDigit,
      @NonNull AppCompatEditText etTwoDigit, @NonNull AppCompatEditText etTwoDigitFamilyJodi,
      @NonNull TextView gameName, @NonNull LinearLayout header,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivWallet,
      @NonNull CardView layWallet, @NonNull LinearLayoutCompat llAllPanna,
      @NonNull CardView llBidAddData, @NonNull LinearLayoutCompat llOddEven,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvSingleDigitBulkPoint, @NonNull TextView tittleLabel,
      @NonNull TextView tvAddBid, @NonNull AppCompatTextView tvAllDigit,
      @NonNull AppCompatTextView tvAllPanna, @NonNull TextView tvAvailbleBalance,
      @NonNull TextView tvClose, @NonNull TextView tvCloseTime, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvDp, @NonNull AppCompatTextView tvEvenDigit,
      @NonNull TextView tvGameRate, @NonNull AppCompatTextView tvOddDigit, @NonNull TextView tvOpen,
      @NonNull AppCompatTextView tvSp, @NonNull TextView tvSubmitBid,
      @NonNull AppCompatTextView tvTp, @NonNull TextView tvbid) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.bidTotal = bidTotal;
    this.bottomBar = bottomBar;
    this.etBidAmount = etBidAmount;
    this.etDigitbasejodi = etDigitbasejodi;
    this.etOneDigit = etOneDigit;
    this.etThreeDigit = etThreeDigit;
    this.etTwoDigit = etTwoDigit;
    this.etTwoDigitFamilyJodi = etTwoDigitFamilyJodi;
    this.gameName = gameName;
    this.header = header;
    this.headerContainer = headerContainer;
    this.ivWallet = ivWallet;
    this.layWallet = layWallet;
    this.llAllPanna = llAllPanna;
    this.llBidAddData = llBidAddData;
    this.llOddEven = llOddEven;
    this.main = main;
    this.recyclerview = recyclerview;
    this.rvSingleDigitBulkPoint = rvSingleDigitBulkPoint;
    this.tittleLabel = tittleLabel;
    this.tvAddBid = tvAddBid;
    this.tvAllDigit = tvAllDigit;
    this.tvAllPanna = tvAllPanna;
    this.tvAvailbleBalance = tvAvailbleBalance;
    this.tvClose = tvClose;
    this.tvCloseTime = tvCloseTime;
    this.tvDate = tvDate;
    this.tvDp = tvDp;
    this.tvEvenDigit = tvEvenDigit;
    this.tvGameRate = tvGameRate;
    this.tvOddDigit = tvOddDigit;
    this.tvOpen = tvOpen;
    this.tvSp = tvSp;
    this.tvSubmitBid = tvSubmitBid;
    this.tvTp = tvTp;
    this.tvbid = tvbid;
  }

  /**
   * Returns the root, the same view that main holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is attached to nothing and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityGalidisawarBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalidisawarBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_galidisawar_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups below sets which id the exception reports when several views are missing.
   * For example, if both header and tvDate are absent, only header is named, because its check
   * runs first and ends the search.
   */
  @NonNull
  public static ActivityGalidisawarBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the view that was not
    // found. That skips the constructor call and lands on the error path after the block.
    missingId: {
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

      // id is assigned before each lookup so that, on a break, it names exactly the view that
      // failed.
      id = R.id.bottom_bar;
      CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.etBidAmount;
      // findChildViewById is generic, so the assignment casts to the local's declared type. A view
      // of the wrong class throws a ClassCastException here instead of returning null.
      EditText etBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBidAmount == null) {
        break missingId;
      }

      // The id is snake case while the local is camel case. The two are linked only through this
      // R.id reference.
      id = R.id.et_digitbasejodi;
      AppCompatEditText etDigitbasejodi = ViewBindings.findChildViewById(rootView, id);
      if (etDigitbasejodi == null) {
        break missingId;
      }

      id = R.id.et_one_digit;
      AppCompatEditText etOneDigit = ViewBindings.findChildViewById(rootView, id);
      if (etOneDigit == null) {
        break missingId;
      }

      id = R.id.et_three_digit;
      AppCompatEditText etThreeDigit = ViewBindings.findChildViewById(rootView, id);
      if (etThreeDigit == null) {
        break missingId;
      }

      id = R.id.et_two_digit;
      AppCompatEditText etTwoDigit = ViewBindings.findChildViewById(rootView, id);
      if (etTwoDigit == null) {
        break missingId;
      }

      id = R.id.et_two_digit_family_jodi;
      AppCompatEditText etTwoDigitFamilyJodi = ViewBindings.findChildViewById(rootView, id);
      if (etTwoDigitFamilyJodi == null) {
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

      id = R.id.ll_all_panna;
      LinearLayoutCompat llAllPanna = ViewBindings.findChildViewById(rootView, id);
      if (llAllPanna == null) {
        break missingId;
      }

      id = R.id.ll_bid_add_data;
      CardView llBidAddData = ViewBindings.findChildViewById(rootView, id);
      if (llBidAddData == null) {
        break missingId;
      }

      id = R.id.ll_odd_even;
      LinearLayoutCompat llOddEven = ViewBindings.findChildViewById(rootView, id);
      if (llOddEven == null) {
        break missingId;
      }

      // No null check is needed: main is the root that was passed in, not a child, so it is taken
      // directly by cast. It cannot be missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The lookups resume after main in the same fixed order.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rvSingleDigitBulkPoint;
      RecyclerView rvSingleDigitBulkPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleDigitBulkPoint == null) {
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

      id = R.id.tv_all_digit;
      AppCompatTextView tvAllDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDigit == null) {
        break missingId;
      }

      id = R.id.tv_all_panna;
      AppCompatTextView tvAllPanna = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPanna == null) {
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

      id = R.id.tv_dp;
      AppCompatTextView tvDp = ViewBindings.findChildViewById(rootView, id);
      if (tvDp == null) {
        break missingId;
      }

      id = R.id.tv_even_digit;
      AppCompatTextView tvEvenDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenDigit == null) {
        break missingId;
      }

      id = R.id.tvGameRate;
      TextView tvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRate == null) {
        break missingId;
      }

      id = R.id.tv_odd_digit;
      AppCompatTextView tvOddDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvOddDigit == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      AppCompatTextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tvSubmitBid;
      TextView tvSubmitBid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBid == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      AppCompatTextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.tvbid;
      TextView tvbid = ViewBindings.findChildViewById(rootView, id);
      if (tvbid == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null views. The root is passed both as
      // rootView and, already cast, as main.
      return new ActivityGalidisawarBidBinding((ConstraintLayout) rootView, backBt, bidTotal,
          bottomBar, etBidAmount, etDigitbasejodi, etOneDigit, etThreeDigit, etTwoDigit,
          etTwoDigitFamilyJodi, gameName, header, headerContainer, ivWallet, layWallet, llAllPanna,
          llBidAddData, llOddEven, main, recyclerview, rvSingleDigitBulkPoint, tittleLabel,
          tvAddBid, tvAllDigit, tvAllPanna, tvAvailbleBalance, tvClose, tvCloseTime, tvDate, tvDp,
          tvEvenDigit, tvGameRate, tvOddDigit, tvOpen, tvSp, tvSubmitBid, tvTp, tvbid);
    }
    // Converts the numeric id left by the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
