/*
 * Holds typed references to the child views of one inflated view_betslip_mini layout, whose root
 * is a FrameLayout, so callers reach them directly. inflate builds the view tree and hands it to
 * bind, which is the only caller of the private constructor. bind resolves eleven children in a
 * fixed order. The included no-funds layout is wrapped in its own
 * ItemBetslipNotEnoughFundsMiniBinding through that class's bind. Any missing ID ends in an
 * exception naming it, so no partly filled binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.betslip.FreeBetInsurancesView;
import bet.ui.customviews.betslip.OddViewMiniBetslip;
import bet.ui.customviews.saggesting.SaggestingView;

public final class ViewBetslipMiniBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OddViewMiniBetslip bodyMiniBetslip;

  @NonNull
  public final FrameLayout cardShadow;

  @NonNull
  public final ConstraintLayout flowBody;

  @NonNull
  public final FrameLayout frameCollapseRegion;

  @NonNull
  public final FrameLayout frameHeader;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ItemBetslipNotEnoughFundsMiniBinding inclBetslipNoFunds;

  @NonNull
  public final AppCompatImageView ivArrowHeader;

  @NonNull
  public final SaggestingView saggestionView;

  @NonNull
  public final TextView tvBetslip;

  @NonNull
  public final FreeBetInsurancesView viewInsurance;

  private ViewBetslipMiniBinding(@NonNull FrameLayout rootView,
      @NonNull OddViewMiniBetslip bodyMiniBetslip, @NonNull FrameLayout cardShadow,
      @NonNull ConstraintLayout flowBody, @NonNull FrameLayout frameCollapseRegion,
      @NonNull FrameLayout frameHeader, @NonNull FrameLayout frameMain,
      @NonNull ItemBetslipNotEnoughFundsMiniBinding inclBetslipNoFunds,
      @NonNull AppCompatImageView ivArrowHeader, @NonNull SaggestingView saggestionView,
      @NonNull TextView tvBetslip, @NonNull FreeBetInsurancesView viewInsurance) {
    this.rootView = rootView;
    this.bodyMiniBetslip = bodyMiniBetslip;
    this.cardShadow = cardShadow;
    this.flowBody = flowBody;
    this.frameCollapseRegion = frameCollapseRegion;
    this.frameHeader = frameHeader;
    this.frameMain = frameMain;
    this.inclBetslipNoFunds = inclBetslipNoFunds;
    this.ivArrowHeader = ivArrowHeader;
    this.saggestionView = saggestionView;
    this.tvBetslip = tvBetslip;
    this.viewInsurance = viewInsurance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetslipMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBetslipMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attachToRoot is false, and the view is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_betslip_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBetslipMiniBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // A break skips the return and reaches the throw with id set to the ID that failed; if
    // frameHeader is absent, id equals R.id.frameHeader and the message names it.
    missingId: {
      id = R.id.bodyMiniBetslip;
      OddViewMiniBetslip bodyMiniBetslip = ViewBindings.findChildViewById(rootView, id);
      if (bodyMiniBetslip == null) {
        break missingId;
      }

      id = R.id.cardShadow;
      FrameLayout cardShadow = ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
        break missingId;
      }

      id = R.id.flowBody;
      ConstraintLayout flowBody = ViewBindings.findChildViewById(rootView, id);
      if (flowBody == null) {
        break missingId;
      }

      id = R.id.frameCollapseRegion;
      FrameLayout frameCollapseRegion = ViewBindings.findChildViewById(rootView, id);
      if (frameCollapseRegion == null) {
        break missingId;
      }

      id = R.id.frameHeader;
      FrameLayout frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.incl_betslip_no_funds;
      // Read as a plain View because its typed wrapper is built on the next line from this
      // included root.
      View inclBetslipNoFunds = ViewBindings.findChildViewById(rootView, id);
      if (inclBetslipNoFunds == null) {
        break missingId;
      }
      // Runs the nested bind before ivArrowHeader is looked up; if that bind throws, none of the
      // lookups after it are reached.
      ItemBetslipNotEnoughFundsMiniBinding binding_inclBetslipNoFunds = ItemBetslipNotEnoughFundsMiniBinding.bind(inclBetslipNoFunds);

      id = R.id.ivArrowHeader;
      AppCompatImageView ivArrowHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHeader == null) {
        break missingId;
      }

      id = R.id.saggestionView;
      SaggestingView saggestionView = ViewBindings.findChildViewById(rootView, id);
      if (saggestionView == null) {
        break missingId;
      }

      id = R.id.tvBetslip;
      TextView tvBetslip = ViewBindings.findChildViewById(rootView, id);
      if (tvBetslip == null) {
        break missingId;
      }

      id = R.id.viewInsurance;
      FreeBetInsurancesView viewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (viewInsurance == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new ViewBetslipMiniBinding((FrameLayout) rootView, bodyMiniBetslip, cardShadow,
          flowBody, frameCollapseRegion, frameHeader, frameMain, binding_inclBetslipNoFunds,
          ivArrowHeader, saggestionView, tvBetslip, viewInsurance);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
