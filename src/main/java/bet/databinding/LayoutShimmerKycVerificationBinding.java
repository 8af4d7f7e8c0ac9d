package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binding for the verification shimmer layout. Its root and the single child are both
 * FrameLayouts.
 */
public final class LayoutShimmerKycVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewStepName;

  private LayoutShimmerKycVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewStepName) {
    this.rootView = rootView;
    this.viewStepName = viewStepName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static LayoutShimmerKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether this view should be attached to the parent. If false, {@code
   *     parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static LayoutShimmerKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.layout_shimmer_kyc_verification, parent, false);
    if (attachToParent) {
      // The caller must pass a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this layout. The given root {@link View} is
   * not modified or altered in any way.
   */
  @NonNull
  public static LayoutShimmerKycVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewStepName;
      FrameLayout viewStepName = ViewBindings.findChildViewById(rootView, id);
      if (viewStepName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new LayoutShimmerKycVerificationBinding((FrameLayout) rootView, viewStepName);
    }
    // Reached only when viewStepName is absent. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
