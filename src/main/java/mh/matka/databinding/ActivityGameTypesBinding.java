/*
 * Holds typed references to the views of the activity_game_types layout, so callers can reach each
 * game tile, row container, the toolbar and the title without repeated lookups. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * an already inflated tree straight to bind. bind resolves every required child by id, casts the
 * root to NestedScrollView and hands all references to the private constructor, so an instance
 * exists only when every view was found. The object holds nothing but these final references, and
 * getRoot returns the scroll view at the top of the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once, so the references stay fixed for the life of the binding.
 */
public final class ActivityGameTypesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower NestedScrollView
   * type rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView cycleJodi;

  @NonNull
  public final ImageView digitBaseJodi;

  @NonNull
  public final ImageView doublePanaBulk;

  @NonNull
  public final ImageView doublePanna;

  @NonNull
  public final ImageView dpMotor;

  @NonNull
  public final ImageView dpMotorBulk;

  @NonNull
  public final ImageView familyPanna;

  @NonNull
  public final ImageView fullsangam;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself rather
   * than by searching the children.
   */
  @NonNull
  public final NestedScrollView gameRoot;

  @NonNull
  public final ImageView halfSungam;

  @NonNull
  public final ImageView jodi;

  @NonNull
  public final ImageView jodiBulk;

  @NonNull
  public final ImageView jodiFamily;

  @NonNull
  public final LinearLayout llJodi;

  @NonNull
  public final LinearLayout llSangam;

  @NonNull
  public final LinearLayout llbasejjodi;

  @NonNull
  public final LinearLayout llcycleJodi;

  @NonNull
  public final LinearLayout llfamliyJodi;

  @NonNull
  public final LinearLayout llredBracket;

  @NonNull
  public final ImageView oddEven;

  @NonNull
  public final ImageView redBrecket;

  @NonNull
  public final ImageView singleDigit;

  @NonNull
  public final ImageView singleDigitBulk;

  @NonNull
  public final ImageView singlePanaBulk;

  @NonNull
  public final ImageView singlePanna;

  @NonNull
  public final ImageView spMotor;

  @NonNull
  public final ImageView spMotorBulk;

  @NonNull
  public final ImageView spdptp;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final ImageView triplePanaBulk;

  @NonNull
  public final ImageView tripplePanna;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView twoDigitPanna;

  /**
   * Only stores the references in the order given and checks nothing itself, so the non-null
   * promise on every field rests on bind having rejected any missing view first.
   */
  private ActivityGameTypesBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backBt,
      @NonNull LinearLayout contentLayout, @NonNull ImageView cycleJodi,
      @NonNull ImageView digitBaseJodi, @NonNull ImageView doublePanaBulk,
      @NonNull ImageView doublePanna, @NonNull ImageView dpMotor, @NonNull ImageView dpMotorBulk,
      @NonNull ImageView familyPanna, @NonNull ImageView fullsangam,
      @NonNull NestedScrollView gameRoot, @NonNull ImageView halfSungam, @NonNull ImageView jodi,
      @NonNull ImageView jodiBulk, @NonNull ImageView jodiFamily, @NonNull LinearLayout llJodi,
      @NonNull LinearLayout llSangam, @NonNull LinearLayout llbasejjodi,
      @NonNull LinearLayout llcycleJodi, @NonNull LinearLayout llfamliyJodi,
      @NonNull LinearLayout llredBracket, @NonNull ImageView oddEven,
      @NonNull ImageView redBrecket, @NonNull ImageView singleDigit,
      @NonNull ImageView singleDigitBulk, @NonNull ImageView singlePanaBulk,
      @NonNull ImageView singlePanna, @NonNull ImageView spMotor, @NonNull ImageView spMotorBulk,
      @NonNull ImageView spdptp, @NonNull LinearLayoutCompat toolbar,
      @NonNull ImageView triplePanaBulk, @NonNull ImageView tripplePanna, @NonNull TextView tvTitle,
      @NonNull ImageView twoDigitPanna) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.contentLayout = contentLayout;
    this.cycleJodi = cycleJodi;
    this.digitBaseJodi = digitBaseJodi;
    this.doublePanaBulk = doublePanaBulk;
    this.doublePanna = doublePanna;
    this.dpMotor = dpMotor;
    this.dpMotorBulk = dpMotorBulk;
    this.familyPanna = familyPanna;
    this.fullsangam = fullsangam;
    this.gameRoot = gameRoot;
    this.halfSungam = halfSungam;
    this.jodi = jodi;
    this.jodiBulk = jodiBulk;
    this.jodiFamily = jodiFamily;
    this.llJodi = llJodi;
    this.llSangam = llSangam;
    this.llbasejjodi = llbasejjodi;
    this.llcycleJodi = llcycleJodi;
    this.llfamliyJodi = llfamliyJodi;
    this.llredBracket = llredBracket;
    this.oddEven = oddEven;
    this.redBrecket = redBrecket;
    this.singleDigit = singleDigit;
    this.singleDigitBulk = singleDigitBulk;
    this.singlePanaBulk = singlePanaBulk;
    this.singlePanna = singlePanna;
    this.spMotor = spMotor;
    this.spMotorBulk = spMotorBulk;
    this.spdptp = spdptp;
    this.toolbar = toolbar;
    this.triplePanaBulk = triplePanaBulk;
    this.tripplePanna = tripplePanna;
    this.tvTitle = tvTitle;
    this.twoDigitPanna = twoDigitPanna;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent, when given, is used only to build the root's layout
    // params, and attaching happens afterwards by hand with addView.
    View root = inflater.inflate(R.layout.activity_game_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller here, and in the attach case the view has already
    // been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityGameTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below; a full pass returns from inside the block and never
    // reaches that throw.
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id of the view that
      // was not found; only the first missing view in this order is ever reported.
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cycle_jodi;
      ImageView cycleJodi = ViewBindings.findChildViewById(rootView, id);
      if (cycleJodi == null) {
        break missingId;
      }

      id = R.id.digit_base_jodi;
      ImageView digitBaseJodi = ViewBindings.findChildViewById(rootView, id);
      if (digitBaseJodi == null) {
        break missingId;
      }

      id = R.id.doublePanaBulk;
      ImageView doublePanaBulk = ViewBindings.findChildViewById(rootView, id);
      if (doublePanaBulk == null) {
        break missingId;
      }

      id = R.id.doublePanna;
      ImageView doublePanna = ViewBindings.findChildViewById(rootView, id);
      if (doublePanna == null) {
        break missingId;
      }

      id = R.id.dpMotor;
      ImageView dpMotor = ViewBindings.findChildViewById(rootView, id);
      if (dpMotor == null) {
        break missingId;
      }

      id = R.id.dpMotorBulk;
      ImageView dpMotorBulk = ViewBindings.findChildViewById(rootView, id);
      if (dpMotorBulk == null) {
        break missingId;
      }

      id = R.id.family_panna;
      ImageView familyPanna = ViewBindings.findChildViewById(rootView, id);
      if (familyPanna == null) {
        break missingId;
      }

      id = R.id.fullsangam;
      ImageView fullsangam = ViewBindings.findChildViewById(rootView, id);
      if (fullsangam == null) {
        break missingId;
      }

      // Uses the root itself without a lookup, so gameRoot and rootView end up the same object;
      // the cast throws ClassCastException if the root is not a NestedScrollView, but only after
      // the ten earlier lookups have all succeeded.
      NestedScrollView gameRoot = (NestedScrollView) rootView;

      id = R.id.halfSungam;
      ImageView halfSungam = ViewBindings.findChildViewById(rootView, id);
      if (halfSungam == null) {
        break missingId;
      }

      id = R.id.jodi;
      ImageView jodi = ViewBindings.findChildViewById(rootView, id);
      if (jodi == null) {
        break missingId;
      }

      id = R.id.jodiBulk;
      ImageView jodiBulk = ViewBindings.findChildViewById(rootView, id);
      if (jodiBulk == null) {
        break missingId;
      }

      id = R.id.jodi_family;
      ImageView jodiFamily = ViewBindings.findChildViewById(rootView, id);
      if (jodiFamily == null) {
        break missingId;
      }

      id = R.id.llJodi;
      LinearLayout llJodi = ViewBindings.findChildViewById(rootView, id);
      if (llJodi == null) {
        break missingId;
      }

      id = R.id.llSangam;
      LinearLayout llSangam = ViewBindings.findChildViewById(rootView, id);
      if (llSangam == null) {
        break missingId;
      }

      id = R.id.llbasejjodi;
      LinearLayout llbasejjodi = ViewBindings.findChildViewById(rootView, id);
      if (llbasejjodi == null) {
        break missingId;
      }

      id = R.id.llcycleJodi;
      LinearLayout llcycleJodi = ViewBindings.findChildViewById(rootView, id);
      if (llcycleJodi == null) {
        break missingId;
      }

      id = R.id.llfamliyJodi;
      LinearLayout llfamliyJodi = ViewBindings.findChildViewById(rootView, id);
      if (llfamliyJodi == null) {
        break missingId;
      }

      id = R.id.llredBracket;
      LinearLayout llredBracket = ViewBindings.findChildViewById(rootView, id);
      if (llredBracket == null) {
        break missingId;
      }

      id = R.id.oddEven;
      ImageView oddEven = ViewBindings.findChildViewById(rootView, id);
      if (oddEven == null) {
        break missingId;
      }

      id = R.id.red_brecket;
      ImageView redBrecket = ViewBindings.findChildViewById(rootView, id);
      if (redBrecket == null) {
        break missingId;
      }

      id = R.id.singleDigit;
      ImageView singleDigit = ViewBindings.findChildViewById(rootView, id);
      if (singleDigit == null) {
        break missingId;
      }

      id = R.id.singleDigitBulk;
      ImageView singleDigitBulk = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitBulk == null) {
        break missingId;
      }

      id = R.id.singlePanaBulk;
      ImageView singlePanaBulk = ViewBindings.findChildViewById(rootView, id);
      if (singlePanaBulk == null) {
        break missingId;
      }

      id = R.id.singlePanna;
      ImageView singlePanna = ViewBindings.findChildViewById(rootView, id);
      if (singlePanna == null) {
        break missingId;
      }

      id = R.id.spMotor;
      ImageView spMotor = ViewBindings.findChildViewById(rootView, id);
      if (spMotor == null) {
        break missingId;
      }

      id = R.id.spMotorBulk;
      ImageView spMotorBulk = ViewBindings.findChildViewById(rootView, id);
      if (spMotorBulk == null) {
        break missingId;
      }

      id = R.id.spdptp;
      ImageView spdptp = ViewBindings.findChildViewById(rootView, id);
      if (spdptp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.triplePanaBulk;
      ImageView triplePanaBulk = ViewBindings.findChildViewById(rootView, id);
      if (triplePanaBulk == null) {
        break missingId;
      }

      id = R.id.tripplePanna;
      ImageView tripplePanna = ViewBindings.findChildViewById(rootView, id);
      if (tripplePanna == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.two_digit_panna;
      ImageView twoDigitPanna = ViewBindings.findChildViewById(rootView, id);
      if (twoDigitPanna == null) {
        break missingId;
      }

      // Reached only after all thirty-four child lookups succeeded; the root is cast again here
      // for the rootView parameter, giving the same object already held in gameRoot.
      return new ActivityGameTypesBinding((NestedScrollView) rootView, backBt, contentLayout,
          cycleJodi, digitBaseJodi, doublePanaBulk, doublePanna, dpMotor, dpMotorBulk, familyPanna,
          fullsangam, gameRoot, halfSungam, jodi, jodiBulk, jodiFamily, llJodi, llSangam,
          llbasejjodi, llcycleJodi, llfamliyJodi, llredBracket, oddEven, redBrecket, singleDigit,
          singleDigitBulk, singlePanaBulk, singlePanna, spMotor, spMotorBulk, spdptp, toolbar,
          triplePanaBulk, tripplePanna, tvTitle, twoDigitPanna);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // the local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, so the
    // message shows which id the inflated tree lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
