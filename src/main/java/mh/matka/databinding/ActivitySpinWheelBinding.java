/*
 * Binds the views of the activity_spin_wheel layout. bind looks up each id under the root in field
 * order and hands the found views to the private constructor; both inflate methods end by calling
 * bind. The binding holds only final view references and no other state. The first id that is not
 * found stops the lookups and raises a NullPointerException naming that resource.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivitySpinWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, while spinButton is AppCompatButton. Each lookup result is assigned to the
   * declared type, so the layout must use compatible widget classes or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final EditText bidInput;

  @NonNull
  public final LinearLayout controlsPanel;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView pointerImageView;

  @NonNull
  public final TextView resultText;

  /**
   * rootLayout is filled by casting the root view, not by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton spinButton;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout wheelContainer;

  @NonNull
  public final ImageView wheelImageView;

  /**
   * Arguments arrive in the order bind lists them. Several neighbours share a type, such as the
   * three ImageView and three TextView parameters, so reordering them would compile and silently
   * swap views.
   */
  private ActivitySpinWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMoneyButton, @NonNull ImageView backBt, @NonNull TextView balanceText,
      @NonNull EditText bidInput, @NonNull LinearLayout controlsPanel,
      @NonNull ProgressBar loadingProgressBar, @NonNull ImageView pointerImageView,
      @NonNull TextView resultText, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton spinButton, @NonNull LinearLayoutCompat toolbar,
      @NonNull TextView toolbarTitle, @NonNull FrameLayout wheelContainer,
      @NonNull ImageView wheelImageView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.backBt = backBt;
    this.balanceText = balanceText;
    this.bidInput = bidInput;
    this.controlsPanel = controlsPanel;
    this.loadingProgressBar = loadingProgressBar;
    this.pointerImageView = pointerImageView;
    this.resultText = resultText;
    this.rootLayout = rootLayout;
    this.spinButton = spinButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wheelContainer = wheelContainer;
    this.wheelImageView = wheelImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root, which bind
    // needs. When attachToParent is true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable outlives the labelled block, so after any break it still holds the id whose
    // lookup came back null. For example, a missing wheelContainer leaves id equal to
    // R.id.wheelContainer for the message below.
    missingId: {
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

      id = R.id.bidInput;
      EditText bidInput = ViewBindings.findChildViewById(rootView, id);
      if (bidInput == null) {
        break missingId;
      }

      id = R.id.controlsPanel;
      LinearLayout controlsPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlsPanel == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.pointerImageView;
      ImageView pointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointerImageView == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // No lookup happens and id is not updated here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.spinButton;
      AppCompatButton spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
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

      id = R.id.wheelContainer;
      FrameLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      id = R.id.wheelImageView;
      ImageView wheelImageView = ViewBindings.findChildViewById(rootView, id);
      if (wheelImageView == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument, so rootView and rootLayout end up
      // as one object.
      return new ActivitySpinWheelBinding((ConstraintLayout) rootView, addMoneyButton, backBt,
          balanceText, bidInput, controlsPanel, loadingProgressBar, pointerImageView, resultText,
          rootLayout, spinButton, toolbar, toolbarTitle, wheelContainer, wheelImageView);
    }
    // Reached only through a break. The resource name makes the exception message identify which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
