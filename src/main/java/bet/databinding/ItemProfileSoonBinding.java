/*
 * Binds the item_profile_soon layout: a ConstraintLayout root with a FrameLayout and two text
 * views. inflate creates the view detached, adds it to a parent only on request, and then calls
 * bind. bind looks up the three children by id and throws a NullPointerException naming the first
 * missing id, or else builds the binding from them.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemProfileSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameClick;

  /**
   * Declared as a TextView, unlike the ivArrow in the other item bindings here, which are
   * AppCompatImageView. Code that handles several of these bindings cannot treat this field as an
   * image view.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameClick, @NonNull TextView ivArrow,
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
  public static ItemProfileSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the inflated root, not the parent, is returned. Attaching is
   * then done by addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemProfileSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSoonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Order of lookups is frameClick, ivArrow, tvTitle, so, for example, missing frameClick and
    // tvTitle together are reported as frameClick.
    missingId: {
      id = R.id.frameClick;
      FrameLayout frameClick = ViewBindings.findChildViewById(rootView, id);
      if (frameClick == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // The lookup's result is cast to TextView on assignment, so a view with this id that is not
      // a TextView throws ClassCastException instead of reaching the missing-id path.
      TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemProfileSoonBinding((ConstraintLayout) rootView, frameClick, ivArrow, tvTitle);
    }
    // id still names the lookup that returned null, because the break happens right after that
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
