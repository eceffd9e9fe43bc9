/*
 * Wraps the close_dialog layout, whose root is a CardView, and exposes its five TextViews as typed
 * fields so callers skip repeated lookups. Callers either inflate, which builds the layout and
 * then runs bind, or call bind on a view tree they already hold. Both paths end in the private
 * constructor, which only stores the references. bind finds each child by id in a fixed order and
 * throws on the first one that is absent, so a returned binding has every field non-null.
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

public final class CloseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView closeResultTime;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView openResultTime;

  private CloseDialogBinding(@NonNull CardView rootView, @NonNull TextView btClose,
      @NonNull TextView closeResultTime, @NonNull TextView closeTv, @NonNull TextView marketName,
      @NonNull TextView openResultTime) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.closeResultTime = closeResultTime;
    this.closeTv = closeTv;
    this.marketName = marketName;
    this.openResultTime = openResultTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; attaching is done by
    // hand below, and a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the one that failed; for
    // example, if closeTv is absent, btClose and closeResultTime resolve, the break fires with id
    // set to R.id.closeTv, and the later two lookups never run.
    missingId: {
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.closeResultTime;
      TextView closeResultTime = ViewBindings.findChildViewById(rootView, id);
      if (closeResultTime == null) {
        break missingId;
      }

      id = R.id.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.openResultTime;
      TextView openResultTime = ViewBindings.findChildViewById(rootView, id);
      if (openResultTime == null) {
        break missingId;
      }

      return new CloseDialogBinding((CardView) rootView, btClose, closeResultTime, closeTv,
          marketName, openResultTime);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
