/*
 * Wraps R.layout.view_gg_horizontal_line, whose root is the only view referenced, so the binding
 * just holds and returns that root. inflate builds the view, optionally adds it to a parent, and
 * passes it to bind.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ViewGgHorizontalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewGgHorizontalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGgHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGgHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, is returned; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_gg_horizontal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGgHorizontalLineBinding bind(@NonNull View rootView) {
    // The only check bind makes, because with no child ids to resolve, a null root is the one
    // failure it can detect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGgHorizontalLineBinding(rootView);
  }
}
