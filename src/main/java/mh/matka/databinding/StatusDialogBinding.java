/*
 * Binds the status_dialog layout, a CardView root holding the btClose TextView. inflate builds the
 * card, and bind finds btClose and constructs the binding, throwing with the qualified ID name if
 * it is absent.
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

public final class StatusDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btClose;

  private StatusDialogBinding(@NonNull CardView rootView, @NonNull TextView btClose) {
    this.rootView = rootView;
    this.btClose = btClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated against parent for layout params but attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDialogBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block, so the failure is raised inline with the
    // qualified resource name.
    int id = R.id.btClose;
    TextView btClose = ViewBindings.findChildViewById(rootView, id);
    if (btClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a CardView, otherwise this cast throws ClassCastException.
    return new StatusDialogBinding((CardView) rootView, btClose);
  }
}
