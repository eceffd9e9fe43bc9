/*
 * Binds the item_game_result layout, a LinearLayout root with three TextViews and one field typed
 * as plain View. inflate builds the tree and hands it to bind. bind fetches amountText,
 * resultText, statusIndicator and timeText in that order and throws on the first that cannot be
 * found.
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

public final class ItemGameResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView resultText;

  /**
   * Typed only as View, so any widget class under this id binds without a cast failure, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View statusIndicator;

  @NonNull
  public final TextView timeText;

  private ItemGameResultBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView resultText, @NonNull View statusIndicator, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.resultText = resultText;
    this.statusIndicator = statusIndicator;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching; when attachToParent is true the root is added
    // below, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.item_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to its id; for example, a layout lacking only
    // timeText passes three lookups and reports timeText.
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // even when all four children exist.
      return new ItemGameResultBinding((LinearLayout) rootView, amountText, resultText,
          statusIndicator, timeText);
    }
    // Reached only by a break; the failing id's resource name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
