/*
 * Gives typed, final references to the views of R.layout.view_full_betslip: its ConstraintLayout
 * root plus thirteen children looked up by id. Either inflate overload turns the layout into a
 * view tree and hands it to bind. bind looks up each required child in a fixed order, throws at
 * the first one not found, and otherwise builds the binding with one constructor call. One child,
 * incl_betslip_no_funds, is wrapped in its own ItemBetslipNotEnoughFundsBinding instead of being
 * kept as a plain view, and the instance holds no state beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.betslip.BetslipOddChangeView;
import bet.ui.customviews.betslip.CouponTypesView;
import bet.ui.customviews.betslip.FreeBetInsurancesView;
import bet.ui.customviews.saggesting.SaggestingView;

public final class ViewFullBetslipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardShadow;

  @NonNull
  public final CouponTypesView couponTypeView;

  @NonNull
  public final Flow flowOutcome;

  /**
   * Not a raw view but the binding built by ItemBetslipNotEnoughFundsBinding.bind over the
   * included child, so that child's inner views are reached through this object.
   */
  @NonNull
  public final ItemBetslipNotEnoughFundsBinding inclBetslipNoFunds;

  @NonNull
  public final AppCompatImageView ivCloseArrow;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final BetslipOddChangeView oddChangeMessage;

  /**
   * The same object as rootView, cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final RecyclerView rvOdds;

  @NonNull
  public final SaggestingView suggestingView;

  @NonNull
  public final TextView tvOutcomes;

  @NonNull
  public final TextView tvOutcomesCount;

  @NonNull
  public final View viewBlackoutOdds;

  @NonNull
  public final FreeBetInsurancesView viewFreeBetInsurance;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up
   * argument is non-null.
   */
  private ViewFullBetslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardShadow, @NonNull CouponTypesView couponTypeView,
      @NonNull Flow flowOutcome, @NonNull ItemBetslipNotEnoughFundsBinding inclBetslipNoFunds,
      @NonNull AppCompatImageView ivCloseArrow, @NonNull AppCompatImageView ivSetting,
      @NonNull BetslipOddChangeView oddChangeMessage, @NonNull ConstraintLayout parentContainer,
      @NonNull RecyclerView rvOdds, @NonNull SaggestingView suggestingView,
      @NonNull TextView tvOutcomes, @NonNull TextView tvOutcomesCount,
      @NonNull View viewBlackoutOdds, @NonNull FreeBetInsurancesView viewFreeBetInsurance) {
    this.rootView = rootView;
    this.cardShadow = cardShadow;
    this.couponTypeView = couponTypeView;
    this.flowOutcome = flowOutcome;
    this.inclBetslipNoFunds = inclBetslipNoFunds;
    this.ivCloseArrow = ivCloseArrow;
    this.ivSetting = ivSetting;
    this.oddChangeMessage = oddChangeMessage;
    this.parentContainer = parentContainer;
    this.rvOdds = rvOdds;
    this.suggestingView = suggestingView;
    this.tvOutcomes = tvOutcomes;
    this.tvOutcomesCount = tvOutcomesCount;
    this.viewBlackoutOdds = viewBlackoutOdds;
    this.viewFreeBetInsurance = viewFreeBetInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewFullBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, which bind
    // needs; parent still supplies layout params, and the add happens below.
    View root = inflater.inflate(R.layout.view_full_betslip, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; any other view type fails the casts with
   * ClassCastException once every child has been found.
   */
  @NonNull
  public static ViewFullBetslipBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found, which
    // the error path reports.
    int id;
    // Every failed lookup breaks out of this labeled block; the block itself only ends by
    // returning, so reaching the code after it always means a child is missing.
    missingId: {
      id = R.id.cardShadow;
      FrameLayout cardShadow = ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
        break missingId;
      }

      id = R.id.couponTypeView;
      CouponTypesView couponTypeView = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeView == null) {
        break missingId;
      }

      id = R.id.flowOutcome;
      Flow flowOutcome = ViewBindings.findChildViewById(rootView, id);
      if (flowOutcome == null) {
        break missingId;
      }

      // Kept as a plain View because it is handed to the included layout's binding rather than
      // stored directly.
      id = R.id.incl_betslip_no_funds;
      View inclBetslipNoFunds = ViewBindings.findChildViewById(rootView, id);
      if (inclBetslipNoFunds == null) {
        break missingId;
      }
      ItemBetslipNotEnoughFundsBinding binding_inclBetslipNoFunds = ItemBetslipNotEnoughFundsBinding.bind(inclBetslipNoFunds);

      id = R.id.ivCloseArrow;
      AppCompatImageView ivCloseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.oddChangeMessage;
      BetslipOddChangeView oddChangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (oddChangeMessage == null) {
        break missingId;
      }

      // No lookup: the root doubles as this field, so it can never be reported missing.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.rvOdds;
      RecyclerView rvOdds = ViewBindings.findChildViewById(rootView, id);
      if (rvOdds == null) {
        break missingId;
      }

      id = R.id.suggestingView;
      SaggestingView suggestingView = ViewBindings.findChildViewById(rootView, id);
      if (suggestingView == null) {
        break missingId;
      }

      id = R.id.tvOutcomes;
      TextView tvOutcomes = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomes == null) {
        break missingId;
      }

      id = R.id.tvOutcomesCount;
      TextView tvOutcomesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomesCount == null) {
        break missingId;
      }

      id = R.id.viewBlackoutOdds;
      View viewBlackoutOdds = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackoutOdds == null) {
        break missingId;
      }

      id = R.id.viewFreeBetInsurance;
      FreeBetInsurancesView viewFreeBetInsurance = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeBetInsurance == null) {
        break missingId;
      }

      // Example: if rvOdds were absent, control would break at its check with id equal to
      // R.id.rvOdds, and this constructor would never run.
      return new ViewFullBetslipBinding((ConstraintLayout) rootView, cardShadow, couponTypeView,
          flowOutcome, binding_inclBetslipNoFunds, ivCloseArrow, ivSetting, oddChangeMessage,
          parentContainer, rvOdds, suggestingView, tvOutcomes, tvOutcomesCount, viewBlackoutOdds,
          viewFreeBetInsurance);
    }
    // Turns the numeric id into its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
