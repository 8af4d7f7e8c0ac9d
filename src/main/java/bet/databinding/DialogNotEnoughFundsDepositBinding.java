/*
 * Binds the dialog_not_enough_funds_deposit layout, rooted in a ConstraintLayout, to six typed
 * handles: decline and deposit buttons, a warning icon, a button container, and headline and
 * message text views. inflate builds the tree and bind resolves each snake_case id into a
 * camelCase field. The binding is returned only when all six are found.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class DialogNotEnoughFundsDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final LinearLayout layoutButtonContainer;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; bind is the only caller and passes six views already checked for null.
   */
  private DialogNotEnoughFundsDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDecline, @NonNull Button btnDeposit, @NonNull ImageView ivWarningIcon,
      @NonNull LinearLayout layoutButtonContainer, @NonNull TextView tvHeadline,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.btnDeposit = btnDeposit;
    this.ivWarningIcon = ivWarningIcon;
    this.layoutButtonContainer = layoutButtonContainer;
    this.tvHeadline = tvHeadline;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotEnoughFundsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotEnoughFundsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_not_enough_funds_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotEnoughFundsDepositBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Resource ids here are snake_case while fields are camelCase, e.g. R.id.btn_decline fills
      // btnDecline; the error message reports the snake_case resource name, not the field name.
      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_deposit;
      Button btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.iv_warning_icon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.layout_button_container;
      LinearLayout layoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DialogNotEnoughFundsDepositBinding((ConstraintLayout) rootView, btnDecline,
          btnDeposit, ivWarningIcon, layoutButtonContainer, tvHeadline, tvMessage);
    }
    // Reached only by break; for a missing tv_message the message ends with its resource name,
    // such as ...:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
