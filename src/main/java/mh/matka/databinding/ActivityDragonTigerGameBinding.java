package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityDragonTigerGameBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by ID; bind casts the view it receives to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addAmount;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final EditText bidAmountInput;

  @NonNull
  public final LinearLayout chipButtons;

  @NonNull
  public final Button dealButton;

  @NonNull
  public final Button dragonBetButton;

  @NonNull
  public final ImageView dragonCardImage;

  @NonNull
  public final TextView dragonCardText;

  @NonNull
  public final TextView gameStatusText;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final TextView lastResultText;

  @NonNull
  public final RecyclerView recentResultsRecycler;

  @NonNull
  public final Button tieBetButton;

  @NonNull
  public final Button tigerBetButton;

  @NonNull
  public final ImageView tigerCardImage;

  @NonNull
  public final TextView tigerCardText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button walletButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityDragonTigerGameBinding(@NonNull ScrollView rootView, @NonNull Button addAmount,
      @NonNull ImageView backBt, @NonNull TextView balanceText, @NonNull EditText bidAmountInput,
      @NonNull LinearLayout chipButtons, @NonNull Button dealButton, @NonNull Button dragonBetButton,
      @NonNull ImageView dragonCardImage, @NonNull TextView dragonCardText,
      @NonNull TextView gameStatusText, @NonNull Button historyButton,
      @NonNull TextView lastResultText, @NonNull RecyclerView recentResultsRecycler,
      @NonNull Button tieBetButton, @NonNull Button tigerBetButton,
      @NonNull ImageView tigerCardImage, @NonNull TextView tigerCardText,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView toolbarTitle,
      @NonNull Button walletButton) {
    this.rootView = rootView;
    this.addAmount = addAmount;
    this.backBt = backBt;
    this.balanceText = balanceText;
    this.bidAmountInput = bidAmountInput;
    this.chipButtons = chipButtons;
    this.dealButton = dealButton;
    this.dragonBetButton = dragonBetButton;
    this.dragonCardImage = dragonCardImage;
    this.dragonCardText = dragonCardText;
    this.gameStatusText = gameStatusText;
    this.historyButton = historyButton;
    this.lastResultText = lastResultText;
    this.recentResultsRecycler = recentResultsRecycler;
    this.tieBetButton = tieBetButton;
    this.tigerBetButton = tigerBetButton;
    this.tigerCardImage = tigerCardImage;
    this.tigerCardText = tigerCardText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragonTigerGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and needs to be added to
    // a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragonTigerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so this call returns the layout root, which
    // bind needs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_dragon_tiger_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragonTigerGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Pattern for every step: record the ID, look it up below the root, and break out of the
      // labeled block on null so the shared error path knows which ID failed.
      id = R.id.addAmount;
      Button addAmount = ViewBindings.findChildViewById(rootView, id);
      if (addAmount == null) {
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

      id = R.id.bidAmountInput;
      EditText bidAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (bidAmountInput == null) {
        break missingId;
      }

      id = R.id.chipButtons;
      // chipButtons is typed as LinearLayout. If the view with this ID has an incompatible class,
      // the inferred cast throws ClassCastException instead of reporting a missing ID.
      LinearLayout chipButtons = ViewBindings.findChildViewById(rootView, id);
      if (chipButtons == null) {
        break missingId;
      }

      id = R.id.dealButton;
      Button dealButton = ViewBindings.findChildViewById(rootView, id);
      if (dealButton == null) {
        break missingId;
      }

      id = R.id.dragonBetButton;
      Button dragonBetButton = ViewBindings.findChildViewById(rootView, id);
      if (dragonBetButton == null) {
        break missingId;
      }

      id = R.id.dragonCardImage;
      ImageView dragonCardImage = ViewBindings.findChildViewById(rootView, id);
      if (dragonCardImage == null) {
        break missingId;
      }

      id = R.id.dragonCardText;
      TextView dragonCardText = ViewBindings.findChildViewById(rootView, id);
      if (dragonCardText == null) {
        break missingId;
      }

      id = R.id.gameStatusText;
      TextView gameStatusText = ViewBindings.findChildViewById(rootView, id);
      if (gameStatusText == null) {
        break missingId;
      }

      id = R.id.historyButton;
      Button historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.lastResultText;
      TextView lastResultText = ViewBindings.findChildViewById(rootView, id);
      if (lastResultText == null) {
        break missingId;
      }

      id = R.id.recentResultsRecycler;
      // The list is only located here; its adapter and layout manager must be set by the caller
      // before it shows results.
      RecyclerView recentResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentResultsRecycler == null) {
        break missingId;
      }

      id = R.id.tieBetButton;
      Button tieBetButton = ViewBindings.findChildViewById(rootView, id);
      if (tieBetButton == null) {
        break missingId;
      }

      id = R.id.tigerBetButton;
      Button tigerBetButton = ViewBindings.findChildViewById(rootView, id);
      if (tigerBetButton == null) {
        break missingId;
      }

      id = R.id.tigerCardImage;
      ImageView tigerCardImage = ViewBindings.findChildViewById(rootView, id);
      if (tigerCardImage == null) {
        break missingId;
      }

      id = R.id.tigerCardText;
      TextView tigerCardText = ViewBindings.findChildViewById(rootView, id);
      if (tigerCardText == null) {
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

      id = R.id.walletButton;
      // Last check in the sequence. If walletButton and any earlier view are both missing, the
      // earlier one is reported because the block ends at the first null.
      Button walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      // Casting the root to ScrollView happens only after all child lookups succeed. A root of
      // another type throws ClassCastException here rather than the missing-ID exception.
      return new ActivityDragonTigerGameBinding((ScrollView) rootView, addAmount, backBt,
          balanceText, bidAmountInput, chipButtons, dealButton, dragonBetButton, dragonCardImage,
          dragonCardText, gameStatusText, historyButton, lastResultText, recentResultsRecycler,
          tieBetButton, tigerBetButton, tigerCardImage, tigerCardText, toolbar, toolbarTitle,
          walletButton);
    }
    // Reached only by a break. id still holds the failing lookup's value, which getResourceName
    // turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
