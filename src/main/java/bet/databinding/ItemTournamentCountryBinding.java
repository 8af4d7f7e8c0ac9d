/*
 * Binds a ConstraintLayout filter row with a count text, a background frame, a name text, an arrow
 * image, a logo image and a nested line view. inflate builds the tree and gives its root to bind,
 * which finds the six children in order. The last child is found as a plain View and passed to
 * ViewGgHorizontalLineBinding.bind, so this binding holds a nested binding rather than the line
 * view itself. A missing child ends the search and produces a NullPointerException naming its id.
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

public final class ItemTournamentCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Nested binding for the line, built in bind from the view found under the lineVertical id.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding lineVertical;

  private ItemTournamentCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countFilter, @NonNull FrameLayout filterBackground,
      @NonNull TextView filterName, @NonNull AppCompatImageView ivFilterArrow,
      @NonNull AppCompatImageView ivFilterLogo, @NonNull ViewGgHorizontalLineBinding lineVertical) {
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
  public static ItemTournamentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself. addView attaches it later when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tournament_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first absent id wins. If filterName and lineVertical are both missing, only filterName
    // is reported.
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
      // Looked up as a plain View because the field stores a binding built from it, not the view
      // itself.
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null. Anything it
      // throws propagates out of this bind unchanged and skips the missing-id message.
      ViewGgHorizontalLineBinding binding_lineVertical = ViewGgHorizontalLineBinding.bind(lineVertical);

      return new ItemTournamentCountryBinding((ConstraintLayout) rootView, countFilter,
          filterBackground, filterName, ivFilterArrow, ivFilterLogo, binding_lineVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
