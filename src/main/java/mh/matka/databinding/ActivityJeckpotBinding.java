/*
 * Holds typed references to the views of the activity_jeckpot layout: the bid input and buttons,
 * the balance and result texts, three slot images, their containers and the toolbar. The inflate
 * methods build the view tree and pass it to bind, which resolves each child by id and builds the
 * binding only when all of them are present; otherwise it throws naming the first missing id. The
 * root ConstraintLayout is reachable both through getRoot and through the public rootLayout field.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Built only through bind, since the constructor is private; all view fields are final, so the
 * references never change after construction.
 */
public final class ActivityJeckpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final AppCompatButton bidButton;

  @NonNull
  public final EditText bidInput;

  @NonNull
  public final LinearLayout bidPanel;

  @NonNull
  public final ImageView imageSlot1;

  @NonNull
  public final ImageView imageSlot2;

  @NonNull
  public final ImageView imageSlot3;

  @NonNull
  public final TextView resultText;

  /**
   * Holds the same object as the private rootView, because bind fills it by casting the root
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout slotReels;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityJeckpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMoneyButton, @NonNull ImageView backBt, @NonNull TextView balanceText,
      @NonNull AppCompatButton bidButton, @NonNull EditText bidInput,
      @NonNull LinearLayout bidPanel, @NonNull ImageView imageSlot1, @NonNull ImageView imageSlot2,
      @NonNull ImageView imageSlot3, @NonNull TextView resultText,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout slotReels,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.backBt = backBt;
    this.balanceText = balanceText;
    this.bidButton = bidButton;
    this.bidInput = bidInput;
    this.bidPanel = bidPanel;
    this.imageSlot1 = imageSlot1;
    this.imageSlot2 = imageSlot2;
    this.imageSlot3 = imageSlot3;
    this.resultText = resultText;
    this.rootLayout = rootLayout;
    this.slotReels = slotReels;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJeckpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJeckpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jeckpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJeckpotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw below; only a complete pass reaches
    // the return inside it.
    missingId: {
      // id is set before each lookup so it still names the failing view after a break.
      id = R.id.addMoneyButton;
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bidButton;
      AppCompatButton bidButton = ViewBindings.findChildViewById(rootView, id);
      if (bidButton == null) {
        break missingId;
      }

      id = R.id.bidInput;
      EditText bidInput = ViewBindings.findChildViewById(rootView, id);
      if (bidInput == null) {
        break missingId;
      }

      id = R.id.bidPanel;
      LinearLayout bidPanel = ViewBindings.findChildViewById(rootView, id);
      if (bidPanel == null) {
        break missingId;
      }

      id = R.id.imageSlot1;
      ImageView imageSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlot1 == null) {
        break missingId;
      }

      id = R.id.imageSlot2;
      ImageView imageSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlot2 == null) {
        break missingId;
      }

      id = R.id.imageSlot3;
      ImageView imageSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlot3 == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Casts the root instead of searching for it, so rootLayout is the root object itself; a
      // root of another type makes this cast throw ClassCastException, after the ten lookups
      // before it have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.slotReels;
      LinearLayout slotReels = ViewBindings.findChildViewById(rootView, id);
      if (slotReels == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each non-null field annotation holds.
      return new ActivityJeckpotBinding((ConstraintLayout) rootView, addMoneyButton, backBt,
          balanceText, bidButton, bidInput, bidPanel, imageSlot1, imageSlot2, imageSlot3, resultText,
          rootLayout, slotReels, toolbar, toolbarTitle);
    }
    // Converts the failing numeric id into its full resource name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
