/*
 * Binds the item_profile_sub_image layout: a ConstraintLayout root with a click frame, two
 * AppCompatImageView children and a title. inflate builds the view detached and optionally
 * attaches it to a parent before handing it to bind. bind looks up the four children by id in
 * field order and throws a NullPointerException naming the first missing one. Otherwise the
 * private constructor stores them in final fields that are read through getRoot and the public
 * fields.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemProfileSubImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameClick;

  /**
   * Shares its type with ivSubImage; only the distinct ids keep the two lookups in bind from
   * returning the same view.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivSubImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only assigns its arguments; every non-null guarantee on the fields depends on bind's checks
   * running first.
   */
  private ItemProfileSubImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameClick, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivSubImage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameClick = frameClick;
    this.ivArrow = ivArrow;
    this.ivSubImage = ivSubImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSubImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build layout params during inflation. A true attachToParent requires a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemProfileSubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_sub_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSubImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // If ivSubImage is the only absent view, the first two lookups succeed, id becomes
    // R.id.ivSubImage, and the break skips the tvTitle lookup.
    missingId: {
      id = R.id.frameClick;
      FrameLayout frameClick = ViewBindings.findChildViewById(rootView, id);
      if (frameClick == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSubImage;
      AppCompatImageView ivSubImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another class fails with
      // ClassCastException even when all four children were found.
      return new ItemProfileSubImageBinding((ConstraintLayout) rootView, frameClick, ivArrow,
          ivSubImage, tvTitle);
    }
    // Builds the message from the resource name of the id saved before the failed lookup, so the
    // report names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
