/*
 * Holds typed references to the views of the fragment_default_web_view layout: a web view, a
 * progress bar, a title, a back arrow, a toolbar frame and a toolbar group under a
 * ConstraintLayout root. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each required child by id and either fills the private constructor or throws. The
 * fields are final, so a binding never changes once built.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class FragmentDefaultWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Group toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private FragmentDefaultWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameToolbar, @NonNull AppCompatImageView ivBackArrow,
      @NonNull ProgressBar progress, @NonNull Group toolbar, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameToolbar = frameToolbar;
    this.ivBackArrow = ivBackArrow;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the inflater ignores the root's layout_* attributes, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false, so the root gets layout params of the
    // parent's type; attaching is done only by addView below. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_default_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frameToolbar;
      FrameLayout frameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbar == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Group toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentDefaultWebViewBinding((ConstraintLayout) rootView, frameToolbar,
          ivBackArrow, progress, toolbar, tvTitle, webView);
    }
    // The name has the form package:id/entry, so if webView is absent, id still holds R.id.webView
    // and the message ends in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
