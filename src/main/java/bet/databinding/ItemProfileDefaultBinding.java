/*
 * Inflates or wraps the item_profile_default layout and keeps references to its click frame, arrow
 * image and title text view. Both inflate overloads lead to bind, which resolves the three
 * children in order and throws naming the first one absent, so an instance always has all three
 * fields set. getRoot returns the ConstraintLayout root.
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

public final class ItemProfileDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameClick;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameClick, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameClick = frameClick;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the parent is used only for layout params, and addView
    // below attaches on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is frameClick, ivArrow, tvTitle; because id is updated before each, a layout
    // lacking ivArrow reports ivArrow and never checks tvTitle.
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProfileDefaultBinding((ConstraintLayout) rootView, frameClick, ivArrow,
          tvTitle);
    }
    // Only reached after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
