/*
 * Binds the view_full_betslip layout, a ConstraintLayout root holding the betslip's controls,
 * lists, labels and overlays. inflate builds the tree from the resource and gives its root to
 * bind. bind looks up thirteen children by id, one after another, stopping at the first one absent
 * and throwing a NullPointerException with that id's resource name. parentContainer comes from the
 * root itself rather than a lookup. Each public field is final and set from a non-null reference,
 * so a binding, once built, keeps the same views for its lifetime.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;
import bet.vulkan.ui.customviews.betslip.BetslipOddChangeView;
import bet.vulkan.ui.customviews.betslip.CouponTypesView;
import bet.vulkan.ui.customviews.betslip.InsurancesView;
import bet.vulkan.ui.customviews.saggesting.SaggestingView;

public final class ViewFullBetslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardShadow;

  @NonNull
  public final CouponTypesView couponTypeView;

  /**
   * A Flow helper is itself a View in the tree, so it is resolved by id like the visible widgets
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Flow flowOutcome;

  @NonNull
  public final AppCompatImageView ivCloseArrow;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final BetslipOddChangeView oddChangeMessage;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final RecyclerView rvFreebetList;

  @NonNull
  public final RecyclerView rvOdds;

  @NonNull
  public final SaggestingView suggestingView;

  @NonNull
  public final TextView tvOutcomes;

  @NonNull
  public final TextView tvOutcomesCount;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewBlackoutOdds;

  @NonNull
  public final InsurancesView viewInsurance;

  private ViewFullBetslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardShadow, @NonNull CouponTypesView couponTypeView,
      @NonNull Flow flowOutcome, @NonNull AppCompatImageView ivCloseArrow,
      @NonNull AppCompatImageView ivSetting, @NonNull BetslipOddChangeView oddChangeMessage,
      @NonNull ConstraintLayout parentContainer, @NonNull RecyclerView rvFreebetList,
      @NonNull RecyclerView rvOdds, @NonNull SaggestingView suggestingView,
      @NonNull TextView tvOutcomes, @NonNull TextView tvOutcomesCount,
      @NonNull View viewBlackoutOdds, @NonNull InsurancesView viewInsurance) {
    // Only stores references; the constructor is private and bind, its caller here, has already
    // checked each value.
    this.rootView = rootView;
    this.cardShadow = cardShadow;
    this.couponTypeView = couponTypeView;
    this.flowOutcome = flowOutcome;
    this.ivCloseArrow = ivCloseArrow;
    this.ivSetting = ivSetting;
    this.oddChangeMessage = oddChangeMessage;
    this.parentContainer = parentContainer;
    this.rvFreebetList = rvFreebetList;
    this.rvOdds = rvOdds;
    this.suggestingView = suggestingView;
    this.tvOutcomes = tvOutcomes;
    this.tvOutcomesCount = tvOutcomesCount;
    this.viewBlackoutOdds = viewBlackoutOdds;
    this.viewInsurance = viewInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root, not parent, so bind receives the ConstraintLayout it casts;
    // parent still supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_full_betslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullBetslipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the first absent view: if
    // ivSetting is missing, the four lookups before it succeed, the eight after it are skipped,
    // and the message names ivSetting.
    missingId: {
      id = R.id.cardShadow;
      FrameLayout cardShadow = ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
        break missingId;
      }

      id = R.id.couponTypeView;
      // findChildViewById returns its generic type unchecked, so a view of another class under
      // this id throws ClassCastException at this assignment instead of producing null.
      CouponTypesView couponTypeView = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeView == null) {
        break missingId;
      }

      id = R.id.flowOutcome;
      Flow flowOutcome = ViewBindings.findChildViewById(rootView, id);
      if (flowOutcome == null) {
        break missingId;
      }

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

      // A cast, not a lookup, so it never triggers the break; a root of another type throws
      // ClassCastException here, after the first six lookups.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.rvFreebetList;
      RecyclerView rvFreebetList = ViewBindings.findChildViewById(rootView, id);
      if (rvFreebetList == null) {
        break missingId;
      }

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

      // Last of the thirteen lookups; only when it succeeds is the holder built.
      id = R.id.viewInsurance;
      InsurancesView viewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (viewInsurance == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, as the root and through parentContainer.
      return new ViewFullBetslipBinding((ConstraintLayout) rootView, cardShadow, couponTypeView,
          flowOutcome, ivCloseArrow, ivSetting, oddChangeMessage, parentContainer, rvFreebetList,
          rvOdds, suggestingView, tvOutcomes, tvOutcomesCount, viewBlackoutOdds, viewInsurance);
    }
    // getResourceName turns the id left by the failed step into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
