/*
 * Binds the views of layout_shimer_sport_loading, a loading placeholder built from twenty-two
 * required children: thirteen FrameLayout blocks, four ShimmerLayout areas, a ConstraintLayout
 * Flow helper and four nested event placeholders. Both inflate overloads expand the layout and
 * pass its root to bind. bind resolves every child by id in alphabetical field order, and wraps
 * each event child in a LayoutShimmerEventBinding. The first missing child stops binding with a
 * NullPointerException naming its id, so no instance exists with an unset field.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;
import bet.core_ui.shimmer.ShimmerLayout;

public final class LayoutShimerSportLoadingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the public fields, it is reachable
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBetFirst;

  @NonNull
  public final FrameLayout bottomBetSecond;

  @NonNull
  public final FrameLayout bottomText;

  /**
   * Holds the binding of an included event placeholder, not its root View; foirEvent, secondEvent
   * and threeEvent are built the same way.
   */
  @NonNull
  public final LayoutShimmerEventBinding firstEvent;

  /**
   * Flow is a ConstraintLayout virtual helper that arranges the views it references; it is bound
   * by id like any other child, so the layout must give it that id.
   */
  @NonNull
  public final Flow flowLabels;

  @NonNull
  public final LayoutShimmerEventBinding foirEvent;

  @NonNull
  public final FrameLayout itemCat1;

  @NonNull
  public final FrameLayout itemCat2;

  @NonNull
  public final FrameLayout itemCat3;

  @NonNull
  public final FrameLayout itemCat4;

  @NonNull
  public final FrameLayout middleText;

  @NonNull
  public final LayoutShimmerEventBinding secondEvent;

  @NonNull
  public final ShimmerLayout shimLeftBanner;

  @NonNull
  public final ShimmerLayout shimMiddleBanner;

  @NonNull
  public final ShimmerLayout shimRightBanner;

  @NonNull
  public final ShimmerLayout shimmerFilters;

  @NonNull
  public final FrameLayout textLine;

  @NonNull
  public final FrameLayout textLive;

  @NonNull
  public final FrameLayout textOutriders;

  @NonNull
  public final FrameLayout textResult;

  @NonNull
  public final LayoutShimmerEventBinding threeEvent;

  @NonNull
  public final FrameLayout topText;

  /**
   * Parameters follow the field order, which is alphabetical by field name; many share the
   * FrameLayout type, so swapped arguments would still compile, and the call in bind must keep
   * this exact order.
   */
  private LayoutShimerSportLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomBetFirst, @NonNull FrameLayout bottomBetSecond,
      @NonNull FrameLayout bottomText, @NonNull LayoutShimmerEventBinding firstEvent,
      @NonNull Flow flowLabels, @NonNull LayoutShimmerEventBinding foirEvent,
      @NonNull FrameLayout itemCat1, @NonNull FrameLayout itemCat2, @NonNull FrameLayout itemCat3,
      @NonNull FrameLayout itemCat4, @NonNull FrameLayout middleText,
      @NonNull LayoutShimmerEventBinding secondEvent, @NonNull ShimmerLayout shimLeftBanner,
      @NonNull ShimmerLayout shimMiddleBanner, @NonNull ShimmerLayout shimRightBanner,
      @NonNull ShimmerLayout shimmerFilters, @NonNull FrameLayout textLine,
      @NonNull FrameLayout textLive, @NonNull FrameLayout textOutriders,
      @NonNull FrameLayout textResult, @NonNull LayoutShimmerEventBinding threeEvent,
      @NonNull FrameLayout topText) {
    this.rootView = rootView;
    this.bottomBetFirst = bottomBetFirst;
    this.bottomBetSecond = bottomBetSecond;
    this.bottomText = bottomText;
    this.firstEvent = firstEvent;
    this.flowLabels = flowLabels;
    this.foirEvent = foirEvent;
    this.itemCat1 = itemCat1;
    this.itemCat2 = itemCat2;
    this.itemCat3 = itemCat3;
    this.itemCat4 = itemCat4;
    this.middleText = middleText;
    this.secondEvent = secondEvent;
    this.shimLeftBanner = shimLeftBanner;
    this.shimMiddleBanner = shimMiddleBanner;
    this.shimRightBanner = shimRightBanner;
    this.shimmerFilters = shimmerFilters;
    this.textLine = textLine;
    this.textLive = textLive;
    this.textOutriders = textOutriders;
    this.textResult = textResult;
    this.threeEvent = threeEvent;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimerSportLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimerSportLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root that bind needs; the attach, if
    // requested, is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimer_sport_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimerSportLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each lookup writes id first, so when a break fires, id names exactly the view that was
    // missing; checks after it do not run.
    missingId: {
      id = R.id.bottomBetFirst;
      FrameLayout bottomBetFirst = ViewBindings.findChildViewById(rootView, id);
      if (bottomBetFirst == null) {
        break missingId;
      }

      id = R.id.bottomBetSecond;
      FrameLayout bottomBetSecond = ViewBindings.findChildViewById(rootView, id);
      if (bottomBetSecond == null) {
        break missingId;
      }

      id = R.id.bottomText;
      FrameLayout bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.firstEvent;
      View firstEvent = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent == null) {
        break missingId;
      }
      // The nested bind is handed the included layout's root, so its inner views are resolved
      // under that root rather than under the whole screen.
      LayoutShimmerEventBinding binding_firstEvent = LayoutShimmerEventBinding.bind(firstEvent);

      id = R.id.flowLabels;
      Flow flowLabels = ViewBindings.findChildViewById(rootView, id);
      if (flowLabels == null) {
        break missingId;
      }

      id = R.id.foirEvent;
      View foirEvent = ViewBindings.findChildViewById(rootView, id);
      if (foirEvent == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_foirEvent = LayoutShimmerEventBinding.bind(foirEvent);

      // itemCat1 through itemCat4 are four independent lookups; a layout that drops any one of
      // them fails binding even if the others exist.
      id = R.id.itemCat1;
      FrameLayout itemCat1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat1 == null) {
        break missingId;
      }

      id = R.id.itemCat2;
      FrameLayout itemCat2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat2 == null) {
        break missingId;
      }

      id = R.id.itemCat3;
      FrameLayout itemCat3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat3 == null) {
        break missingId;
      }

      id = R.id.itemCat4;
      FrameLayout itemCat4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat4 == null) {
        break missingId;
      }

      id = R.id.middleText;
      FrameLayout middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.secondEvent;
      View secondEvent = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_secondEvent = LayoutShimmerEventBinding.bind(secondEvent);

      id = R.id.shimLeftBanner;
      ShimmerLayout shimLeftBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimLeftBanner == null) {
        break missingId;
      }

      id = R.id.shimMiddleBanner;
      ShimmerLayout shimMiddleBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimMiddleBanner == null) {
        break missingId;
      }

      id = R.id.shimRightBanner;
      ShimmerLayout shimRightBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimRightBanner == null) {
        break missingId;
      }

      id = R.id.shimmerFilters;
      // shimmerFilters is a fourth ShimmerLayout, separate from the three banners; all four must
      // exist for binding to succeed.
      ShimmerLayout shimmerFilters = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilters == null) {
        break missingId;
      }

      id = R.id.textLine;
      FrameLayout textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.textLive;
      FrameLayout textLive = ViewBindings.findChildViewById(rootView, id);
      if (textLive == null) {
        break missingId;
      }

      id = R.id.textOutriders;
      FrameLayout textOutriders = ViewBindings.findChildViewById(rootView, id);
      if (textOutriders == null) {
        break missingId;
      }

      id = R.id.textResult;
      FrameLayout textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.threeEvent;
      View threeEvent = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_threeEvent = LayoutShimmerEventBinding.bind(threeEvent);

      // topText is checked last, so a layout lacking both topText and an earlier view reports the
      // earlier one.
      id = R.id.topText;
      FrameLayout topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // All twenty-two lookups have passed by this point; only the root is cast, and a root that
      // is not a ConstraintLayout throws ClassCastException here instead of the missing-view
      // error.
      return new LayoutShimerSportLoadingBinding((ConstraintLayout) rootView, bottomBetFirst,
          bottomBetSecond, bottomText, binding_firstEvent, flowLabels, binding_foirEvent, itemCat1,
          itemCat2, itemCat3, itemCat4, middleText, binding_secondEvent, shimLeftBanner,
          shimMiddleBanner, shimRightBanner, shimmerFilters, textLine, textLive, textOutriders,
          textResult, binding_threeEvent, topText);
    }
    // For example, if textLive is absent, the seventeen checks before it pass, id holds
    // R.id.textLive, and getResourceName turns that into its full resource name, of the form
    // package:id/textLive, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
