/*
 * Gives typed access to the social login layout's two required children, a LinearLayout and a
 * ProgressBar, under a ConstraintLayout root. The single-argument inflate delegates to the
 * three-argument one, which inflates without attaching, adds the root to the parent if asked, then
 * calls bind. bind fails with a NullPointerException naming the first child it cannot find.
 */
package bet.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.auth.R;

public final class ViewSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSocialNetworks;

  @NonNull
  public final ProgressBar loader;

  private ViewSocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSocialNetworks, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.llSocialNetworks = llSocialNetworks;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout itself. The caller's flag is honoured
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // llSocialNetworks is checked before loader, so when both are absent only llSocialNetworks is
    // reported.
    missingId: {
      id = R.id.llSocialNetworks;
      LinearLayout llSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (llSocialNetworks == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewSocialLoginBinding((ConstraintLayout) rootView, llSocialNetworks, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
