/*
 * Gathers the sixteen required child views of the fragment_gg_bets layout into one object. Three
 * of them (categoryLine, layoutChipGroupTop, progressMain) are held as nested bindings of included
 * layouts. inflate builds the tree from the layout resource and passes the root to bind. bind
 * resolves each child by id in field order and wraps each include as soon as it is found. It then
 * either builds the binding from all sixteen results or throws NullPointerException naming the
 * first id it could not resolve. All fields are final and assigned once in the private
 * constructor.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.databinding.LayoutShimerSportLoadingBinding;
import bet.core_ui.views.MotionLayoutSwipeRefresh;
import bet.core_ui.views.ToolBar;
import bet.ui.customviews.BetFilterView;
import bet.ui.customviews.SlidingRecyclerView;

import com.google.android.material.button.MaterialButton;

public final class FragmentGgBetsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the FrameLayout the whole layout hangs from, distinct from the
   * matchBackground FrameLayout found by id inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BetFilterView betFilter;

  @NonNull
  public final MaterialButton btnReload;

  /**
   * A binding of an included layout, not a view; its root was found by the categoryLine id and
   * passed to ViewGgHorizontalLineBinding.bind.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding categoryLine;

  @NonNull
  public final ImageView ivLostConnection;

  @NonNull
  public final LayoutBetChipsBinding layoutChipGroupTop;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final FrameLayout matchBackground;

  @NonNull
  public final MotionLayoutSwipeRefresh parentMotion;

  @NonNull
  public final LinearLayout progress;

  /**
   * Separate from the progress LinearLayout above: progressMain is the binding of an included
   * layout, held as LayoutShimerSportLoadingBinding.
   */
  @NonNull
  public final LayoutShimerSportLoadingBinding progressMain;

  @NonNull
  public final RecyclerView rvCategorises;

  @NonNull
  public final RecyclerView rvFragmentBanners;

  @NonNull
  public final SlidingRecyclerView swipeList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvErrorText;

  /**
   * Argument order must match the call at the end of bind exactly. Several arguments share a type
   * (two RecyclerViews, two LinearLayouts, two FrameLayouts), so a swapped pair would still
   * compile and bind the wrong view.
   */
  private FragmentGgBetsBinding(@NonNull FrameLayout rootView, @NonNull BetFilterView betFilter,
      @NonNull MaterialButton btnReload, @NonNull ViewGgHorizontalLineBinding categoryLine,
      @NonNull ImageView ivLostConnection, @NonNull LayoutBetChipsBinding layoutChipGroupTop,
      @NonNull LinearLayout llError, @NonNull FrameLayout matchBackground,
      @NonNull MotionLayoutSwipeRefresh parentMotion, @NonNull LinearLayout progress,
      @NonNull LayoutShimerSportLoadingBinding progressMain, @NonNull RecyclerView rvCategorises,
      @NonNull RecyclerView rvFragmentBanners, @NonNull SlidingRecyclerView swipeList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolBar toolBar,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.betFilter = betFilter;
    this.btnReload = btnReload;
    this.categoryLine = categoryLine;
    this.ivLostConnection = ivLostConnection;
    this.layoutChipGroupTop = layoutChipGroupTop;
    this.llError = llError;
    this.matchBackground = matchBackground;
    this.parentMotion = parentMotion;
    this.progress = progress;
    this.progressMain = progressMain;
    this.rvCategorises = rvCategorises;
    this.rvFragmentBanners = rvFragmentBanners;
    this.swipeList = swipeList;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGgBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGgBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, so it
    // happens once and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gg_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGgBetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error code, carrying that lookup's id in id. The lookups run in field order, so with both
    // llError and toolBar absent the message names llError.
    missingId: {
      id = R.id.betFilter;
      BetFilterView betFilter = ViewBindings.findChildViewById(rootView, id);
      if (betFilter == null) {
        break missingId;
      }

      id = R.id.btnReload;
      MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.categoryLine;
      // Included layouts are fetched as plain View and then wrapped by their own binding class, so
      // the only check here is that some view has this id.
      View categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_categoryLine = ViewGgHorizontalLineBinding.bind(categoryLine);

      // This lookup uses the iv_lost_connection id while the field is ivLostConnection, so
      // renaming that id in the layout must be matched here.
      id = R.id.iv_lost_connection;
      ImageView ivLostConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivLostConnection == null) {
        break missingId;
      }

      id = R.id.layoutChipGroupTop;
      View layoutChipGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutChipGroupTop == null) {
        break missingId;
      }
      LayoutBetChipsBinding binding_layoutChipGroupTop = LayoutBetChipsBinding.bind(layoutChipGroupTop);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.matchBackground;
      FrameLayout matchBackground = ViewBindings.findChildViewById(rootView, id);
      if (matchBackground == null) {
        break missingId;
      }

      id = R.id.parentMotion;
      MotionLayoutSwipeRefresh parentMotion = ViewBindings.findChildViewById(rootView, id);
      if (parentMotion == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }
      LayoutShimerSportLoadingBinding binding_progressMain = LayoutShimerSportLoadingBinding.bind(progressMain);

      id = R.id.rvCategorises;
      RecyclerView rvCategorises = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorises == null) {
        break missingId;
      }

      id = R.id.rvFragmentBanners;
      RecyclerView rvFragmentBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentBanners == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SlidingRecyclerView swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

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

      id = R.id.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentGgBetsBinding((FrameLayout) rootView, betFilter, btnReload,
          binding_categoryLine, ivLostConnection, binding_layoutChipGroupTop, llError,
          matchBackground, parentMotion, progress, binding_progressMain, rvCategorises,
          rvFragmentBanners, swipeList, swipeRefresh, toolBar, tvErrorText);
    }
    // Resolves the numeric id left by the failed lookup to its package:type/name resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
