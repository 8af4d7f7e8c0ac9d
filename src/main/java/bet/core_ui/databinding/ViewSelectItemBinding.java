/*
 * Binds the image, the title and the root ConstraintLayout of the view_select_item layout to typed
 * fields. inflate builds the view tree and delegates to bind, and bind can also take a root that
 * was inflated elsewhere. The children are checked in a fixed order and the first missing one
 * aborts with an exception, so a binding never holds a null field.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

@SuppressWarnings("ALL")
public final class ViewSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This is the same object as rootView, exposed a second time as a public field.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout parentContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.parentContainer = parentContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only, because the attach argument is always
    // false here.
    View root = inflater.inflate(R.layout.view_select_item, parent, false);
    // Requires a non-null parent when true, as addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the missing view. A root of
      // another type throws ClassCastException here, before tvTitle is looked up.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSelectItemBinding((ConstraintLayout) rootView, ivImage, parentContainer,
          tvTitle);
    }
    // For example, with ivImage absent, id is R.id.ivImage and the message names it, and the cast
    // and tvTitle steps are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
