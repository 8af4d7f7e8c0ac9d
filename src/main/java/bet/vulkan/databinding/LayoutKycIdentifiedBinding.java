/*
 * Gives typed access to the root LinearLayout of the identified-state layout, with no child views
 * held as fields; inflate builds the view and bind wraps it after a null check.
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

public final class LayoutKycIdentifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutKycIdentifiedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKycIdentifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKycIdentifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view this layout's root; the
    // attachToParent flag is applied separately below.
    View root = inflater.inflate(R.layout.layout_kyc_identified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKycIdentifiedBinding bind(@NonNull View rootView) {
    // Rejects a null root up front instead of returning a binding whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check on the root; anything other than a LinearLayout throws
    // ClassCastException.
    return new LayoutKycIdentifiedBinding((LinearLayout) rootView);
  }
}
