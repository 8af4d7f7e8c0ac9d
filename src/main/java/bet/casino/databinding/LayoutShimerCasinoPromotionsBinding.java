/*
 * Binds a promotions shimmer placeholder layout rooted in a ConstraintLayout, holding four nested
 * event item bindings and one ShimmerLayout. Both inflate overloads end in bind, which finds each
 * required child by id, wraps the event views in LayoutShimmerEventBinding, and keeps the
 * ShimmerLayout as it is. A missing child makes bind throw, so a returned instance has every field
 * set.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.databinding.LayoutShimmerEventBinding;
import bet.core_ui.shimmer.ShimmerLayout;

public final class LayoutShimerCasinoPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutShimmerEventBinding firstEvent;

  @NonNull
  public final LayoutShimmerEventBinding fourEvent;

  @NonNull
  public final LayoutShimmerEventBinding secondEvent;

  /**
   * Held as the ShimmerLayout view itself rather than as a nested binding.
   */
  @NonNull
  public final ShimmerLayout shimmerFilters;

  @NonNull
  public final LayoutShimmerEventBinding threeEvent;

  private LayoutShimerCasinoPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerEventBinding firstEvent, @NonNull LayoutShimmerEventBinding fourEvent,
      @NonNull LayoutShimmerEventBinding secondEvent, @NonNull ShimmerLayout shimmerFilters,
      @NonNull LayoutShimmerEventBinding threeEvent) {
    this.rootView = rootView;
    this.firstEvent = firstEvent;
    this.fourEvent = fourEvent;
    this.secondEvent = secondEvent;
    this.shimmerFilters = shimmerFilters;
    this.threeEvent = threeEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimerCasinoPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimerCasinoPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attach is always false here, so the view is
    // added below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimer_casino_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimerCasinoPromotionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order firstEvent, fourEvent, secondEvent, shimmerFilters, threeEvent. For
    // example, if both fourEvent and threeEvent are absent, the first break leaves id at
    // R.id.fourEvent, and only that id is reported.
    missingId: {
      id = R.id.firstEvent;
      View firstEvent = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_firstEvent = LayoutShimmerEventBinding.bind(firstEvent);

      id = R.id.fourEvent;
      View fourEvent = ViewBindings.findChildViewById(rootView, id);
      if (fourEvent == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_fourEvent = LayoutShimmerEventBinding.bind(fourEvent);

      id = R.id.secondEvent;
      View secondEvent = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_secondEvent = LayoutShimmerEventBinding.bind(secondEvent);

      id = R.id.shimmerFilters;
      // The generic lookup is assigned straight to ShimmerLayout, so a view of another type under
      // this id throws ClassCastException rather than reaching the break.
      ShimmerLayout shimmerFilters = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilters == null) {
        break missingId;
      }

      id = R.id.threeEvent;
      View threeEvent = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_threeEvent = LayoutShimmerEventBinding.bind(threeEvent);

      // Reached only after all five lookups succeed, and the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutShimerCasinoPromotionsBinding((ConstraintLayout) rootView,
          binding_firstEvent, binding_fourEvent, binding_secondEvent, shimmerFilters,
          binding_threeEvent);
    }
    // The id left by the break is turned into its resource name, so the exception names the first
    // missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
