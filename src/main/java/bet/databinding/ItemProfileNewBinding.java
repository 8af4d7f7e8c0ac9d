/*
 * Holds the four child views of the item_profile_new layout under a ConstraintLayout root. inflate
 * creates the view tree detached, adds it to a parent only when asked, and passes it to bind. bind
 * finds each child by id and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemProfileNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameClick;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvChip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check.
   */
  private ItemProfileNewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameClick,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvChip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameClick = frameClick;
    this.ivArrow = ivArrow;
    this.tvChip = tvChip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root. With attachToParent
   * true, the parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Lookups run frameClick, ivArrow, tvChip, tvTitle. If both ivArrow and tvTitle are absent,
    // the exception names ivArrow, because the block is left before tvTitle is looked up.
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

      id = R.id.tvChip;
      TextView tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not looked up by id; the cast throws ClassCastException if the view passed in
      // is not a ConstraintLayout.
      return new ItemProfileNewBinding((ConstraintLayout) rootView, frameClick, ivArrow, tvChip,
          tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name in the
    // message matches the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
