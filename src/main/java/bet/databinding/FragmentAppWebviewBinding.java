/*
 * Binds the in-app web page layout, which holds a background frame, a progress bar, a toolbar, an
 * error text and a WebView. Both inflate overloads delegate to bind. bind resolves the five
 * required children in a fixed order and casts the root to ConstraintLayout before it builds the
 * binding. Any absent view ends the process with an error naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;

public final class FragmentAppWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so every instance comes from bind with all five views already
   * checked.
   */
  private FragmentAppWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundView, @NonNull ProgressBar progress,
      @NonNull ToolBar toolBar, @NonNull TextView tvError, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.progress = progress;
    this.toolBar = toolBar;
    this.tvError = tvError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout params are resolved only when
    // it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out here so that the inflated root, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.fragment_app_webview, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent=true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The check order goes backgroundView, then progress, toolBar, tvError and webView. Only the
      // first missing view in that order is reported.
      id = R.id.backgroundView;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new FragmentAppWebviewBinding((ConstraintLayout) rootView, backgroundView, progress,
          toolBar, tvError, webView);
    }
    // For example, if only webView is missing, the first four lookups pass and id ends as
    // R.id.webView, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
