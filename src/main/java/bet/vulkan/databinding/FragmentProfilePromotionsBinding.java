/*
 * Wraps the fragment_profile_promotions layout so callers reach its promo code input, loading
 * placeholder, bonus list and refresh container through typed fields. Both inflate overloads build
 * the view tree and pass its root to bind, which finds each child by ID and constructs the binding
 * only when all of them are present. The placeholder is exposed as its own nested binding, not as
 * a raw view.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;
import bet.vulkan.ui.customviews.PromoCodeInput;

public final class FragmentProfilePromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromoCodeInput cvPromoCodeInput;

  /**
   * Holds a nested binding for the placeholder, so its children are reached through this object
   * rather than by further lookups.
   */
  @NonNull
  public final LayoutShimerFavoriteBinding progress;

  @NonNull
  public final RecyclerView rvBonusList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentProfilePromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromoCodeInput cvPromoCodeInput, @NonNull LayoutShimerFavoriteBinding progress,
      @NonNull RecyclerView rvBonusList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.cvPromoCodeInput = cvPromoCodeInput;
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
  public static FragmentProfilePromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching, so the root is attached at most once, just below. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePromotionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.cvPromoCodeInput;
      PromoCodeInput cvPromoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (cvPromoCodeInput == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The raw view found under R.id.progress goes to the nested binding's own bind, which
      // resolves that layout's children.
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

      return new FragmentProfilePromotionsBinding((ConstraintLayout) rootView, cvPromoCodeInput,
          binding_progress, rvBonusList, swipeRefresh);
    }
    // Reached only through a break, with id still holding the first ID whose lookup returned null.
    // For example, a missing rvBonusList stops before swipeRefresh is searched, and the message
    // names rvBonusList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
