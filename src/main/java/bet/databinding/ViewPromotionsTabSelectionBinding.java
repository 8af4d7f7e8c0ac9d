/*
 * Binds the promotions tab selection layout. inflate builds the tree from
 * R.layout.view_promotions_tab_selection, and bind finds the two section TextViews under a
 * ConstraintLayout root. The root is used twice, as getRoot() and as the public parent field, so
 * both refer to the same object.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewPromotionsTabSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root. bind takes it by cast, not by an id lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvBonusesSection;

  @NonNull
  public final TextView tvPromotionsSection;

  private ViewPromotionsTabSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView tvBonusesSection,
      @NonNull TextView tvPromotionsSection) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvBonusesSection = tvBonusesSection;
    this.tvPromotionsSection = tvPromotionsSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionsTabSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionsTabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached here; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_promotions_tab_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionsTabSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvBonusesSection;
      TextView tvBonusesSection = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesSection == null) {
        break missingId;
      }

      id = R.id.tvPromotionsSection;
      TextView tvPromotionsSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionsSection == null) {
        break missingId;
      }

      return new ViewPromotionsTabSelectionBinding((ConstraintLayout) rootView, parent,
          tvBonusesSection, tvPromotionsSection);
    }
    // Reached only by a break, so id names tvBonusesSection or tvPromotionsSection, whichever was
    // searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
