/*
 * Wraps the item_pagination_loading layout, whose root is itself a ProgressBar, so there are no
 * children to look up. bind only checks for null and casts the root.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.vulkan.R;

public final class ItemPaginationLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemPaginationLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the ProgressBar itself; it is added to parent below when
    // asked.
    View root = inflater.inflate(R.layout.item_pagination_loading, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginationLoadingBinding bind(@NonNull View rootView) {
    // Explicit null check, because with no child lookups nothing else would catch a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ProgressBar fails here with ClassCastException.
    return new ItemPaginationLoadingBinding((ProgressBar) rootView);
  }
}
