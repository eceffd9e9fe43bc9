/*
 * Holds typed references to the views of the row_played layout, so callers can fill a row without
 * repeated findViewById calls. Either inflate overload builds the layout and passes the root to
 * bind. bind can also be called on a root that was inflated elsewhere. It looks up all seventeen
 * child views by ID and hands them to the private constructor. Every field is final and set once,
 * so a binding stays tied to the view tree it was built from. If a required child is missing, bind
 * throws before any binding exists, so callers never see a partly filled instance.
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

import mh.matka.R;

public final class RowPlayedBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. bind casts the incoming root to this type only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAmount;

  /**
   * Bound from R.id.close_digit. The field name and the resource name are written differently, so
   * a search for one will not find the other.
   */
  @NonNull
  public final TextView closeDigit;

  @NonNull
  public final TextView closePana;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final LinearLayout layClosePana;

  @NonNull
  public final LinearLayout layDigits;

  @NonNull
  public final LinearLayout layOpenDigit;

  @NonNull
  public final LinearLayout layOpenPana;

  @NonNull
  public final LinearLayout layoutCloseDigit;

  @NonNull
  public final LinearLayout layoutPana;

  @NonNull
  public final TextView openDigit;

  @NonNull
  public final TextView openPana;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView tranDate;

  @NonNull
  public final TextView tvName;

  /**
   * Looked up from R.id.tv_session and typed as a LinearLayout, while tvName, the other field
   * starting with tv, is a TextView.
   */
  @NonNull
  public final LinearLayout tvSession;

  private RowPlayedBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAmount,
      @NonNull TextView closeDigit, @NonNull TextView closePana, @NonNull TextView gameName,
      @NonNull TextView gameType, @NonNull LinearLayout layClosePana,
      @NonNull LinearLayout layDigits, @NonNull LinearLayout layOpenDigit,
      @NonNull LinearLayout layOpenPana, @NonNull LinearLayout layoutCloseDigit,
      @NonNull LinearLayout layoutPana, @NonNull TextView openDigit, @NonNull TextView openPana,
      @NonNull TextView session, @NonNull TextView tranDate, @NonNull TextView tvName,
      @NonNull LinearLayout tvSession) {
    this.rootView = rootView;
    this.bidAmount = bidAmount;
    this.closeDigit = closeDigit;
    this.closePana = closePana;
    this.gameName = gameName;
    this.gameType = gameType;
    this.layClosePana = layClosePana;
    this.layDigits = layDigits;
    this.layOpenDigit = layOpenDigit;
    this.layOpenPana = layOpenPana;
    this.layoutCloseDigit = layoutCloseDigit;
    this.layoutPana = layoutPana;
    this.openDigit = openDigit;
    this.openPana = openPana;
    this.session = session;
    this.tranDate = tranDate;
    this.tvName = tvName;
    this.tvSession = tvSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params. Use the three-argument overload when the row will sit in a ViewGroup.
   */
  @NonNull
  public static RowPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match
    // parent, while the check below decides whether to attach. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.row_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayedBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the block it names
    // the first view that was not found.
    int id;
    // The labeled block gives every failed lookup one shared exit. Control can only reach the code
    // after the block through break, because the block's last statement returns.
    missingId: {
      id = R.id.bidAmount;
      // The generic result is cast to the declared variable's type. A view with this ID but of
      // another class therefore fails with ClassCastException rather than producing null.
      TextView bidAmount = ViewBindings.findChildViewById(rootView, id);
      if (bidAmount == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if bidAmount is
      // found but close_digit is not, the remaining fifteen lookups are skipped and the error
      // names close_digit.
      id = R.id.close_digit;
      TextView closeDigit = ViewBindings.findChildViewById(rootView, id);
      if (closeDigit == null) {
        break missingId;
      }

      id = R.id.closePana;
      TextView closePana = ViewBindings.findChildViewById(rootView, id);
      if (closePana == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameType;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.layClosePana;
      LinearLayout layClosePana = ViewBindings.findChildViewById(rootView, id);
      if (layClosePana == null) {
        break missingId;
      }

      id = R.id.layDigits;
      LinearLayout layDigits = ViewBindings.findChildViewById(rootView, id);
      if (layDigits == null) {
        break missingId;
      }

      id = R.id.layOpenDigit;
      LinearLayout layOpenDigit = ViewBindings.findChildViewById(rootView, id);
      if (layOpenDigit == null) {
        break missingId;
      }

      id = R.id.layOpenPana;
      LinearLayout layOpenPana = ViewBindings.findChildViewById(rootView, id);
      if (layOpenPana == null) {
        break missingId;
      }

      id = R.id.layoutCloseDigit;
      LinearLayout layoutCloseDigit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseDigit == null) {
        break missingId;
      }

      id = R.id.layoutPana;
      LinearLayout layoutPana = ViewBindings.findChildViewById(rootView, id);
      if (layoutPana == null) {
        break missingId;
      }

      id = R.id.open_digit;
      TextView openDigit = ViewBindings.findChildViewById(rootView, id);
      if (openDigit == null) {
        break missingId;
      }

      id = R.id.openPana;
      TextView openPana = ViewBindings.findChildViewById(rootView, id);
      if (openPana == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.tranDate;
      TextView tranDate = ViewBindings.findChildViewById(rootView, id);
      if (tranDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_session is checked last, so its absence is reported only when the sixteen views before
      // it were all found.
      id = R.id.tv_session;
      LinearLayout tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RowPlayedBinding((LinearLayout) rootView, bidAmount, closeDigit, closePana,
          gameName, gameType, layClosePana, layDigits, layOpenDigit, layOpenPana, layoutCloseDigit,
          layoutPana, openDigit, openPana, session, tranDate, tvName, tvSession);
    }
    // getResourceName gives the full package:type/entry form, so a missing view is reported by its
    // qualified id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull contract of bind holds for every value it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
