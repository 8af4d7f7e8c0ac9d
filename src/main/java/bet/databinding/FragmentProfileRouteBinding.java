/*
 * Wraps the fragment_profile_route layout, whose only bound view is its FrameLayout root. It
 * exposes no child fields, so bind needs no id lookups and only checks and casts the root.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class FragmentProfileRouteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentProfileRouteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRouteBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only place a null root is rejected;
    // casting null would otherwise succeed and give a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentProfileRouteBinding((FrameLayout) rootView);
  }
}
