/*
 * Wraps an inflated loading-placeholder layout in an object that holds typed references to its 32
 * child components. Fifteen of them are nested LayoutShimmerGameBinding objects, each built from
 * one included child view. The rest are Flow helpers, FrameLayouts and ShimmerLayouts, looked up
 * directly. Both inflate overloads end in bind. bind finds each id in a fixed order and throws on
 * the first one absent, so only a fully populated instance is ever built. The private constructor
 * assigns the fields once, and nothing changes them afterwards.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.databinding.LayoutShimmerGameBinding;
import bet.core_ui.shimmer.ShimmerLayout;

public final class LayoutShimerCasinoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. bind finds the child with this id and passes it to
   * LayoutShimmerGameBinding.bind, so that child's own views are reached through this object. The
   * same holds for all fifteen first, second and three event fields.
   */
  @NonNull
  public final LayoutShimmerGameBinding firstEvent;

  @NonNull
  public final LayoutShimmerGameBinding firstEvent2;

  @NonNull
  public final LayoutShimmerGameBinding firstEvent3;

  @NonNull
  public final LayoutShimmerGameBinding firstEvent4;

  @NonNull
  public final LayoutShimmerGameBinding firstEvent5;

  /**
   * Flow is a ConstraintLayout virtual-layout helper that positions the views it references. The
   * six Flow fields are kept as references, and nothing in this class changes them.
   */
  @NonNull
  public final Flow flowCategory;

  @NonNull
  public final Flow flowGamesFirstLine;

  @NonNull
  public final Flow flowGamesFiveLine;

  @NonNull
  public final Flow flowGamesFourLine;

  @NonNull
  public final Flow flowGamesSecondLine;

  @NonNull
  public final Flow flowGamesThreeLine;

  @NonNull
  public final FrameLayout frameBanner;

  /**
   * Eight separate FrameLayout fields rather than a collection. Code that walks them has to name
   * each one, and adding a ninth means a new field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final FrameLayout itemCat1;

  @NonNull
  public final FrameLayout itemCat2;

  @NonNull
  public final FrameLayout itemCat3;

  @NonNull
  public final FrameLayout itemCat4;

  @NonNull
  public final FrameLayout itemCat5;

  @NonNull
  public final FrameLayout itemCat6;

  @NonNull
  public final FrameLayout itemCat7;

  @NonNull
  public final FrameLayout itemCat8;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent2;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent3;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent4;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent5;

  @NonNull
  public final ShimmerLayout shimmerBanners;

  @NonNull
  public final ShimmerLayout shimmerFilters;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent2;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent3;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent4;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent5;

  /**
   * Takes 33 arguments in a fixed order that the call in bind has to match. Many share a type:
   * fifteen LayoutShimmerGameBinding, nine FrameLayout and six Flow. A swapped pair therefore
   * still compiles and silently binds the wrong view to a field.
   */
  private LayoutShimerCasinoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerGameBinding firstEvent, @NonNull LayoutShimmerGameBinding firstEvent2,
      @NonNull LayoutShimmerGameBinding firstEvent3, @NonNull LayoutShimmerGameBinding firstEvent4,
      @NonNull LayoutShimmerGameBinding firstEvent5, @NonNull Flow flowCategory,
      @NonNull Flow flowGamesFirstLine, @NonNull Flow flowGamesFiveLine,
      @NonNull Flow flowGamesFourLine, @NonNull Flow flowGamesSecondLine,
      @NonNull Flow flowGamesThreeLine, @NonNull FrameLayout frameBanner,
      @NonNull FrameLayout itemCat1, @NonNull FrameLayout itemCat2, @NonNull FrameLayout itemCat3,
      @NonNull FrameLayout itemCat4, @NonNull FrameLayout itemCat5, @NonNull FrameLayout itemCat6,
      @NonNull FrameLayout itemCat7, @NonNull FrameLayout itemCat8,
      @NonNull LayoutShimmerGameBinding secondEvent,
      @NonNull LayoutShimmerGameBinding secondEvent2,
      @NonNull LayoutShimmerGameBinding secondEvent3,
      @NonNull LayoutShimmerGameBinding secondEvent4,
      @NonNull LayoutShimmerGameBinding secondEvent5, @NonNull ShimmerLayout shimmerBanners,
      @NonNull ShimmerLayout shimmerFilters, @NonNull LayoutShimmerGameBinding threeEvent,
      @NonNull LayoutShimmerGameBinding threeEvent2,
      @NonNull LayoutShimmerGameBinding threeEvent3,
      @NonNull LayoutShimmerGameBinding threeEvent4,
      @NonNull LayoutShimmerGameBinding threeEvent5) {
    this.rootView = rootView;
    this.firstEvent = firstEvent;
    this.firstEvent2 = firstEvent2;
    this.firstEvent3 = firstEvent3;
    this.firstEvent4 = firstEvent4;
    this.firstEvent5 = firstEvent5;
    this.flowCategory = flowCategory;
    this.flowGamesFirstLine = flowGamesFirstLine;
    this.flowGamesFiveLine = flowGamesFiveLine;
    this.flowGamesFourLine = flowGamesFourLine;
    this.flowGamesSecondLine = flowGamesSecondLine;
    this.flowGamesThreeLine = flowGamesThreeLine;
    this.frameBanner = frameBanner;
    this.itemCat1 = itemCat1;
    this.itemCat2 = itemCat2;
    this.itemCat3 = itemCat3;
    this.itemCat4 = itemCat4;
    this.itemCat5 = itemCat5;
    this.itemCat6 = itemCat6;
    this.itemCat7 = itemCat7;
    this.itemCat8 = itemCat8;
    this.secondEvent = secondEvent;
    this.secondEvent2 = secondEvent2;
    this.secondEvent3 = secondEvent3;
    this.secondEvent4 = secondEvent4;
    this.secondEvent5 = secondEvent5;
    this.shimmerBanners = shimmerBanners;
    this.shimmerFilters = shimmerFilters;
    this.threeEvent = threeEvent;
    this.threeEvent2 = threeEvent2;
    this.threeEvent3 = threeEvent3;
    this.threeEvent4 = threeEvent4;
    this.threeEvent5 = threeEvent5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimerCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimerCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so bind receives this layout's
    // own root and not the parent. attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_shimer_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed sequence, and the first missing id ends the search. If several views
   * are absent, only the earliest in this order appears in the exception. Nested bindings are
   * built as soon as their child is found, so later lookups can still fail after some nested bind
   * calls have already run.
   */
  @NonNull
  public static LayoutShimerCasinoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // absent. Control leaves the block normally only through the return at its end, once every
    // lookup has succeeded.
    missingId: {
      id = R.id.firstEvent;
      View firstEvent = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a real view. Nothing
      // here catches what it throws, so an error about its own children passes out unchanged
      // instead of producing this method's missing-view message.
      LayoutShimmerGameBinding binding_firstEvent = LayoutShimmerGameBinding.bind(firstEvent);

      id = R.id.firstEvent2;
      View firstEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent2 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_firstEvent2 = LayoutShimmerGameBinding.bind(firstEvent2);

      id = R.id.firstEvent3;
      View firstEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent3 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_firstEvent3 = LayoutShimmerGameBinding.bind(firstEvent3);

      id = R.id.firstEvent4;
      View firstEvent4 = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent4 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_firstEvent4 = LayoutShimmerGameBinding.bind(firstEvent4);

      id = R.id.firstEvent5;
      View firstEvent5 = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent5 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_firstEvent5 = LayoutShimmerGameBinding.bind(firstEvent5);

      // The Flow helpers are found by id like ordinary views. A missing one stops binding here,
      // before any FrameLayout or later nested binding is looked up.
      id = R.id.flowCategory;
      Flow flowCategory = ViewBindings.findChildViewById(rootView, id);
      if (flowCategory == null) {
        break missingId;
      }

      id = R.id.flowGamesFirstLine;
      Flow flowGamesFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesFirstLine == null) {
        break missingId;
      }

      id = R.id.flowGamesFiveLine;
      Flow flowGamesFiveLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesFiveLine == null) {
        break missingId;
      }

      id = R.id.flowGamesFourLine;
      Flow flowGamesFourLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesFourLine == null) {
        break missingId;
      }

      id = R.id.flowGamesSecondLine;
      Flow flowGamesSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesSecondLine == null) {
        break missingId;
      }

      id = R.id.flowGamesThreeLine;
      Flow flowGamesThreeLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesThreeLine == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      // The eight category frames are checked one after another. For example, if itemCat3 is
      // absent, id holds itemCat3's id when the block breaks, and itemCat4 through itemCat8 are
      // never looked up.
      id = R.id.itemCat1;
      FrameLayout itemCat1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat1 == null) {
        break missingId;
      }

      id = R.id.itemCat2;
      FrameLayout itemCat2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat2 == null) {
        break missingId;
      }

      id = R.id.itemCat3;
      FrameLayout itemCat3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat3 == null) {
        break missingId;
      }

      id = R.id.itemCat4;
      FrameLayout itemCat4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat4 == null) {
        break missingId;
      }

      id = R.id.itemCat5;
      FrameLayout itemCat5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat5 == null) {
        break missingId;
      }

      id = R.id.itemCat6;
      FrameLayout itemCat6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat6 == null) {
        break missingId;
      }

      id = R.id.itemCat7;
      FrameLayout itemCat7 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat7 == null) {
        break missingId;
      }

      id = R.id.itemCat8;
      FrameLayout itemCat8 = ViewBindings.findChildViewById(rootView, id);
      if (itemCat8 == null) {
        break missingId;
      }

      // Same pattern as the first event group: find the included child, stop if it is absent, then
      // wrap it in its own nested binding.
      id = R.id.secondEvent;
      View secondEvent = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent = LayoutShimmerGameBinding.bind(secondEvent);

      id = R.id.secondEvent2;
      View secondEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent2 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent2 = LayoutShimmerGameBinding.bind(secondEvent2);

      id = R.id.secondEvent3;
      View secondEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent3 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent3 = LayoutShimmerGameBinding.bind(secondEvent3);

      id = R.id.secondEvent4;
      View secondEvent4 = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent4 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent4 = LayoutShimmerGameBinding.bind(secondEvent4);

      id = R.id.secondEvent5;
      View secondEvent5 = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent5 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent5 = LayoutShimmerGameBinding.bind(secondEvent5);

      // The two ShimmerLayout views are looked up directly and stored as-is, not wrapped in a
      // nested binding.
      id = R.id.shimmerBanners;
      ShimmerLayout shimmerBanners = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanners == null) {
        break missingId;
      }

      id = R.id.shimmerFilters;
      ShimmerLayout shimmerFilters = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilters == null) {
        break missingId;
      }

      // The third event group ends the sequence. When all five are found, every lookup has
      // succeeded and control reaches the return below.
      id = R.id.threeEvent;
      View threeEvent = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent = LayoutShimmerGameBinding.bind(threeEvent);

      id = R.id.threeEvent2;
      View threeEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent2 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent2 = LayoutShimmerGameBinding.bind(threeEvent2);

      id = R.id.threeEvent3;
      View threeEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent3 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent3 = LayoutShimmerGameBinding.bind(threeEvent3);

      id = R.id.threeEvent4;
      View threeEvent4 = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent4 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent4 = LayoutShimmerGameBinding.bind(threeEvent4);

      id = R.id.threeEvent5;
      View threeEvent5 = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent5 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent5 = LayoutShimmerGameBinding.bind(threeEvent5);

      // Passes the found views and nested bindings in exactly the constructor's parameter order.
      // The rootView cast here is the only point where the root's type is checked.
      return new LayoutShimerCasinoBinding((ConstraintLayout) rootView, binding_firstEvent,
          binding_firstEvent2, binding_firstEvent3, binding_firstEvent4, binding_firstEvent5,
          flowCategory, flowGamesFirstLine, flowGamesFiveLine, flowGamesFourLine,
          flowGamesSecondLine, flowGamesThreeLine, frameBanner, itemCat1, itemCat2, itemCat3,
          itemCat4, itemCat5, itemCat6, itemCat7, itemCat8, binding_secondEvent, binding_secondEvent2,
          binding_secondEvent3, binding_secondEvent4, binding_secondEvent5, shimmerBanners,
          shimmerFilters, binding_threeEvent, binding_threeEvent2, binding_threeEvent3,
          binding_threeEvent4, binding_threeEvent5);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
