/*
 * Binds the fragment_support_chat layout, whose ConstraintLayout root contains a WebView and a
 * nested preloader layout. bind finds both by id, wraps the preloader view in its own
 * LayoutPreloaderBinding, and throws naming the first id it cannot find.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class FragmentSupportChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw View, so the preloader's own child views are reached
   * through this field.
   */
  @NonNull
  public final LayoutPreloaderBinding lPreloader;

  @NonNull
  public final WebView supportWebView;

  private FragmentSupportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPreloaderBinding lPreloader, @NonNull WebView supportWebView) {
    this.rootView = rootView;
    this.lPreloader = lPreloader;
    this.supportWebView = supportWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the layout root, not parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lPreloader;
      View lPreloader = ViewBindings.findChildViewById(rootView, id);
      if (lPreloader == null) {
        break missingId;
      }
      // Wrapping happens before the WebView lookup, so a fault inside the preloader layout
      // surfaces from LayoutPreloaderBinding.bind before supportWebView is checked.
      LayoutPreloaderBinding binding_lPreloader = LayoutPreloaderBinding.bind(lPreloader);

      id = R.id.supportWebView;
      WebView supportWebView = ViewBindings.findChildViewById(rootView, id);
      if (supportWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentSupportChatBinding((ConstraintLayout) rootView, binding_lPreloader,
          supportWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
