/*
 * Binds the fragment_promotions_data layout, whose ConstraintLayout root holds a RecyclerView of
 * bonuses, a SwipeRefreshLayout and two included layouts. inclCasinoNoBonuses is wrapped in a
 * LayoutCasinoPromotionsEmptyBinding and progress in a LayoutShimerFavoriteBinding, both built in
 * bind from the views found under those ids. inflate inflates the layout and calls bind. bind
 * looks up the children in field order and builds the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentPromotionsDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a View, so callers go through this object to reach the
   * included layout.
   */
  @NonNull
  public final LayoutCasinoPromotionsEmptyBinding inclCasinoNoBonuses;

  @NonNull
  public final LayoutShimerFavoriteBinding progress;

  @NonNull
  public final RecyclerView rvBonusList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPromotionsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCasinoPromotionsEmptyBinding inclCasinoNoBonuses,
      @NonNull LayoutShimerFavoriteBinding progress, @NonNull RecyclerView rvBonusList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.inclCasinoNoBonuses = inclCasinoNoBonuses;
    this.progress = progress;
    this.rvBonusList = rvBonusList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams for the root. When attachToParent is true, addView is
   * called on the parent, so it must then be non-null.
   */
  @NonNull
  public static FragmentPromotionsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotions_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.inclCasinoNoBonuses;
      View inclCasinoNoBonuses = ViewBindings.findChildViewById(rootView, id);
      if (inclCasinoNoBonuses == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. So a missing inclCasinoNoBonuses throws
      // before any nested binding is created, while a missing rvBonusList is found only after both
      // nested bindings have been built.
      LayoutCasinoPromotionsEmptyBinding binding_inclCasinoNoBonuses = LayoutCasinoPromotionsEmptyBinding.bind(inclCasinoNoBonuses);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutShimerFavoriteBinding binding_progress = LayoutShimerFavoriteBinding.bind(progress);

      id = R.id.rvBonusList;
      RecyclerView rvBonusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new FragmentPromotionsDataBinding((ConstraintLayout) rootView,
          binding_inclCasinoNoBonuses, binding_progress, rvBonusList, swipeRefresh);
    }
    // The numeric id is turned into its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
