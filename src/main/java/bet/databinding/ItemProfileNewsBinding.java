/*
 * Binds the item_profile_news layout: a ConstraintLayout root holding an image view and three text
 * views. The inflate overloads inflate the layout detached and optionally add it to a parent, then
 * delegate to bind. bind requires all four children and throws a NullPointerException naming the
 * first missing one. Otherwise it returns an object whose final fields point at those children.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemProfileNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHover;

  @NonNull
  public final TextView tvContentPreview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only and performs no lookups or checks; bind calls it once every view has
   * been found.
   */
  private ItemProfileNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHover,
      @NonNull TextView tvContentPreview, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHover = ivHover;
    this.tvContentPreview = tvContentPreview;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout params, but attaching is left to addView
   * below. A true attachToParent with a null parent therefore ends in NullPointerException.
   */
  @NonNull
  public static ItemProfileNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // The order ivHover, tvContentPreview, tvDate, tvTitle decides which id is reported when
    // several are absent: the earliest one in that order.
    missingId: {
      id = R.id.ivHover;
      ImageView ivHover = ViewBindings.findChildViewById(rootView, id);
      if (ivHover == null) {
        break missingId;
      }

      id = R.id.tvContentPreview;
      TextView tvContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPreview == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout here means a root of another class fails with
      // ClassCastException, even when all four children were found.
      return new ItemProfileNewsBinding((ConstraintLayout) rootView, ivHover, tvContentPreview,
          tvDate, tvTitle);
    }
    // Converts the saved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
