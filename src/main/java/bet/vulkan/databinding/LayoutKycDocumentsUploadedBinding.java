/*
 * Binds a layout whose root is a LinearLayout and keeps no child views as fields, so the binding
 * only exposes that root; inflate creates the view and hands it to bind, which checks for null and
 * casts.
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

public final class LayoutKycDocumentsUploadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutKycDocumentsUploadedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKycDocumentsUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKycDocumentsUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root even when a parent is given; attaching happens
    // next, only if requested.
    View root = inflater.inflate(R.layout.layout_kyc_documents_uploaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKycDocumentsUploadedBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails at once instead of producing a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast throws ClassCastException if the root is not a
    // LinearLayout.
    return new LayoutKycDocumentsUploadedBinding((LinearLayout) rootView);
  }
}
