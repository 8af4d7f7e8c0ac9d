/*
 * Binds the favourites shimmer layout: a ConstraintLayout root with four included event
 * placeholders, three FrameLayouts and a ShimmerLayout. For each include, bind finds the include's
 * root view by id and wraps it in a LayoutShimmerEventBinding. Its four event fields therefore
 * hold nested bindings rather than raw views. Both inflate overloads delegate to bind. Any
 * required view that is not found ends the whole bind with an exception naming that id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.databinding.LayoutShimmerEventBinding;
import bet.core_ui.shimmer.ShimmerLayout;

public final class LayoutShimerFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout. Its own child views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutShimmerEventBinding firstEvent;

  @NonNull
  public final LayoutShimmerEventBinding fourEvent;

  @NonNull
  public final LayoutShimmerEventBinding secondEvent;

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

  private LayoutShimerFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerEventBinding firstEvent, @NonNull LayoutShimmerEventBinding fourEvent,
      @NonNull LayoutShimmerEventBinding secondEvent, @NonNull FrameLayout shimmerFilter1,
      @NonNull FrameLayout shimmerFilter2, @NonNull FrameLayout shimmerFilter3,
      @NonNull ShimmerLayout shimmerFilters, @NonNull LayoutShimmerEventBinding threeEvent) {
    this.rootView = rootView;
    this.firstEvent = firstEvent;
    this.fourEvent = fourEvent;
    this.secondEvent = secondEvent;
    this.shimmerFilter1 = shimmerFilter1;
    this.shimmerFilter2 = shimmerFilter2;
    this.shimmerFilter3 = shimmerFilter3;
    this.shimmerFilters = shimmerFilters;
    this.threeEvent = threeEvent;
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
    // The parent supplies layout params only. Attachment happens below, so passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimer_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimerFavoriteBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run in field order, not event order. fourEvent is checked before secondEvent, so with
    // both missing the message names fourEvent.
    missingId: {
      id = R.id.firstEvent;
      // Found as a plain View because the field keeps the nested binding built from it, not the
      // view itself.
      View firstEvent = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its include is found. If a later lookup fails, the
      // nested bindings built so far are discarded along with the thrown exception.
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
      LayoutShimmerEventBinding binding_threeEvent = LayoutShimmerEventBinding.bind(threeEvent);

      // The cast throws ClassCastException rather than the missing-view error if the root is not a
      // ConstraintLayout.
      return new LayoutShimerFavoriteBinding((ConstraintLayout) rootView, binding_firstEvent,
          binding_fourEvent, binding_secondEvent, shimmerFilter1, shimmerFilter2, shimmerFilter3,
          shimmerFilters, binding_threeEvent);
    }
    // id still holds the last id tried, the one whose lookup returned null, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
