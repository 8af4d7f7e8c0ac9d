/*
 * Exposes the views of the fragment_lobby_casino layout through typed fields, with a
 * MotionLayoutSwipeRefresh as root. Three fields are nested bindings over included layouts, built
 * by passing each include's root view to that binding's own bind, while the other thirteen are
 * plain views found by id. inflate produces the view tree and routes it through bind, which checks
 * the entries in field order and throws a NullPointerException naming the first absent id, so a
 * returned instance is complete.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.views.MotionLayoutSwipeRefresh;
import bet.core_ui.views.ToolBar;

public final class FragmentLobbyCasinoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot with its MotionLayoutSwipeRefresh type; bind casts to that
   * type only after all lookups pass, so a root of another class fails with ClassCastException at
   * the very end.
   */
  @NonNull
  private final MotionLayoutSwipeRefresh rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references, resolved by id
   * like any other child.
   */
  @NonNull
  public final Group groupNoSearch;

  @NonNull
  public final AppCompatImageView ivNoSearch;

  /**
   * Callers reach views inside this included layout through the nested binding's fields, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutCasinoChipsBinding layoutChipGroupTop;

  @NonNull
  public final LinearLayout llCasinoSearch;

  @NonNull
  public final RecyclerView rvCasinoBanners;

  @NonNull
  public final RecyclerView rvCategorises;

  @NonNull
  public final RecyclerView rvGames;

  /**
   * Both shimmer fields are nested bindings of different classes, one per included layout.
   */
  @NonNull
  public final LayoutShimerCasinoBinding shimmerFulLScreen;

  @NonNull
  public final LayoutShimerCasinoGamesBinding shimmerGamesLoading;

  /**
   * A SwipeRefreshLayout found among the descendants; it is a different view from the
   * MotionLayoutSwipeRefresh root, since the lookup never matches the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvCasinoProviders;

  /**
   * Typed AppCompatTextView while the other text fields use TextView; the declared type must match
   * the view class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCasinoSearch;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitleNoSearch;

  @NonNull
  public final TextView tvTitleNoSearchDetail;

  /**
   * Private so that instances only come from bind once every view has been checked.
   */
  private FragmentLobbyCasinoBinding(@NonNull MotionLayoutSwipeRefresh rootView,
      @NonNull Group groupNoSearch, @NonNull AppCompatImageView ivNoSearch,
      @NonNull LayoutCasinoChipsBinding layoutChipGroupTop, @NonNull LinearLayout llCasinoSearch,
      @NonNull RecyclerView rvCasinoBanners, @NonNull RecyclerView rvCategorises,
      @NonNull RecyclerView rvGames, @NonNull LayoutShimerCasinoBinding shimmerFulLScreen,
      @NonNull LayoutShimerCasinoGamesBinding shimmerGamesLoading,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolBar toolBar,
      @NonNull TextView tvCasinoProviders, @NonNull AppCompatTextView tvCasinoSearch,
      @NonNull TextView tvError, @NonNull TextView tvTitleNoSearch,
      @NonNull TextView tvTitleNoSearchDetail) {
    this.rootView = rootView;
    this.groupNoSearch = groupNoSearch;
    this.ivNoSearch = ivNoSearch;
    this.layoutChipGroupTop = layoutChipGroupTop;
    this.llCasinoSearch = llCasinoSearch;
    this.rvCasinoBanners = rvCasinoBanners;
    this.rvCategorises = rvCategorises;
    this.rvGames = rvGames;
    this.shimmerFulLScreen = shimmerFulLScreen;
    this.shimmerGamesLoading = shimmerGamesLoading;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvCasinoProviders = tvCasinoProviders;
    this.tvCasinoSearch = tvCasinoSearch;
    this.tvError = tvError;
    this.tvTitleNoSearch = tvTitleNoSearch;
    this.tvTitleNoSearchDetail = tvTitleNoSearchDetail;
  }

  @Override
  @NonNull
  public MotionLayoutSwipeRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView; the inflater itself is always told
   * not to attach, so root is the layout root.
   */
  @NonNull
  public static FragmentLobbyCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lobby_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since lookups search only its descendants.
   */
  @NonNull
  public static FragmentLobbyCasinoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order only matters for failures: with both tvError and ivNoSearch absent, ivNoSearch is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.groupNoSearch;
      Group groupNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupNoSearch == null) {
        break missingId;
      }

      id = R.id.ivNoSearch;
      AppCompatImageView ivNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearch == null) {
        break missingId;
      }

      id = R.id.layoutChipGroupTop;
      // For an include, the lookup returns the included layout's root under the include's id; if
      // it is absent, the break reports layoutChipGroupTop.
      View layoutChipGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutChipGroupTop == null) {
        break missingId;
      }
      // The included layout is bound at once, before llCasinoSearch and later views are checked,
      // so anything thrown inside LayoutCasinoChipsBinding.bind comes first.
      LayoutCasinoChipsBinding binding_layoutChipGroupTop = LayoutCasinoChipsBinding.bind(layoutChipGroupTop);

      id = R.id.llCasinoSearch;
      LinearLayout llCasinoSearch = ViewBindings.findChildViewById(rootView, id);
      if (llCasinoSearch == null) {
        break missingId;
      }

      id = R.id.rvCasinoBanners;
      RecyclerView rvCasinoBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvCasinoBanners == null) {
        break missingId;
      }

      id = R.id.rvCategorises;
      RecyclerView rvCategorises = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorises == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.shimmerFulLScreen;
      View shimmerFulLScreen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFulLScreen == null) {
        break missingId;
      }
      // Bound as soon as found, ahead of shimmerGamesLoading and every later lookup.
      LayoutShimerCasinoBinding binding_shimmerFulLScreen = LayoutShimerCasinoBinding.bind(shimmerFulLScreen);

      id = R.id.shimmerGamesLoading;
      View shimmerGamesLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGamesLoading == null) {
        break missingId;
      }
      // Same pattern with a different binding class: the include's root is handed straight to
      // LayoutShimerCasinoGamesBinding.bind.
      LayoutShimerCasinoGamesBinding binding_shimmerGamesLoading = LayoutShimerCasinoGamesBinding.bind(shimmerGamesLoading);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCasinoProviders;
      TextView tvCasinoProviders = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoProviders == null) {
        break missingId;
      }

      id = R.id.tvCasinoSearch;
      AppCompatTextView tvCasinoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoSearch == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitleNoSearch;
      TextView tvTitleNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleNoSearchDetail;
      TextView tvTitleNoSearchDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoSearchDetail == null) {
        break missingId;
      }

      // Every argument is non-null here; only the cast of rootView to MotionLayoutSwipeRefresh can
      // still fail.
      return new FragmentLobbyCasinoBinding((MotionLayoutSwipeRefresh) rootView, groupNoSearch,
          ivNoSearch, binding_layoutChipGroupTop, llCasinoSearch, rvCasinoBanners, rvCategorises,
          rvGames, binding_shimmerFulLScreen, binding_shimmerGamesLoading, swipeRefresh, toolBar,
          tvCasinoProviders, tvCasinoSearch, tvError, tvTitleNoSearch, tvTitleNoSearchDetail);
    }
    // id still holds the step that broke out, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
