/*
 * Binds a detail filter item: a ConstraintLayout with a count text, a FrameLayout background, a
 * name text, arrow and logo images, and a line view. bind resolves them by id in that order, wraps
 * the line view with ViewGgHorizontalLineBinding, and only then builds the object, so a returned
 * instance has every field set. Its ids and code path match ItemOutridersFilterBinding; only the
 * inflated layout resource differs.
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

public final class ItemOutridersDetailFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First child checked, so its absence is reported even if other children are missing too.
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
   * Holds the binding made for the lineVertical view, not the view itself.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding lineVertical;

  /**
   * Private, and reachable only through bind once all six children exist.
   */
  private ItemOutridersDetailFilterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOutridersDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ItemOutridersDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root that bind expects. parent is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.item_outriders_detail_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutridersDetailFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the listed order, so with filterName and lineVertical both absent the error
    // names filterName.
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
      // Found as a plain View; its concrete type matters only to the binding it is passed to next.
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing line is reported here by its own id rather
      // than inside the nested bind.
      ViewGgHorizontalLineBinding bindingLineVertical = ViewGgHorizontalLineBinding.bind(lineVertical);

      // The root cast comes last, so a non-ConstraintLayout root fails only after every child has
      // been found.
      return new ItemOutridersDetailFilterBinding((ConstraintLayout) rootView, countFilter,
          filterBackground, filterName, ivFilterArrow, ivFilterLogo, bindingLineVertical);
    }
    // id holds the failed lookup; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
