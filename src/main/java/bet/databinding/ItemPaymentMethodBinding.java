/*
 * Wraps the item_payment_method layout, whose root is a single ImageView with no children to look
 * up.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Points at the same object as rootView, because bind passes the root twice. Changing the icon
   * through this field changes the view that getRoot returns.
   */
  @NonNull
  public final ImageView ivIcon;

  private ItemPaymentMethodBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the icon is the root itself. The cast fails with a
    // ClassCastException if the layout root is not an ImageView.
    ImageView ivIcon = (ImageView) rootView;

    return new ItemPaymentMethodBinding((ImageView) rootView, ivIcon);
  }
}
