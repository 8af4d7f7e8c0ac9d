/*
 * Inflates or binds the payment dialog layout and exposes its close button and web view. inflate
 * builds the view tree, attaches it by hand only when asked, then hands it to bind. bind looks up
 * each required child and throws as soon as one is absent, so a returned binding is always
 * complete.
 */
package bet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.payment.R;

/**
 * Holds the children of dialog_default_payment found by id; every field is set once and is never null.
 */
public final class DialogDefaultPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final WebView webView;

  private DialogDefaultPaymentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView closeBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the
    // inflater returns the layout's own root; the view is added afterwards only when requested.
    View root = inflater.inflate(R.layout.dialog_default_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path. id is set before each
    // lookup, so after a break it holds exactly the id that was missing.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogDefaultPaymentBinding((FrameLayout) rootView, closeBtn, webView);
    }
    // The message carries the resource name rather than the number, so it ends in something like
    // id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
