/*
 * Typed access to the whatsappbutton layout: a CardView root holding the LinearLayouts layCall and
 * laywhatsapphelp. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child and wraps them with the root in one instance. Callers then reach the card through
 * getRoot and the two layouts through the public fields.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class WhatsappbuttonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layCall;

  @NonNull
  public final LinearLayout laywhatsapphelp;

  private WhatsappbuttonBinding(@NonNull CardView rootView, @NonNull LinearLayout layCall,
      @NonNull LinearLayout laywhatsapphelp) {
    this.rootView = rootView;
    this.layCall = layCall;
    this.laywhatsapphelp = laywhatsapphelp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the card itself rather than the
    // parent, which is what bind expects; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.whatsappbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappbuttonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layCall;
      LinearLayout layCall = ViewBindings.findChildViewById(rootView, id);
      if (layCall == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it holds the first id not found; if
      // layCall exists but laywhatsapphelp does not, the exception names laywhatsapphelp.
      id = R.id.laywhatsapphelp;
      LinearLayout laywhatsapphelp = ViewBindings.findChildViewById(rootView, id);
      if (laywhatsapphelp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new WhatsappbuttonBinding((CardView) rootView, layCall, laywhatsapphelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
