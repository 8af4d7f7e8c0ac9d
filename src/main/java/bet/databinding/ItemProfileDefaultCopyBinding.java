/*
 * Inflates or wraps the item_profile_default_copy layout and keeps references to its click frame,
 * arrow image, tvCopied text view and title. Both inflate overloads feed bind, which resolves the
 * four children in a fixed order and throws naming the first one absent. It mirrors
 * ItemProfileDefaultBinding but also requires tvCopied, so its layout cannot be bound by that
 * class's field set alone. getRoot returns the ConstraintLayout root.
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

public final class ItemProfileDefaultCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameClick;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvCopied;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileDefaultCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameClick, @NonNull AppCompatImageView ivArrow,
      @NonNull TextView tvCopied, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameClick = frameClick;
    this.ivArrow = ivArrow;
    this.tvCopied = tvCopied;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDefaultCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDefaultCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_profile_default_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDefaultCopyBinding bind(@NonNull View rootView) {
    int id;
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

      // tvCopied is looked up as a plain TextView while tvTitle expects an AppCompatTextView; a
      // view of the wrong class under either id throws a ClassCastException on assignment.
      id = R.id.tvCopied;
      TextView tvCopied = ViewBindings.findChildViewById(rootView, id);
      if (tvCopied == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemProfileDefaultCopyBinding((ConstraintLayout) rootView, frameClick, ivArrow,
          tvCopied, tvTitle);
    }
    // id still holds the resource id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
