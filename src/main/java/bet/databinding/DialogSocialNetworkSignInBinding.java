/*
 * Binds the sign-in dialog layout that holds a loading indicator and a WebView. The inflate
 * overloads feed the inflated root to bind, which requires both children and a ConstraintLayout
 * root before it returns a binding.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class DialogSocialNetworkSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final WebView wv;

  /**
   * The constructor is private, so bind is the only source of instances.
   */
  private DialogSocialNetworkSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loader, @NonNull WebView wv) {
    this.rootView = rootView;
    this.loader = loader;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialNetworkSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialNetworkSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root, with
    // layout params taken from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_social_network_sign_in, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialNetworkSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // loader is checked before wv, so if both are missing only loader is named.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after both
      // lookups have passed.
      return new DialogSocialNetworkSignInBinding((ConstraintLayout) rootView, loader, wv);
    }
    // id holds whichever of the two lookups failed, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
