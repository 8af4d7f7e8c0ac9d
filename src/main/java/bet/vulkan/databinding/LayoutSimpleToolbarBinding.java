/*
 * Binds the toolbar layout R.layout.layout_simple_toolbar: a ConstraintLayout root holding a text
 * action button, a close image, a back image and a title. inflate creates the tree and calls bind,
 * which checks the four children in that order and throws, naming the first one absent.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutSimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTextAction;

  /**
   * Typed AppCompatImageView while ivBack is a plain ImageView; if a view of another class sits
   * under either id, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private LayoutSimpleToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTextAction, @NonNull AppCompatImageView closeBtn,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTextAction = btnTextAction;
    this.closeBtn = closeBtn;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the toolbar root; parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_simple_toolbar, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTextAction;
      MaterialButton btnTextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTextAction == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the layout's root is a ConstraintLayout.
      return new LayoutSimpleToolbarBinding((ConstraintLayout) rootView, btnTextAction, closeBtn,
          ivBack, tvTitle);
    }
    // If the layout lacks closeBtn, the lookups stop after btnTextAction, and id stays
    // R.id.closeBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
