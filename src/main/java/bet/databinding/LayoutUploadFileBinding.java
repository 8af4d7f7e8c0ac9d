package bet.databinding;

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

/**
 * Binding for the file upload block. The root is a LinearLayout holding one image and two texts.
 */
public final class LayoutUploadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHint;

  private LayoutUploadFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpload,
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

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static LayoutUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether this view should be attached to the parent. If false, {@code
   *     parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static LayoutUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is the view that bind checks.
    View root = inflater.inflate(R.layout.layout_upload_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this layout. The given root {@link View} is
   * not modified or altered in any way.
   */
  @NonNull
  public static LayoutUploadFileBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast throws if the root is not a LinearLayout.
      return new LayoutUploadFileBinding((LinearLayout) rootView, imgUpload, tvHeader, tvHint);
    }
    // Only a break reaches here. It reports the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
