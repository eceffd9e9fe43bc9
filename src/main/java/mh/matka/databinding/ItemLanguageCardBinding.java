/*
 * Binds the item_language_card layout, whose CardView root also serves as the languageCard field,
 * plus one TextView. bind casts the root first, then looks up languageText, and returns the
 * binding or throws naming the missing id.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ItemLanguageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from one view.
   */
  @NonNull
  public final CardView languageCard;

  @NonNull
  public final TextView languageText;

  private ItemLanguageCardBinding(@NonNull CardView rootView, @NonNull CardView languageCard,
      @NonNull TextView languageText) {
    this.rootView = rootView;
    this.languageCard = languageCard;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageCardBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a non-CardView root throws ClassCastException even when
    // languageText is present; the cast in the constructor call is of the same view.
    CardView languageCard = (CardView) rootView;

    int id;
    // Only languageText is searched by id; the root is taken as given, with no id check.
    missingId: {
      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      return new ItemLanguageCardBinding((CardView) rootView, languageCard, languageText);
    }
    // Reached only after a break, so the name is always that of languageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
