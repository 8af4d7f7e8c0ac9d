/*
 * Binds R.layout.view_stream, a FrameLayout root with a ProgressBar and a WebView below it. The
 * root is returned both by getRoot() and as the public frameStream field, and bind looks up only
 * the two children by id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewStreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as the root. It comes from a cast in bind, not from an id lookup.
   */
  @NonNull
  public final FrameLayout frameStream;

  @NonNull
  public final ProgressBar pbStream;

  @NonNull
  public final WebView webView;

  private ViewStreamBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameStream,
      @NonNull ProgressBar pbStream, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameStream = frameStream;
    this.pbStream = pbStream;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachment happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException ahead of any missing-id error.
      FrameLayout frameStream = (FrameLayout) rootView;

      id = R.id.pbStream;
      ProgressBar pbStream = ViewBindings.findChildViewById(rootView, id);
      if (pbStream == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ViewStreamBinding((FrameLayout) rootView, frameStream, pbStream, webView);
    }
    // id names pbStream or webView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
