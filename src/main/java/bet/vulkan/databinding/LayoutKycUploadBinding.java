/*
 * Exposes the upload prompt layout's image and two text views as typed fields. bind looks up each
 * child by ID in a fixed order: image, then header, then hint. It builds the binding only once all
 * three are found. The document page binding also calls bind on an included instance of this
 * layout, so a missing child here makes that page's binding fail too.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class LayoutKycUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHint;

  /**
   * Private so every instance comes from bind after all three views have been found.
   */
  private LayoutKycUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpload,
      @NonNull TextView tvHeader, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgUpload = imgUpload;
    this.tvHeader = tvHeader;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKycUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKycUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is always this layout's root, which is what bind expects; a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_kyc_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKycUploadBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first failing lookup; with the image present but tvHeader absent,
    // the message names R.id.tvHeader and tvHint is never searched.
    missingId: {
      id = R.id.imgUpload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; a different root type throws ClassCastException.
      return new LayoutKycUploadBinding((LinearLayout) rootView, imgUpload, tvHeader, tvHint);
    }
    // Only the break path reaches here, since a successful run returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
