/*
 * Binds a filter item: a ConstraintLayout holding a count text, a FrameLayout background, a name
 * text, arrow and logo images, and a line view. inflate builds R.layout.item_outriders_filter and
 * passes its root to bind. bind checks each id in turn, wraps the line view in a
 * ViewGgHorizontalLineBinding, and either returns a fully set object or throws naming the first
 * absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemOutridersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so if it is missing no later child is looked up.
   */
  @NonNull
  public final TextView countFilter;

  @NonNull
  public final FrameLayout filterBackground;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final AppCompatImageView ivFilterArrow;

  @NonNull
  public final AppCompatImageView ivFilterLogo;

  /**
   * Nested binding for the lineVertical view; callers reach that view through this object.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding lineVertical;

  /**
   * Only bind calls this, after all six lookups and the nested bind have finished.
   */
  private ItemOutridersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countFilter, @NonNull FrameLayout filterBackground,
      @NonNull TextView filterName, @NonNull AppCompatImageView ivFilterArrow,
      @NonNull AppCompatImageView ivFilterLogo,
      @NonNull ViewGgHorizontalLineBinding lineVertical) {
    this.rootView = rootView;
    this.countFilter = countFilter;
    this.filterBackground = filterBackground;
    this.filterName = filterName;
    this.ivFilterArrow = ivFilterArrow;
    this.ivFilterLogo = ivFilterLogo;
    this.lineVertical = lineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutridersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, used by addView.
   */
  @NonNull
  public static ItemOutridersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the item root rather than parent. Attachment is
    // done separately by addView.
    View root = inflater.inflate(R.layout.item_outriders_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutridersFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id always names the view that was not
    // found.
    missingId: {
      id = R.id.countFilter;
      TextView countFilter = ViewBindings.findChildViewById(rootView, id);
      if (countFilter == null) {
        break missingId;
      }

      id = R.id.filterBackground;
      FrameLayout filterBackground = ViewBindings.findChildViewById(rootView, id);
      if (filterBackground == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.ivFilterArrow;
      AppCompatImageView ivFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterArrow == null) {
        break missingId;
      }

      id = R.id.ivFilterLogo;
      AppCompatImageView ivFilterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterLogo == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      // Looked up as a plain View and typed only by the nested binding below.
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }
      // Happens after the null check, so a missing line is reported here under its own id.
      ViewGgHorizontalLineBinding bindingLineVertical = ViewGgHorizontalLineBinding.bind(lineVertical);

      // A root that is not a ConstraintLayout throws ClassCastException only here, after every
      // child lookup has passed.
      return new ItemOutridersFilterBinding((ConstraintLayout) rootView, countFilter,
          filterBackground, filterName, ivFilterArrow, ivFilterLogo, bindingLineVertical);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
