/*
 * Gives typed access to the children of the view_toolbar_login_balance layout: login and sign-up
 * buttons, action, logo, notification and search icons, a verification message block with its
 * text, and a DepositHeaderView. Callers inflate through either inflate method, which ends in
 * bind, or bind an existing root directly. bind resolves ten children by id in field order and
 * takes the root itself as the eleventh view, parent. The first lookup that returns null ends the
 * search with an exception naming that id, so every field of a constructed binding is set.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;
import bet.core_ui.views.DepositHeaderView;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class ViewToolbarLoginBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, so the view under btnLogin only needs to be a TextView.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final MaterialButton btnSingUp;

  @NonNull
  public final ConstraintLayout clVerificationMessage;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivNotificationActive;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  /**
   * The same object as rootView, set from the root in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvMessage;

  /**
   * The view under viewHeaderDeposit must be a DepositHeaderView; a view of any other type throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final DepositHeaderView viewHeaderDeposit;

  /**
   * Private; bind calls it only once all ten looked-up children are non-null.
   */
  private ViewToolbarLoginBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull MaterialButton btnSingUp,
      @NonNull ConstraintLayout clVerificationMessage, @NonNull ImageView ivAction,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivNotification,
      @NonNull ImageView ivNotificationActive, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull ConstraintLayout parent, @NonNull TextView tvMessage,
      @NonNull DepositHeaderView viewHeaderDeposit) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSingUp = btnSingUp;
    this.clVerificationMessage = clVerificationMessage;
    this.ivAction = ivAction;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.ivNotificationActive = ivNotificationActive;
    this.ivSearchIcon = ivSearchIcon;
    this.parent = parent;
    this.tvMessage = tvMessage;
    this.viewHeaderDeposit = viewHeaderDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarLoginBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarLoginBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the inflate argument, not the parent field; it only supplies layout
    // parameters, because attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_toolbar_login_balance, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarLoginBalanceBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookups run in field order, so a layout that lacks several ids always reports the
      // earliest of them in this sequence.
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSingUp;
      MaterialButton btnSingUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSingUp == null) {
        break missingId;
      }

      id = R.id.clVerificationMessage;
      ConstraintLayout clVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (clVerificationMessage == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivNotificationActive;
      ImageView ivNotificationActive = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationActive == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // This local is the root itself, so it needs no id check; a root that is not a
      // ConstraintLayout throws ClassCastException here, before tvMessage is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.viewHeaderDeposit;
      // The last lookup; reaching the constructor below means all ten ids were found among the
      // root's descendants.
      DepositHeaderView viewHeaderDeposit = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderDeposit == null) {
        break missingId;
      }

      return new ViewToolbarLoginBalanceBinding((ConstraintLayout) rootView, btnLogin, btnSingUp,
          clVerificationMessage, ivAction, ivLogo, ivNotification, ivNotificationActive,
          ivSearchIcon, parent, tvMessage, viewHeaderDeposit);
    }
    // Example: if ivNotificationActive and tvMessage are both absent, id holds
    // R.id.ivNotificationActive and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
