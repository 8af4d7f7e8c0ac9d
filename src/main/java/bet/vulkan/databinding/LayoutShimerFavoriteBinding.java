/*
 * Binds the shimmer placeholder layout R.layout.layout_shimer_favorite, built from FrameLayout
 * blocks, ShimmerLayout containers and three included event layouts. inflate creates the tree and
 * passes its root to bind. bind looks up fifteen children in a fixed order inside a labeled block
 * that exits on the first missing id. For each included layout, bind finds the include's root view
 * and wraps it with LayoutShimmerEventBinding.bind, so those fields hold nested bindings rather
 * than views.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.databinding.LayoutShimmerEventBinding;
import bet.core_ui.shimmer.ShimmerLayout;
import bet.vulkan.R;

public final class LayoutShimerFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBetFirst;

  @NonNull
  public final FrameLayout bottomBetSecond;

  @NonNull
  public final FrameLayout bottomText;

  /**
   * A nested binding for an included layout: its views are reached through its own fields and its
   * root through getRoot.
   */
  @NonNull
  public final LayoutShimmerEventBinding firstEvent;

  @NonNull
  public final FrameLayout middleText;

  @NonNull
  public final LayoutShimmerEventBinding secondEvent;

  /**
   * ShimmerLayout containers: left, middle and right banner placeholders, each found by its own
   * id.
   */
  @NonNull
  public final ShimmerLayout shimLeftBanner;

  @NonNull
  public final ShimmerLayout shimMiddleBanner;

  @NonNull
  public final ShimmerLayout shimRightBanner;

  /**
   * shimmerFilter1 to shimmerFilter3 are plain FrameLayouts, and shimmerFilters is a separate
   * ShimmerLayout with its own id.
   */
  @NonNull
  public final FrameLayout shimmerFilter1;

  @NonNull
  public final FrameLayout shimmerFilter2;

  @NonNull
  public final FrameLayout shimmerFilter3;

  @NonNull
  public final ShimmerLayout shimmerFilters;

  @NonNull
  public final LayoutShimmerEventBinding threeEvent;

  @NonNull
  public final FrameLayout topText;

  /**
   * Takes nested bindings rather than views for firstEvent, secondEvent and threeEvent; bind
   * builds those before calling it.
   */
  private LayoutShimerFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomBetFirst, @NonNull FrameLayout bottomBetSecond,
      @NonNull FrameLayout bottomText, @NonNull LayoutShimmerEventBinding firstEvent,
      @NonNull FrameLayout middleText, @NonNull LayoutShimmerEventBinding secondEvent,
      @NonNull ShimmerLayout shimLeftBanner, @NonNull ShimmerLayout shimMiddleBanner,
      @NonNull ShimmerLayout shimRightBanner, @NonNull FrameLayout shimmerFilter1,
      @NonNull FrameLayout shimmerFilter2, @NonNull FrameLayout shimmerFilter3,
      @NonNull ShimmerLayout shimmerFilters, @NonNull LayoutShimmerEventBinding threeEvent,
      @NonNull FrameLayout topText) {
    this.rootView = rootView;
    this.bottomBetFirst = bottomBetFirst;
    this.bottomBetSecond = bottomBetSecond;
    this.bottomText = bottomText;
    this.firstEvent = firstEvent;
    this.middleText = middleText;
    this.secondEvent = secondEvent;
    this.shimLeftBanner = shimLeftBanner;
    this.shimMiddleBanner = shimMiddleBanner;
    this.shimRightBanner = shimRightBanner;
    this.shimmerFilter1 = shimmerFilter1;
    this.shimmerFilter2 = shimmerFilter2;
    this.shimmerFilter3 = shimmerFilter3;
    this.shimmerFilters = shimmerFilters;
    this.threeEvent = threeEvent;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimerFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimerFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_shimer_favorite, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimerFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error code below, leaving id set to the id that was not
    // found.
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
      // Looked up as a plain View because the field keeps a binding; the view only has to exist
      // under this id.
      View firstEvent = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent == null) {
        break missingId;
      }
      // Runs LayoutShimmerEventBinding's own lookups inside firstEvent, and anything that bind
      // throws propagates out of this method without reaching the missing-id message below.
      LayoutShimmerEventBinding binding_firstEvent = LayoutShimmerEventBinding.bind(firstEvent);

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
      // The same wrapping as firstEvent, applied to the second included layout.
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

      id = R.id.shimmerFilter1;
      FrameLayout shimmerFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilter1 == null) {
        break missingId;
      }

      id = R.id.shimmerFilter2;
      FrameLayout shimmerFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilter2 == null) {
        break missingId;
      }

      id = R.id.shimmerFilter3;
      FrameLayout shimmerFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilter3 == null) {
        break missingId;
      }

      id = R.id.shimmerFilters;
      ShimmerLayout shimmerFilters = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilters == null) {
        break missingId;
      }

      id = R.id.threeEvent;
      View threeEvent = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent == null) {
        break missingId;
      }
      // The third included layout, bound the same way once its root view is found.
      LayoutShimmerEventBinding binding_threeEvent = LayoutShimmerEventBinding.bind(threeEvent);

      id = R.id.topText;
      FrameLayout topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutShimerFavoriteBinding((ConstraintLayout) rootView, bottomBetFirst,
          bottomBetSecond, bottomText, binding_firstEvent, middleText, binding_secondEvent,
          shimLeftBanner, shimMiddleBanner, shimRightBanner, shimmerFilter1, shimmerFilter2,
          shimmerFilter3, shimmerFilters, binding_threeEvent, topText);
    }
    // Suppose every view up to shimLeftBanner exists but shimMiddleBanner is absent. Then the
    // nested bindings already built for firstEvent and secondEvent are dropped, and the message
    // names shimMiddleBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
