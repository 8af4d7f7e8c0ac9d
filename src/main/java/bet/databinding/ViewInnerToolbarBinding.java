/*
 * Binds R.layout.view_inner_toolbar: a ConstraintLayout root and four children found by id, held
 * in final fields. inflate creates the tree and hands it to bind. bind checks the ids one by one
 * and throws a NullPointerException with the name of the first missing id; otherwise it builds the
 * instance through the private constructor.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewInnerToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivSportLogo;

  /**
   * A Flow helper, checked like the visible views, so its absence also fails binding.
   */
  @NonNull
  public final Flow topFlow;

  @NonNull
  public final TextView tvTitle;

  private ViewInnerToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivSportLogo,
      @NonNull Flow topFlow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivSportLogo = ivSportLogo;
    this.topFlow = topFlow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInnerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root; the optional add is done next.
    View root = inflater.inflate(R.layout.view_inner_toolbar, parent, false);
    // A parent is needed when this is true; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the layout's root, which is cast to ConstraintLayout only after all four lookups
   * succeed.
   */
  @NonNull
  public static ViewInnerToolbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below names the exact child that was not found.
    int id;
    missingId: {
      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivSportLogo;
      AppCompatImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.id.topFlow;
      Flow topFlow = ViewBindings.findChildViewById(rootView, id);
      if (topFlow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if only topFlow were missing, the break after its lookup would skip this return
      // and the error would report R.id.topFlow.
      return new ViewInnerToolbarBinding((ConstraintLayout) rootView, ivBackArrow, ivSportLogo,
          topFlow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
