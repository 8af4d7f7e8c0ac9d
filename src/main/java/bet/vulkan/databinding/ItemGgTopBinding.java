/*
 * Wraps an inflated FrameLayout item that has one logo image and exposes both the root and the
 * image as fields. The inflate overloads inflate the layout and, if asked, attach it before
 * calling bind. bind checks the single required child and throws with its resource name if it is
 * missing.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ItemGgTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemParent;

  @NonNull
  public final AppCompatImageView logoImage;

  private ItemGgTopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemParent,
      @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not parent; the
    // attach is done by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgTopBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when logoImage is present.
    FrameLayout itemParent = (FrameLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.logoImage;
      // Searches only beneath the root. A missing logoImage breaks out with id set to
      // R.id.logoImage, so the error names that view.
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new ItemGgTopBinding((FrameLayout) rootView, itemParent, logoImage);
    }
    // Reached only through the break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
