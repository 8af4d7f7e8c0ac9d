/*
 * Binds the three child views of the view_promotion_block_header layout, whose root is a
 * LinearLayout, to public final fields. inflate creates the tree and calls bind. bind finds
 * flCountContainer, tvBlockName and tvElementsCount by ID and throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ViewPromotionBlockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCountContainer;

  @NonNull
  public final TextView tvBlockName;

  @NonNull
  public final TextView tvElementsCount;

  private ViewPromotionBlockHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCountContainer, @NonNull TextView tvBlockName,
      @NonNull TextView tvElementsCount) {
    this.rootView = rootView;
    this.flCountContainer = flCountContainer;
    this.tvBlockName = tvBlockName;
    this.tvElementsCount = tvElementsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_promotion_block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionBlockHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // findChildViewById searches below rootView rather than rootView itself, so an ID that sits on
    // the root would not be matched by these lookups.
    missingId: {
      id = R.id.flCountContainer;
      FrameLayout flCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCountContainer == null) {
        break missingId;
      }

      id = R.id.tvBlockName;
      TextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tvElementsCount;
      TextView tvElementsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvElementsCount == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this method to layouts whose root is a LinearLayout; any
      // other root type throws ClassCastException.
      return new ViewPromotionBlockHeaderBinding((LinearLayout) rootView, flCountContainer,
          tvBlockName, tvElementsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
