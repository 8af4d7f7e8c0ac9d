/*
 * Binds the view_document_type_selector layout, a LinearLayout root holding an arrow image and the
 * selected-document text. inflate builds the tree and hands its root to bind. bind finds both
 * children by id and returns a holder only if each one is present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ViewDocumentTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final TextView tvSelectedDocument;

  private ViewDocumentTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull TextView tvSelectedDocument) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.tvSelectedDocument = tvSelectedDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which is why addView follows
    // separately; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_document_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves the missing view's id for the
    // error message; if the arrow is absent, the text view is never checked.
    missingId: {
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.tvSelectedDocument;
      TextView tvSelectedDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDocument == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after both lookups succeed.
      return new ViewDocumentTypeSelectorBinding((LinearLayout) rootView, ivArrowDown,
          tvSelectedDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
