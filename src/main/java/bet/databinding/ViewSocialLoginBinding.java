/*
 * Binds the social login layout R.layout.view_social_login, exposing a LinearLayout and a
 * ProgressBar found under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind fails with a NullPointerException naming the first id it cannot find.
 */
package bet.databinding;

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

import bet.R;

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
    // Without a parent, the root gets no container-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, not by the inflater, so the root is added once; true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialLoginBinding bind(@NonNull View rootView) {
    // Holds R.id.llSocialNetworks or R.id.loader, whichever was searched last, so the thrown
    // message can name it.
    int id;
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

      // The root is cast only after both children were found, so a missing child is reported
      // before a wrong root type.
      return new ViewSocialLoginBinding((ConstraintLayout) rootView, llSocialNetworks, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
