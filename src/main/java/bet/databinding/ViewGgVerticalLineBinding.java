/*
 * Binds R.layout.view_gg_vertical_line, whose root is the only view referenced, so there are no
 * child lookups. The inflate overloads produce the view and route it through bind, which only
 * rejects a null root.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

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
    // Inflated detached so the call returns the new view; parent, if given, only shapes its layout
    // params until the add below.
    View root = inflater.inflate(R.layout.view_gg_vertical_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGgVerticalLineBinding bind(@NonNull View rootView) {
    // With no children to check, this null test is the only validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGgVerticalLineBinding(rootView);
  }
}
