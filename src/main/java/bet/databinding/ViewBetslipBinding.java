/*
 * Holds typed references to the child views of one inflated view_betslip layout, including several
 * custom betslip views, so callers reach them directly. inflate builds the view tree and passes it
 * to bind, which is the only code that calls the private constructor. bind finds twelve children
 * by ID in a fixed order and takes parentMotion from the root itself. It either returns a complete
 * binding or throws naming the first ID it could not find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.betslip.BetViewMini;
import bet.ui.customviews.betslip.BetslipFull;
import bet.ui.customviews.betslip.BetslipSingleView;

public final class ViewBetslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetViewMini betViewCofCollapse;

  @NonNull
  public final BetslipFull betslipFull;

  @NonNull
  public final TextView betslipTitle;

  @NonNull
  public final TextView collapseCount;

  @NonNull
  public final ConstraintLayout collapseLayout;

  @NonNull
  public final ConstraintLayout constraintSuccess;

  @NonNull
  public final ImageFilterView imageBackground;

  @NonNull
  public final AppCompatImageView ivArrowCollapse;

  @NonNull
  public final AppCompatImageView ivCloseSuccess;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final ConstraintLayout parentMotion;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final BetslipSingleView viewBetslipSingle;

  /**
   * Private and unchecked, so every instance comes from bind after all twelve lookups have
   * succeeded.
   */
  private ViewBetslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetViewMini betViewCofCollapse, @NonNull BetslipFull betslipFull,
      @NonNull TextView betslipTitle, @NonNull TextView collapseCount,
      @NonNull ConstraintLayout collapseLayout, @NonNull ConstraintLayout constraintSuccess,
      @NonNull ImageFilterView imageBackground, @NonNull AppCompatImageView ivArrowCollapse,
      @NonNull AppCompatImageView ivCloseSuccess, @NonNull AppCompatImageView notificationIcon,
      @NonNull ConstraintLayout parentMotion, @NonNull TextView tvSuccessMessage,
      @NonNull BetslipSingleView viewBetslipSingle) {
    this.rootView = rootView;
    this.betViewCofCollapse = betViewCofCollapse;
    this.betslipFull = betslipFull;
    this.betslipTitle = betslipTitle;
    this.collapseCount = collapseCount;
    this.collapseLayout = collapseLayout;
    this.constraintSuccess = constraintSuccess;
    this.imageBackground = imageBackground;
    this.ivArrowCollapse = ivArrowCollapse;
    this.ivCloseSuccess = ivCloseSuccess;
    this.notificationIcon = notificationIcon;
    this.parentMotion = parentMotion;
    this.tvSuccessMessage = tvSuccessMessage;
    this.viewBetslipSingle = viewBetslipSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to derive layout params; attachToRoot stays false, so
    // the view is added by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_betslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBetslipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // Each break leaves this block for the throw with id holding the ID that failed; if
    // collapseCount is absent, the four lookups before it have passed, id equals
    // R.id.collapseCount and the message names it.
    missingId: {
      id = R.id.betViewCofCollapse;
      // findChildViewById takes the type of the variable it is assigned to, so a view with this ID
      // of another class fails with ClassCastException at this assignment rather than through the
      // null check.
      BetViewMini betViewCofCollapse = ViewBindings.findChildViewById(rootView, id);
      if (betViewCofCollapse == null) {
        break missingId;
      }

      id = R.id.betslipFull;
      BetslipFull betslipFull = ViewBindings.findChildViewById(rootView, id);
      if (betslipFull == null) {
        break missingId;
      }

      id = R.id.betslipTitle;
      TextView betslipTitle = ViewBindings.findChildViewById(rootView, id);
      if (betslipTitle == null) {
        break missingId;
      }

      id = R.id.collapseCount;
      TextView collapseCount = ViewBindings.findChildViewById(rootView, id);
      if (collapseCount == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      ConstraintLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.constraintSuccess;
      ConstraintLayout constraintSuccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintSuccess == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageFilterView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.ivArrowCollapse;
      AppCompatImageView ivArrowCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCollapse == null) {
        break missingId;
      }

      id = R.id.ivCloseSuccess;
      AppCompatImageView ivCloseSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSuccess == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Cast instead of searched, with id unchanged, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout parentMotion = (ConstraintLayout) rootView;

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // The ID is the snake_case view_betslip_single while the field is viewBetslipSingle; a
      // rename in the layout has to be matched here.
      id = R.id.view_betslip_single;
      BetslipSingleView viewBetslipSingle = ViewBindings.findChildViewById(rootView, id);
      if (viewBetslipSingle == null) {
        break missingId;
      }

      return new ViewBetslipBinding((ConstraintLayout) rootView, betViewCofCollapse, betslipFull,
          betslipTitle, collapseCount, collapseLayout, constraintSuccess, imageBackground,
          ivArrowCollapse, ivCloseSuccess, notificationIcon, parentMotion, tvSuccessMessage,
          viewBetslipSingle);
    }
    // getResourceName returns the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
