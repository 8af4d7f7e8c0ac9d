/*
 * Binds the view_social_login layout: a ConstraintLayout root holding a LinearLayout
 * llSocialNetworks and a ProgressBar loader. inflate creates the tree and calls bind. bind looks
 * up llSocialNetworks first and loader second, and throws a NullPointerException naming whichever
 * is missing first.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;

public final class ViewSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a LinearLayout; bind only finds it and adds no children to it.
   */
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
    // parent is used only for layout params during inflation; attaching happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.llSocialNetworks;
      LinearLayout llSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (llSocialNetworks == null) {
        break missingId;
      }

      // Checked after llSocialNetworks, so when both views are missing the error names
      // llSocialNetworks.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ViewSocialLoginBinding((ConstraintLayout) rootView, llSocialNetworks, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
