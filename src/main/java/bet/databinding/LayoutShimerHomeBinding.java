/*
 * Wraps the inflated home placeholder layout in one object holding its root ConstraintLayout, four
 * nested event placeholder bindings, four FrameLayouts and a ShimmerLayout. Callers either
 * inflate, which always ends in bind, or call bind on an existing view. bind looks up every child
 * by id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor.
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

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class LayoutShimerHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to ConstraintLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each event field is a nested binding, made by passing the child found under its id to
   * LayoutShimmerEventBinding.bind.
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
  public final FrameLayout shimmerFilter4;

  @NonNull
  public final ShimmerLayout shimmerFilters;

  @NonNull
  public final LayoutShimmerEventBinding threeEvent;

  /**
   * All arguments are already checked as non-null by bind, which is the only caller.
   */
  private LayoutShimerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerEventBinding firstEvent,
      @NonNull LayoutShimmerEventBinding fourEvent,
      @NonNull LayoutShimmerEventBinding secondEvent, @NonNull FrameLayout shimmerFilter1,
      @NonNull FrameLayout shimmerFilter2, @NonNull FrameLayout shimmerFilter3,
      @NonNull FrameLayout shimmerFilter4, @NonNull ShimmerLayout shimmerFilters,
      @NonNull LayoutShimmerEventBinding threeEvent) {
    this.rootView = rootView;
    this.firstEvent = firstEvent;
    this.fourEvent = fourEvent;
    this.secondEvent = secondEvent;
    this.shimmerFilter1 = shimmerFilter1;
    this.shimmerFilter2 = shimmerFilter2;
    this.shimmerFilter3 = shimmerFilter3;
    this.shimmerFilter4 = shimmerFilter4;
    this.shimmerFilters = shimmerFilters;
    this.threeEvent = threeEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static LayoutShimerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether this view should be attached to the parent. If false, {@code
   *     parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static LayoutShimerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by hand, so root stays the layout's own
    // root rather than the parent. Passing true for attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_shimer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this layout. The given root {@link View} is
   * not modified or altered in any way.
   */
  @NonNull
  public static LayoutShimerHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves id holding the id
    // that was not found.
    missingId: {
      id = R.id.firstEvent;
      View firstEvent = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so its own bind runs before
      // the later lookups here.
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

      id = R.id.shimmerFilter4;
      FrameLayout shimmerFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilter4 == null) {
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

      return new LayoutShimerHomeBinding((ConstraintLayout) rootView, binding_firstEvent,
          binding_fourEvent, binding_secondEvent, shimmerFilter1, shimmerFilter2, shimmerFilter3,
          shimmerFilter4, shimmerFilters, binding_threeEvent);
    }
    // For example, if secondEvent is absent, id still holds R.id.secondEvent, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown for a missing view even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
