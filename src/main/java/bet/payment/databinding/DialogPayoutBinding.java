/*
 * Inflates or binds the payout dialog layout and exposes its loading group, progress bar, title,
 * message and OK text views. Both inflate methods end in bind, which finds each required child by
 * id in a fixed order. bind stops at the first child that is absent, so a binding it returns never
 * has a null field.
 */
package bet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.payment.R;

/**
 * Holds the children of dialog_payout found by id; every field is set once and is never null.
 */
public final class DialogPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing it
   * shows or hides them all together.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLoading, @NonNull ProgressBar progressBar, @NonNull TextView tvMessage, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupLoading = groupLoading;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still takes layout params from the parent; the root is added to
    // the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order groupLoading, progressBar, tvMessage, tvOk, tvTitle, and id is
    // updated before each one. If tvOk and tvTitle are both missing, the loop breaks at tvOk, so
    // only tvOk is reported.
    missingId: {
      id = R.id.groupLoading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogPayoutBinding((ConstraintLayout) rootView, groupLoading, progressBar, tvMessage, tvOk, tvTitle);
    }
    // getResourceName turns the number into a readable name, so the exception names the view, for
    // example id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
