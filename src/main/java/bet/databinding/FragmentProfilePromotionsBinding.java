/*
 * Wraps the fragment_profile_promotions layout and exposes a promo-code input, a promotion tab
 * selector and a ViewPager2 under a ConstraintLayout root. Both inflate overloads build the tree
 * and pass it to bind. bind checks the three ids in field order and stops at the first one that is
 * absent. The two custom view types are used only as references here; their behaviour lives in
 * their own classes.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bet.R;
import bet.core_ui.views.PromoCodeInput;
import bet.ui.customviews.PromotionTabSelectionView;

public final class FragmentProfilePromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PromoCodeInput from the core_ui views package, held only as a reference.
   */
  @NonNull
  public final PromoCodeInput cvPromoCodeInput;

  /**
   * The tab selector and viewPager are independent fields; nothing here links tab choice to page
   * position.
   */
  @NonNull
  public final PromotionTabSelectionView tabSelectionView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProfilePromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromoCodeInput cvPromoCodeInput,
      @NonNull PromotionTabSelectionView tabSelectionView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cvPromoCodeInput = cvPromoCodeInput;
    this.tabSelectionView = tabSelectionView;
    this.viewPager = viewPager;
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
    // The tree is inflated unattached, and it is added to parent only when attachToParent is true;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePromotionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is written before its lookup, so a break leaves the id of the missing view; e.g. if
    // only viewPager is absent, id ends as R.id.viewPager.
    missingId: {
      id = R.id.cvPromoCodeInput;
      PromoCodeInput cvPromoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (cvPromoCodeInput == null) {
        break missingId;
      }

      id = R.id.tabSelectionView;
      PromotionTabSelectionView tabSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectionView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every view passed the null check; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentProfilePromotionsBinding((ConstraintLayout) rootView, cvPromoCodeInput,
          tabSelectionView, viewPager);
    }
    // Turns the stored id into its full resource name so the exception message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
