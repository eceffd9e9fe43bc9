/*
 * Binds the row_played_gali layout to nine typed view fields plus its LinearLayout root. inflate
 * builds the row and forwards the root to bind, which resolves each child by ID and passes them to
 * the private constructor. Unlike the row_played binding, it has no digit, session, tvName or
 * tvSession fields. Only the pana, name, type, amount and date views are required. If any of them
 * is absent, bind stops with an exception, so no instance ever exists with a missing view.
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

public final class RowPlayedGaliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAmount;

  @NonNull
  public final TextView closePana;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final LinearLayout layClosePana;

  @NonNull
  public final LinearLayout layOpenPana;

  @NonNull
  public final LinearLayout layoutPana;

  @NonNull
  public final TextView openPana;

  @NonNull
  public final TextView tranDate;

  private RowPlayedGaliBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAmount,
      @NonNull TextView closePana, @NonNull TextView gameName, @NonNull TextView gameType,
      @NonNull LinearLayout layClosePana, @NonNull LinearLayout layOpenPana,
      @NonNull LinearLayout layoutPana, @NonNull TextView openPana, @NonNull TextView tranDate) {
    this.rootView = rootView;
    this.bidAmount = bidAmount;
    this.closePana = closePana;
    this.gameName = gameName;
    this.gameType = gameType;
    this.layClosePana = layClosePana;
    this.layOpenPana = layOpenPana;
    this.layoutPana = layoutPana;
    this.openPana = openPana;
    this.tranDate = tranDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayedGaliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayedGaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by the addView
    // below, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.row_played_gali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayedGaliBinding bind(@NonNull View rootView) {
    // Holds the ID being searched when a break fires, which is the ID the error message reports.
    int id;
    missingId: {
      // Order matters only for reporting. If bidAmount and closePana are both absent, the message
      // names bidAmount because its lookup runs first.
      id = R.id.bidAmount;
      TextView bidAmount = ViewBindings.findChildViewById(rootView, id);
      if (bidAmount == null) {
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

      id = R.id.layOpenPana;
      LinearLayout layOpenPana = ViewBindings.findChildViewById(rootView, id);
      if (layOpenPana == null) {
        break missingId;
      }

      id = R.id.layoutPana;
      LinearLayout layoutPana = ViewBindings.findChildViewById(rootView, id);
      if (layoutPana == null) {
        break missingId;
      }

      id = R.id.openPana;
      TextView openPana = ViewBindings.findChildViewById(rootView, id);
      if (openPana == null) {
        break missingId;
      }

      // tranDate is the final check. Reaching the return means all nine views were found.
      id = R.id.tranDate;
      TextView tranDate = ViewBindings.findChildViewById(rootView, id);
      if (tranDate == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child exists.
      return new RowPlayedGaliBinding((LinearLayout) rootView, bidAmount, closePana, gameName,
          gameType, layClosePana, layOpenPana, layoutPana, openPana, tranDate);
    }
    // Converts the integer ID to its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
