/*
 * Binds a one-action confirmation dialog layout to typed fields for its two buttons, two Flow
 * helpers, result image and three text views. The inflate overloads inflate the layout and
 * optionally attach it, then delegate to bind. bind checks every required id in a fixed order
 * before it builds the immutable binding. If any view is absent, bind throws instead of returning
 * a partly filled binding.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogSingleActionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnTextAction;

  @NonNull
  public final Flow flowBtn;

  @NonNull
  public final Flow flowText;

  @NonNull
  public final ShapeableImageView ivResult;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after all eight child lookups
   * have succeeded.
   */
  private DialogSingleActionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnTextAction,
      @NonNull Flow flowBtn, @NonNull Flow flowText, @NonNull ShapeableImageView ivResult,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnTextAction = btnTextAction;
    this.flowBtn = flowBtn;
    this.flowText = flowText;
    this.ivResult = ivResult;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleActionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, which leaves layout params to whoever
    // adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleActionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the returned view is always the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_single_action_confirm, parent, false);
    if (attachToParent) {
      // attachToParent=true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleActionConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing only the first one in
      // this sequence is reported, starting with btnAction.
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnTextAction;
      MaterialButton btnTextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTextAction == null) {
        break missingId;
      }

      id = R.id.flowBtn;
      // Flow is a ConstraintLayout helper, and helpers are Views in the hierarchy, so it is found
      // by id and required just like the visible widgets.
      Flow flowBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowBtn == null) {
        break missingId;
      }

      id = R.id.flowText;
      Flow flowText = ViewBindings.findChildViewById(rootView, id);
      if (flowText == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ShapeableImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException even when all eight children exist.
      return new DialogSingleActionConfirmBinding((ConstraintLayout) rootView, btnAction,
          btnTextAction, flowBtn, flowText, ivResult, tvAdditionalInfo, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form. An id unknown to these
    // resources throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
