/*
 * Gives typed, non-null access to the views of one item_tournament_filter_detail layout. inflate
 * creates the layout and hands its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves all four children by ID before constructing anything and throws if one is absent,
 * so an instance only exists once every field is filled. The included line view is exposed through
 * its own nested binding.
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

public final class ItemTournamentFilterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout filterBackground;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final AppCompatImageView ivFilterArrow;

  /**
   * Found by ID as a plain view, then wrapped by ViewGgHorizontalLineBinding.bind, so the included
   * line's children are reached through this nested binding.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding lineVertical;

  private ItemTournamentFilterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout filterBackground, @NonNull TextView filterName,
      @NonNull AppCompatImageView ivFilterArrow, @NonNull ViewGgHorizontalLineBinding lineVertical) {
    this.rootView = rootView;
    this.filterBackground = filterBackground;
    this.filterName = filterName;
    this.ivFilterArrow = ivFilterArrow;
    this.lineVertical = lineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only lends layout parameters, and attaching happens
    // below. With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_tournament_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentFilterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. Example: with
    // filterName present but ivFilterArrow absent, the exception names ivFilterArrow and
    // lineVertical is never searched.
    missingId: {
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

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_lineVertical = ViewGgHorizontalLineBinding.bind(lineVertical);

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemTournamentFilterDetailBinding((ConstraintLayout) rootView, filterBackground,
          filterName, ivFilterArrow, binding_lineVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
