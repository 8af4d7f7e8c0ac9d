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
import bet.core_ui.shimmer.ShimmerLayout;

/**
 * Holds typed references to the views of the payment shimmer layout. Every field is resolved in
 * bind and is non-null.
 */
public final class LayoutShimerPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerButton;

  @NonNull
  public final ShimmerLayout shimmerCard;

  @NonNull
  public final FrameLayout shimmerFilter1;

  @NonNull
  public final FrameLayout shimmerFilter2;

  @NonNull
  public final FrameLayout shimmerFilter3;

  @NonNull
  public final ShimmerLayout shimmerToolBar;

  @NonNull
  public final FrameLayout shimmerToolBar1;

  @NonNull
  public final FrameLayout shimmerToolBar2;

  private LayoutShimerPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerLayout shimmerButton, @NonNull ShimmerLayout shimmerCard,
      @NonNull FrameLayout shimmerFilter1, @NonNull FrameLayout shimmerFilter2,
      @NonNull FrameLayout shimmerFilter3, @NonNull ShimmerLayout shimmerToolBar,
      @NonNull FrameLayout shimmerToolBar1, @NonNull FrameLayout shimmerToolBar2) {
    this.rootView = rootView;
    this.shimmerButton = shimmerButton;
    this.shimmerCard = shimmerCard;
    this.shimmerFilter1 = shimmerFilter1;
    this.shimmerFilter2 = shimmerFilter2;
    this.shimmerFilter3 = shimmerFilter3;
    this.shimmerToolBar = shimmerToolBar;
    this.shimmerToolBar1 = shimmerToolBar1;
    this.shimmerToolBar2 = shimmerToolBar2;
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
  public static LayoutShimerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether this view should be attached to the parent. If false, {@code
   *     parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static LayoutShimerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. This way bind always receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.layout_shimer_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is required to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this layout. The given root {@link View} is
   * not modified or altered in any way.
   */
  @NonNull
  public static LayoutShimerPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first id that is not found is the one reported.
    missingId: {
      id = R.id.shimmerButton;
      ShimmerLayout shimmerButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton == null) {
        break missingId;
      }

      id = R.id.shimmerCard;
      ShimmerLayout shimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard == null) {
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

      id = R.id.shimmerToolBar;
      ShimmerLayout shimmerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerToolBar == null) {
        break missingId;
      }

      id = R.id.shimmerToolBar1;
      FrameLayout shimmerToolBar1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerToolBar1 == null) {
        break missingId;
      }

      id = R.id.shimmerToolBar2;
      FrameLayout shimmerToolBar2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerToolBar2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise the cast throws before any binding is
      // returned.
      return new LayoutShimerPaymentBinding((ConstraintLayout) rootView, shimmerButton,
          shimmerCard, shimmerFilter1, shimmerFilter2, shimmerFilter3, shimmerToolBar,
          shimmerToolBar1, shimmerToolBar2);
    }
    // Only a break reaches this line. id then names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
