/*
 * Inflates or wraps the item_profile_incoming_message layout and keeps references to its content
 * barrier, details button, WebView, delete icon and four text views. Both inflate overloads funnel
 * into bind, which looks up all eight children by id in a fixed order and throws naming the first
 * one absent. Only bind reaches the private constructor, so every instance has every field filled.
 * getRoot returns the ConstraintLayout root that the barrier belongs to.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ItemProfileIncomingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is an invisible helper view whose position follows the edge of the
   * views it references, so it takes part in layout but is never drawn.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPreviewContent;

  @NonNull
  public final TextView tvTitle;

  private ItemProfileIncomingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull MaterialButton btnDetails,
      @NonNull WebView contentWebView, @NonNull ImageView ivDelete, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvPreviewContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.btnDetails = btnDetails;
    this.contentWebView = contentWebView;
    this.ivDelete = ivDelete;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvPreviewContent = tvPreviewContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only drives layout params, and addView below attaches
    // on request, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_incoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileIncomingMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path can name the failed one; if
    // contentWebView is missing, barrierContent and btnDetails resolve and the message names
    // contentWebView.
    missingId: {
      id = R.id.barrierContent;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.contentWebView;
      // Assigning to WebView forces a ClassCastException if the view under this id is some other
      // class.
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPreviewContent;
      TextView tvPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemProfileIncomingMessageBinding((ConstraintLayout) rootView, barrierContent,
          btnDetails, contentWebView, ivDelete, tvContent, tvDate, tvPreviewContent, tvTitle);
    }
    // Reached only via a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
