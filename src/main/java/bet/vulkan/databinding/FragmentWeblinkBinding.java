/*
 * Binds the fragment_weblink layout, a ConstraintLayout containing a nested preloader, a WebView
 * and a SwipeRefreshLayout. bind looks them up in that order, wraps the preloader in its own
 * binding, and builds the instance. If any id is missing, it throws an exception naming the first
 * absent id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class FragmentWeblinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutPreloaderBinding lPreloader;

  @NonNull
  public final WebView linkWebView;

  /**
   * The pull-to-refresh container; the binding holds only the reference and attaches no listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWeblinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPreloaderBinding lPreloader, @NonNull WebView linkWebView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.lPreloader = lPreloader;
    this.linkWebView = linkWebView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeblinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeblinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; attaching, when
    // requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weblink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeblinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lPreloader;
      View lPreloader = ViewBindings.findChildViewById(rootView, id);
      if (lPreloader == null) {
        break missingId;
      }
      // Converts the found preloader view into LayoutPreloaderBinding before moving on, so the
      // field exposes that layout's own views.
      LayoutPreloaderBinding binding_lPreloader = LayoutPreloaderBinding.bind(lPreloader);

      id = R.id.linkWebView;
      WebView linkWebView = ViewBindings.findChildViewById(rootView, id);
      if (linkWebView == null) {
        break missingId;
      }

      // Last lookup; if only swipeRefreshLayout is absent, the first two steps succeed and the
      // exception names swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWeblinkBinding((ConstraintLayout) rootView, binding_lPreloader, linkWebView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
