/*
 * Binds the view_bottom_select_item layout: inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up the image and the title by id below the root and
 * wraps them, with the root, in a holder of final fields. Both inflate overloads end in bind, so
 * an instance exists only for a tree that held each required view. If a view is missing, bind
 * throws a NullPointerException naming that view's id.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;

public final class ViewBottomSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewBottomSelectItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind expects, while parent
    // still supplies the root's layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first absent view's id: a tree
    // without the title yields a message ending in a name of the form bet.vulkan:id/tvTitle.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root fills this field instead of a lookup, so parentContainer and getRoot() return the
      // same object; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBottomSelectItemBinding((ConstraintLayout) rootView, ivImage, parentContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
