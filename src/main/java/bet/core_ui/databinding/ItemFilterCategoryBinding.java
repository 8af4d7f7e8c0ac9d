/*
 * Binds item_filter_category: a ConstraintLayout root with an AppCompatImageView logo, name and
 * live text views, and a bottom FrameLayout. inflate creates the tree and hands it to bind. bind
 * looks up the four children by id and builds the binding only when all are present; otherwise it
 * throws with the missing id's name.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

@SuppressWarnings("ALL")
public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Private; bind has null-checked every field stored here.
   */
  private ItemFilterCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivLogo, @NonNull TextView tvName, @NonNull TextView tvLive, @NonNull FrameLayout flBottom) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvLive = tvLive;
    this.flBottom = flBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent keeps the parent's layout params on the root and leaves
    // attaching to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go logo, name, live, bottom; the first one missing ends the block, and its id is
    // kept for the exception.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.flBottom;
      // findChildViewById is generic, so a view of another class under flBottom fails with
      // ClassCastException at this assignment rather than returning null.
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      return new ItemFilterCategoryBinding((ConstraintLayout) rootView, ivLogo, tvName, tvLive, flBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
