/*
 * Binds the item_game_card layout, a CardView root with seven children: a LinearLayout, an
 * ImageView and five TextViews. inflate builds the tree, attaches it by hand when asked, and
 * passes it to bind. bind resolves ll_chart through tvTime2 in order and builds the binding from
 * the root plus all seven views. A missing view stops the search and raises NullPointerException
 * naming it, so no binding with null fields is returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ItemGameCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final TextView marketId;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView marketStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  private ItemGameCardBinding(@NonNull CardView rootView, @NonNull LinearLayout llChart,
      @NonNull ImageView marketIcon, @NonNull TextView marketId, @NonNull TextView marketName,
      @NonNull TextView marketStatus, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.llChart = llChart;
    this.marketIcon = marketIcon;
    this.marketId = marketId;
    this.marketName = marketName;
    this.marketStatus = marketStatus;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from it; attaching
    // happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; for example, if marketStatus is missing, four views
    // resolve, id is left at R.id.marketStatus, and tvTime and tvTime2 are not searched.
    missingId: {
      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.marketIcon;
      ImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      id = R.id.marketId;
      TextView marketId = ViewBindings.findChildViewById(rootView, id);
      if (marketId == null) {
        break missingId;
      }

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.marketStatus;
      TextView marketStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup, so a missing tvTime2 is reported only when all six earlier views exist.
      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new ItemGameCardBinding((CardView) rootView, llChart, marketIcon, marketId, marketName,
          marketStatus, tvTime, tvTime2);
    }
    // getResourceName supplies the id's name for the message; the exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
