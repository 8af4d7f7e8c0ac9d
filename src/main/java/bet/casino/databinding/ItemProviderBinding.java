/*
 * Binds item_provider, a layout made of a single ImageView, so there are no child lookups: inflate
 * loads it, optionally attaches it, and bind checks and casts the root.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.casino.R;

public final class ItemProviderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemProviderBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view the parent's layout params without attaching it;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.item_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without checking the type, so a root that is not an ImageView throws
    // ClassCastException.
    return new ItemProviderBinding((ImageView) rootView);
  }
}
