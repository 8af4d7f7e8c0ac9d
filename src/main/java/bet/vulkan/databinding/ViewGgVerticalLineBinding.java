/*
 * Wraps the view_gg_vertical_line layout without binding any child views, so the holder keeps only
 * the root and bind does nothing beyond a null check.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.vulkan.R;

public final class ViewGgVerticalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewGgVerticalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGgVerticalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGgVerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_gg_vertical_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGgVerticalLineBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here with a named exception
    // rather than stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGgVerticalLineBinding(rootView);
  }
}
