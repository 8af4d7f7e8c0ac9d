/*
 * Wraps the dialog_euro_popup layout in typed references to its views. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by ID and hands them all to
 * the private constructor, so callers use final fields instead of repeated findViewById calls. An
 * instance exists only if every lookup succeeded and the root is a ConstraintLayout; otherwise
 * bind throws and nothing is built.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.gemifications.R;

public final class DialogEuroPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction1;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icAvatar;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ConstraintLayout popupBackgroundLayout;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  private DialogEuroPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction1,
      @NonNull View divider, @NonNull ImageView icAvatar, @NonNull ImageView icClose,
      @NonNull ConstraintLayout popupBackgroundLayout, @NonNull ConstraintLayout popupLayout,
      @NonNull TextView tvBody, @NonNull TextView tvClose, @NonNull TextView tvContinue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.divider = divider;
    this.icAvatar = icAvatar;
    this.icClose = icClose;
    this.popupBackgroundLayout = popupBackgroundLayout;
    this.popupLayout = popupLayout;
    this.tvBody = tvBody;
    this.tvClose = tvClose;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEuroPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEuroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root, which bind
    // needs, rather than the parent. A non-null parent still supplies the root's layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_euro_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEuroPopupBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the ID that was not
    // found. Lookups run in field order, so the first absent view in that order is the one
    // reported.
    int id;
    missingId: {
      id = R.id.btnAction1;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root-backed field below comes from a cast.
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icAvatar;
      ImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // Taken from the root with no lookup. The cast throws ClassCastException for a
      // non-ConstraintLayout root, but only after the four lookups above have passed.
      ConstraintLayout popupBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.popupLayout;
      ConstraintLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEuroPopupBinding((ConstraintLayout) rootView, btnAction1, divider, icAvatar,
          icClose, popupBackgroundLayout, popupLayout, tvBody, tvClose, tvContinue, tvTitle);
    }
    // Reached only through a break. Example: if tvBody is absent, id still equals R.id.tvBody, and
    // the message ends with its resource name in package:id/tvBody form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
