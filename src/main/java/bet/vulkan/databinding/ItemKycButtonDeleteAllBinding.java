/*
 * Wraps an inflated ConstraintLayout that carries a clear-all button made of a frame, an image and
 * a text, and exposes those views and the root as fields. Both inflate overloads inflate the
 * layout, attach it by hand when asked, and call bind. bind finds each required child in order and
 * throws with the first missing id. layoutClearAll is not a separate child: bind sets it to the
 * root itself.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ItemKycButtonDeleteAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClearAll;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as the root that getRoot returns, because bind casts rootView for it.
   */
  @NonNull
  public final ConstraintLayout layoutClearAll;

  @NonNull
  public final TextView textView;

  private ItemKycButtonDeleteAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnClearAll, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutClearAll, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.imageView = imageView;
    this.layoutClearAll = layoutClearAll;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycButtonDeleteAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycButtonDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_kyc_button_delete_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnClearAll, then imageView, then textView beneath rootView, in that order. The first
   * one that cannot be found is the one named in the thrown exception.
   */
  @NonNull
  public static ItemKycButtonDeleteAllBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnClearAll;
      FrameLayout btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cannot be found among its own children, so it is cast instead. A root that is not
      // a ConstraintLayout throws ClassCastException here once the two earlier lookups succeed.
      ConstraintLayout layoutClearAll = (ConstraintLayout) rootView;

      // id moves straight from R.id.imageView to R.id.textView, because the cast above sets no id.
      // A missing textView is therefore reported by its own name.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemKycButtonDeleteAllBinding((ConstraintLayout) rootView, btnClearAll, imageView,
          layoutClearAll, textView);
    }
    // Reached only through a break; getResourceName gives the readable id name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
