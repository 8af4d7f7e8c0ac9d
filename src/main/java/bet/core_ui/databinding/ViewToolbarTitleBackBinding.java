/*
 * Binds the text-action button, the close and back icons and the title of the
 * view_toolbar_title_back layout under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind finds btnTextAction, closeBtn, ivBack and tvTitle in that order
 * and throws on the first one missing, so a binding is only built when all four exist.
 */
package bet.core_ui.databinding;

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

import bet.core_ui.R;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class ViewToolbarTitleBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTextAction;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only instances are those that bind creates after its four lookups succeed.
   */
  private ViewToolbarTitleBackBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewToolbarTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor measured against a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and the addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.view_toolbar_title_back, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTitleBackBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnTextAction;
      MaterialButton btnTextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTextAction == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // The close view must be an AppCompatImageView, while ivBack below may be any ImageView; a
      // mismatched type throws ClassCastException at assignment.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewToolbarTitleBackBinding((ConstraintLayout) rootView, btnTextAction, closeBtn,
          ivBack, tvTitle);
    }
    // Example: with closeBtn absent, the message names R.id.closeBtn, and ivBack and tvTitle are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
