/*
 * Gives typed access to the root LinearLayout of the empty-history layout, which holds no child
 * views as fields; inflate builds the view and bind wraps it after a null check.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.vulkan.R;

public final class LayoutKycEmptyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutKycEmptyHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKycEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKycEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached here, so addView below is the only place it joins the
    // parent.
    View root = inflater.inflate(R.layout.layout_kyc_empty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKycEmptyHistoryBinding bind(@NonNull View rootView) {
    // A null root fails here with the argument's name rather than creating a binding with no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched by ID, so the only failure left is a root that is not a LinearLayout.
    return new LayoutKycEmptyHistoryBinding((LinearLayout) rootView);
  }
}
