/*
 * Gives typed access to the views of the fragment_default_web_view layout: a WebView, a
 * ProgressBar, a FrameLayout, an image view, a TextView and a Group. inflate creates the tree and
 * passes its root to bind. bind looks up all six views by ID and builds the binding only when each
 * one is present. Otherwise it throws NullPointerException naming the first missing ID.
 */
package bet.databinding;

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

import bet.R;

public final class FragmentDefaultWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final ProgressBar progress;

  /**
   * A ConstraintLayout Group helper rather than a container. It holds no children and applies
   * visibility changes to the views it references.
   */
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
    // Uses a null parent and no attachment, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. That way bind gets the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_default_web_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the first ID that was not found. The
    // lines after this block are reached only through a break.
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

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      return new FragmentDefaultWebViewBinding((ConstraintLayout) rootView, frameToolbar,
          ivBackArrow, progress, toolbar, tvTitle, webView);
    }
    // Example: if webView is absent, id remains R.id.webView. The message then ends with its full
    // resource name, whose entry part is webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
