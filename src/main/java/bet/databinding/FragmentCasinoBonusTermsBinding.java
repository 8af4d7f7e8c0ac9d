/*
 * Binds the layout that shows casino bonus terms, exposing a background container, a progress
 * indicator, a toolbar, an error text view and a WebView as non-null fields. inflate creates the
 * view tree and delegates to bind, which looks up the five ids in declaration order. bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentCasinoBonusTermsBinding implements ViewBinding {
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
   * Only bind calls this, after all five lookups succeed, so every field is non-null.
   */
  private FragmentCasinoBonusTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundView, @NonNull ProgressBar progress, @NonNull ToolBar toolBar,
      @NonNull TextView tvError, @NonNull WebView webView) {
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
  public static FragmentCasinoBonusTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches itself and only
   * borrows parent for layout params.
   */
  @NonNull
  public static FragmentCasinoBonusTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_casino_bonus_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order backgroundView, progress, toolBar, tvError, webView. If both tvError
   * and webView are missing, only tvError is reported because the block stops at the first null.
   */
  @NonNull
  public static FragmentCasinoBonusTermsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException.
      return new FragmentCasinoBonusTermsBinding((ConstraintLayout) rootView, backgroundView,
          progress, toolBar, tvError, webView);
    }
    // Reached only by a break, so id holds the failed lookup's id and is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
