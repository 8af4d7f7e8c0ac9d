/*
 * Binds the item_gg_top layout, a FrameLayout root holding an image, to typed fields. Unlike the
 * other bindings, itemParent is not looked up: bind casts the root itself into it. As a result,
 * itemParent and getRoot() return the same object, and only logoImage can be missing.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/** @noinspection ALL*/
public final class ItemGgTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under this name, while rootView is
   * reached through getRoot.
   */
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
    View root = inflater.inflate(R.layout.item_gg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    FrameLayout itemParent = (FrameLayout) rootView;

    // The root was already cast to FrameLayout above, so a root of another type fails with
    // ClassCastException before logoImage is searched for.
    int id;
    missingId: {
      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new ItemGgTopBinding((FrameLayout) rootView, itemParent, logoImage);
    }
    // id is assigned only R.id.logoImage, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
