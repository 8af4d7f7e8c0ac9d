/*
 * Binds the dialog_scale_image layout: a FrameLayout root holding the expandedImage ImageView.
 * inflate builds the view tree and hands it to bind. bind looks up expandedImage and throws when
 * it is absent, so a binding object never holds a null view.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

@SuppressWarnings("ALL")
public final class DialogScaleImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView expandedImage;

  private DialogScaleImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView expandedImage) {
    this.rootView = rootView;
    this.expandedImage = expandedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scale_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first view not found and leaves that view's id in id for the
    // message below; the success path returns from inside the block.
    missingId: {
      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      return new DialogScaleImageBinding((FrameLayout) rootView, expandedImage);
    }
    // getResourceName turns the int id into its resource name, so the exception names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
