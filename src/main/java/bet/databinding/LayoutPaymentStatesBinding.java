/*
 * Binds the payment-state screen layout, a ConstraintLayout holding an action button, an
 * alternative action, images, a progress bar, amount rows and several texts. inflate creates the
 * tree and passes it to bind. bind looks up twelve children in declaration order, stops at the
 * first missing id, and otherwise builds an immutable holder whose public fields callers use to
 * set text, images and visibility. getRoot returns the ConstraintLayout for adding to a screen.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutPaymentStatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPaymentStateAction;

  /**
   * Typed as TextView despite its name, so code using it has only TextView methods, and bind
   * expects the view under this id to be a TextView.
   */
  @NonNull
  public final TextView btnPaymentStateAlternativeAction;

  @NonNull
  public final FrameLayout flPaymentStateImages;

  @NonNull
  public final ImageView ivPaymentState;

  /**
   * LinearLayout found under R.id.llAmounts. The amount TextViews are separate fields, looked up
   * on their own rather than through this container.
   */
  @NonNull
  public final LinearLayout llAmounts;

  @NonNull
  public final ProgressBar progressBarPaymentState;

  @NonNull
  public final TextView tvPaymentStateAvailableAmount;

  @NonNull
  public final TextView tvPaymentStateAvailableAmountDescription;

  @NonNull
  public final TextView tvPaymentStateBalance;

  @NonNull
  public final TextView tvPaymentStateDescription;

  @NonNull
  public final TextView tvPaymentStateMinAmount;

  @NonNull
  public final TextView tvPaymentStateTitle;

  /**
   * Private, and called only by bind after all twelve lookups succeed, so every field is non-null.
   */
  private LayoutPaymentStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPaymentStateAction,
      @NonNull TextView btnPaymentStateAlternativeAction,
      @NonNull FrameLayout flPaymentStateImages, @NonNull ImageView ivPaymentState,
      @NonNull LinearLayout llAmounts, @NonNull ProgressBar progressBarPaymentState,
      @NonNull TextView tvPaymentStateAvailableAmount,
      @NonNull TextView tvPaymentStateAvailableAmountDescription,
      @NonNull TextView tvPaymentStateBalance, @NonNull TextView tvPaymentStateDescription,
      @NonNull TextView tvPaymentStateMinAmount, @NonNull TextView tvPaymentStateTitle) {
    this.rootView = rootView;
    this.btnPaymentStateAction = btnPaymentStateAction;
    this.btnPaymentStateAlternativeAction = btnPaymentStateAlternativeAction;
    this.flPaymentStateImages = flPaymentStateImages;
    this.ivPaymentState = ivPaymentState;
    this.llAmounts = llAmounts;
    this.progressBarPaymentState = progressBarPaymentState;
    this.tvPaymentStateAvailableAmount = tvPaymentStateAvailableAmount;
    this.tvPaymentStateAvailableAmountDescription = tvPaymentStateAvailableAmountDescription;
    this.tvPaymentStateBalance = tvPaymentStateBalance;
    this.tvPaymentStateDescription = tvPaymentStateDescription;
    this.tvPaymentStateMinAmount = tvPaymentStateMinAmount;
    this.tvPaymentStateTitle = tvPaymentStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_states, parent, false);
    // parent only supplies layout parameters during inflation; attaching is done separately with
    // addView when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentStatesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnPaymentStateAction;
      MaterialButton btnPaymentStateAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentStateAction == null) {
        break missingId;
      }

      id = R.id.btnPaymentStateAlternativeAction;
      // findChildViewById infers its type from the assignment, so a view under this id that is not
      // a TextView fails with ClassCastException.
      TextView btnPaymentStateAlternativeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentStateAlternativeAction == null) {
        break missingId;
      }

      id = R.id.flPaymentStateImages;
      FrameLayout flPaymentStateImages = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentStateImages == null) {
        break missingId;
      }

      id = R.id.ivPaymentState;
      ImageView ivPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentState == null) {
        break missingId;
      }

      id = R.id.llAmounts;
      LinearLayout llAmounts = ViewBindings.findChildViewById(rootView, id);
      if (llAmounts == null) {
        break missingId;
      }

      id = R.id.progressBarPaymentState;
      ProgressBar progressBarPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaymentState == null) {
        break missingId;
      }

      id = R.id.tvPaymentStateAvailableAmount;
      TextView tvPaymentStateAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStateAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentStateAvailableAmountDescription;
      TextView tvPaymentStateAvailableAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStateAvailableAmountDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentStateBalance;
      TextView tvPaymentStateBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStateBalance == null) {
        break missingId;
      }

      id = R.id.tvPaymentStateDescription;
      TextView tvPaymentStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStateDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentStateMinAmount;
      TextView tvPaymentStateMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStateMinAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentStateTitle;
      TextView tvPaymentStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStateTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Most are TextViews, so swapping
      // two of them would still compile but wire the wrong views.
      return new LayoutPaymentStatesBinding((ConstraintLayout) rootView, btnPaymentStateAction,
          btnPaymentStateAlternativeAction, flPaymentStateImages, ivPaymentState, llAmounts,
          progressBarPaymentState, tvPaymentStateAvailableAmount,
          tvPaymentStateAvailableAmountDescription, tvPaymentStateBalance,
          tvPaymentStateDescription, tvPaymentStateMinAmount, tvPaymentStateTitle);
    }
    // Example: if only tvPaymentStateMinAmount is absent, the first ten lookups pass, id becomes
    // R.id.tvPaymentStateMinAmount, the block is left, and tvPaymentStateTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
