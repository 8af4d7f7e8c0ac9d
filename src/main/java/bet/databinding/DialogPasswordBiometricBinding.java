/*
 * Binds the password dialog layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds five required child views by id and returns a binding that
 * holds them, or it throws an error that names the first one it could not find. The root is cast
 * to ConstraintLayout, so bind needs a root of that type.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.GgProfilePasswordView;

public final class DialogPasswordBiometricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GgProfilePasswordView passwordView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field it
   * receives has already been checked for null.
   */
  private DialogPasswordBiometricBinding(@NonNull ConstraintLayout rootView,
      @NonNull GgProfilePasswordView passwordView, @NonNull ProgressBar progress,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.passwordView = passwordView;
    this.progress = progress;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params, and the call returns the
    // inflated root instead of the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_password_biometric, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBiometricBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.passwordView;
      // The generic lookup returns the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than returning null.
      GgProfilePasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPasswordBiometricBinding((ConstraintLayout) rootView, passwordView,
          progress, tvCancel, tvOk, tvTitle);
    }
    // For example, if passwordView and progress are found but tvCancel is not, id still holds
    // R.id.tvCancel when the block exits, so the message names that resource and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
