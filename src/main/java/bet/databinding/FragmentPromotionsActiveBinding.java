/*
 * Binds the fragment_promotions_active layout under a FrameLayout root: a RecyclerView of bonuses,
 * a SwipeRefreshLayout and two included sub-layouts. The included sub-layouts are exposed as
 * binding objects rather than raw views. layoutEmpty is a LayoutCasinoNoActiveBonusesBinding and
 * progress is a LayoutShimerFavoriteBinding, each created in bind from the view found under that
 * id. Both inflate overloads end in bind, which throws a NullPointerException naming the first
 * missing id before any binding of this class is built.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentPromotionsActiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a nested binding, so code reaches the included layout through this object rather than
   * doing id lookups of its own.
   */
  @NonNull
  public final LayoutCasinoNoActiveBonusesBinding layoutEmpty;

  @NonNull
  public final LayoutShimerFavoriteBinding progress;

  @NonNull
  public final RecyclerView rvBonuses;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPromotionsActiveBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCasinoNoActiveBonusesBinding layoutEmpty,
      @NonNull LayoutShimerFavoriteBinding progress, @NonNull RecyclerView rvBonuses,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.progress = progress;
    this.rvBonuses = rvBonuses;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; attaching is done with addView afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotions_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsActiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included view is found as a plain View and passed to the nested binding's bind. This
      // happens before the remaining lookups, so it runs even if a later id turns out to be
      // missing.
      LayoutCasinoNoActiveBonusesBinding binding_layoutEmpty = LayoutCasinoNoActiveBonusesBinding.bind(layoutEmpty);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutShimerFavoriteBinding binding_progress = LayoutShimerFavoriteBinding.bind(progress);

      id = R.id.rvBonuses;
      RecyclerView rvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (rvBonuses == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class fails with
      // ClassCastException.
      return new FragmentPromotionsActiveBinding((FrameLayout) rootView, binding_layoutEmpty,
          binding_progress, rvBonuses, swipeRefresh);
    }
    // id is whichever of layoutEmpty, progress, rvBonuses or swipeRefresh was being looked up when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
