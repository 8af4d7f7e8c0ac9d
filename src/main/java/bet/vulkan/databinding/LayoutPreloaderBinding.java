/*
 * Binds the preloader layout, exposing its animated image and its container as typed fields.
 * inflate builds the view tree and hands it to bind, which looks up ivAnimatable under the root
 * and throws with its ID name if it is absent. The container is not looked up: it is the root
 * itself, so the binding holds that one view under two names.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class LayoutPreloaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimatable;

  /**
   * Refers to the same object as rootView, as set in bind.
   */
  @NonNull
  public final ConstraintLayout lPreloaderContainer;

  private LayoutPreloaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnimatable,
      @NonNull ConstraintLayout lPreloaderContainer) {
    this.rootView = rootView;
    this.ivAnimatable = ivAnimatable;
    this.lPreloaderContainer = lPreloaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the returned view, so bind sees the preloader container and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_preloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreloaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAnimatable;
      // findChildViewById searches below the root, so this is the only lookup that can fail.
      ImageView ivAnimatable = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatable == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast from rootView instead of being looked
      // up; getRoot and lPreloaderContainer therefore return the same object.
      ConstraintLayout lPreloaderContainer = (ConstraintLayout) rootView;

      // Both the root argument and lPreloaderContainer are casts of the same view, so a root that
      // is not a ConstraintLayout throws ClassCastException.
      return new LayoutPreloaderBinding((ConstraintLayout) rootView, ivAnimatable,
          lPreloaderContainer);
    }
    // Only the break path reaches here, and then id is always R.id.ivAnimatable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
