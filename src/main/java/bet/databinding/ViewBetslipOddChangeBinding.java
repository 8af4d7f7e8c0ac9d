/*
 * Holds typed references to the child views of one inflated view_betslip_odd_change layout, among
 * them a ConstraintLayout Flow helper. inflate builds the view tree and passes it to bind, which
 * is the only caller of the private constructor. bind finds nine children by ID in a fixed order
 * and takes parentContainer from the root itself. It either returns a complete binding or throws
 * naming the first missing ID.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ViewBetslipOddChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Flow flowActions;

  @NonNull
  public final FrameLayout frameGradient;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOddChangeInfo;

  @NonNull
  public final TextView tvOddChanged;

  private ViewBetslipOddChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull TextView btnNo, @NonNull Flow flowActions,
      @NonNull FrameLayout frameGradient, @NonNull FrameLayout frameTop,
      @NonNull AppCompatImageView ivWarning, @NonNull ConstraintLayout parentContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvOddChangeInfo,
      @NonNull TextView tvOddChanged) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnNo = btnNo;
    this.flowActions = flowActions;
    this.frameGradient = frameGradient;
    this.frameTop = frameTop;
    this.ivWarning = ivWarning;
    this.parentContainer = parentContainer;
    this.tvDescription = tvDescription;
    this.tvOddChangeInfo = tvOddChangeInfo;
    this.tvOddChanged = tvOddChanged;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetslipOddChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBetslipOddChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false, so the addView below decides
    // attachment from attachToParent.
    View root = inflater.inflate(R.layout.view_betslip_odd_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBetslipOddChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // A break jumps past the return to the throw with id naming the lookup that failed; if
    // tvDescription is absent, id equals R.id.tvDescription and the message names it.
    missingId: {
      id = R.id.btnAccept;
      // Assigning to MaterialButton casts the found view, so a view with this ID of another class
      // throws ClassCastException here instead of reaching the null check.
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.flowActions;
      Flow flowActions = ViewBindings.findChildViewById(rootView, id);
      if (flowActions == null) {
        break missingId;
      }

      id = R.id.frameGradient;
      FrameLayout frameGradient = ViewBindings.findChildViewById(rootView, id);
      if (frameGradient == null) {
        break missingId;
      }

      id = R.id.frameTop;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // Cast instead of looked up, with id left as R.id.ivWarning, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOddChangeInfo;
      TextView tvOddChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOddChangeInfo == null) {
        break missingId;
      }

      id = R.id.tvOddChanged;
      TextView tvOddChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvOddChanged == null) {
        break missingId;
      }

      return new ViewBetslipOddChangeBinding((ConstraintLayout) rootView, btnAccept, btnNo,
          flowActions, frameGradient, frameTop, ivWarning, parentContainer, tvDescription,
          tvOddChangeInfo, tvOddChanged);
    }
    // getResourceName returns the full package:type/entry name that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
