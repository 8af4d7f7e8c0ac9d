/*
 * Wraps the fragment_gg_detail_sport layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required view by id, wraps the two included sub-layouts in their own
 * binding types, and passes everything positionally to the private constructor. Every field is set
 * once in that constructor and never reassigned, so an instance is a fixed set of references into
 * one inflated tree. If any required view is absent, bind throws before an instance exists, so a
 * constructed binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.custom_views.LogoImage;
import bet.core_ui.databinding.LayoutShimmerDetailBinding;
import bet.core_ui.views.MotionLayoutSwipeRefresh;
import bet.core_ui.views.ToolBar;
import bet.ui.customviews.SlidingRecyclerView;
import bet.ui.customviews.StreamView;

import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing this layout's fields.
 */
public final class FragmentGgDetailSportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it was given, so
   * it is the same object the caller passed in or that inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final ConstraintLayout clMatchData;

  @NonNull
  public final ConstraintLayout clMatchDataMiddle;

  @NonNull
  public final ConstraintLayout clMatchDetail;

  @NonNull
  public final ConstraintLayout clMatchScore;

  @NonNull
  public final ConstraintLayout clMatchTop;

  @NonNull
  public final CardView cvMatchData;

  /**
   * Holds a nested binding rather than a view, because the view found under this id is the root of
   * an included layout. Its own child views are reached through this object's fields.
   */
  @NonNull
  public final LayoutSportDetailFilterBinding eventTypeFlow;

  @NonNull
  public final FrameLayout frameScore;

  @NonNull
  public final FrameLayout frameTeamFirst;

  @NonNull
  public final FrameLayout frameTeamSecond;

  /**
   * A ConstraintLayout Group does not hold its views as children; it lists the ids of other views
   * in the same ConstraintLayout. Setting its visibility applies that visibility to each view it
   * references, so changing this group or groupPreMatch changes every view each one lists.
   */
  @NonNull
  public final Group groupLiveMatch;

  @NonNull
  public final Group groupPreMatch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View ivDiverBottom;

  @NonNull
  public final View ivDiverTop;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LogoImage ivLogoFirstTeam;

  @NonNull
  public final LogoImage ivLogoSecondTeam;

  @NonNull
  public final ImageView ivMatchActionImage;

  @NonNull
  public final ImageView ivMatchLogo;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llScoreMapsFirst;

  @NonNull
  public final LinearLayout llScoreMapsSecond;

  /**
   * Like eventTypeFlow, this is a nested binding for an included layout. bind builds it only after
   * the view under R.id.matchLoading has been found.
   */
  @NonNull
  public final LayoutShimmerDetailBinding matchLoading;

  @NonNull
  public final MotionLayoutSwipeRefresh motionParent;

  @NonNull
  public final RecyclerView rvDetailScore;

  @NonNull
  public final SlidingRecyclerView rvMarkets;

  @NonNull
  public final RecyclerView rvMarketsFilter;

  @NonNull
  public final StreamView stream;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tmMatchDescription;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvEndMessage;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvFirstTeamName;

  @NonNull
  public final TextView tvScoreDots;

  @NonNull
  public final TextView tvScoreFirst;

  @NonNull
  public final TextView tvScoreSecond;

  @NonNull
  public final TextView tvSecondTeamName;

  @NonNull
  public final TextView tvTeamNameFirst;

  @NonNull
  public final TextView tvTeamNameSecond;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitleScore;

  @NonNull
  public final TextView tvTournamentName;

  @NonNull
  public final View viewMatchBackground;

  /**
   * Takes its arguments in the same order as the field declarations, and bind passes them by
   * position. Many parameters share a type, such as the long run of TextViews, so swapping two of
   * them still compiles and would wire the wrong view to a field without any error.
   */
  private FragmentGgDetailSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReload, @NonNull ConstraintLayout clMatchData,
      @NonNull ConstraintLayout clMatchDataMiddle, @NonNull ConstraintLayout clMatchDetail,
      @NonNull ConstraintLayout clMatchScore, @NonNull ConstraintLayout clMatchTop,
      @NonNull CardView cvMatchData, @NonNull LayoutSportDetailFilterBinding eventTypeFlow,
      @NonNull FrameLayout frameScore, @NonNull FrameLayout frameTeamFirst,
      @NonNull FrameLayout frameTeamSecond, @NonNull Group groupLiveMatch,
      @NonNull Group groupPreMatch, @NonNull ImageView ivBack, @NonNull View ivDiverBottom,
      @NonNull View ivDiverTop, @NonNull ImageView ivFavorite, @NonNull LogoImage ivLogoFirstTeam,
      @NonNull LogoImage ivLogoSecondTeam, @NonNull ImageView ivMatchActionImage,
      @NonNull ImageView ivMatchLogo, @NonNull LinearLayout llError,
      @NonNull LinearLayout llScoreMapsFirst, @NonNull LinearLayout llScoreMapsSecond,
      @NonNull LayoutShimmerDetailBinding matchLoading,
      @NonNull MotionLayoutSwipeRefresh motionParent, @NonNull RecyclerView rvDetailScore,
      @NonNull SlidingRecyclerView rvMarkets, @NonNull RecyclerView rvMarketsFilter,
      @NonNull StreamView stream, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tmMatchDescription, @NonNull ToolBar toolBar, @NonNull TextView tvDateStart,
      @NonNull TextView tvEndMessage, @NonNull TextView tvErrorText,
      @NonNull TextView tvFirstTeamName, @NonNull TextView tvScoreDots,
      @NonNull TextView tvScoreFirst, @NonNull TextView tvScoreSecond,
      @NonNull TextView tvSecondTeamName, @NonNull TextView tvTeamNameFirst,
      @NonNull TextView tvTeamNameSecond, @NonNull TextView tvTimeStart, @NonNull TextView tvTimer,
      @NonNull TextView tvTitleScore, @NonNull TextView tvTournamentName,
      @NonNull View viewMatchBackground) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.clMatchData = clMatchData;
    this.clMatchDataMiddle = clMatchDataMiddle;
    this.clMatchDetail = clMatchDetail;
    this.clMatchScore = clMatchScore;
    this.clMatchTop = clMatchTop;
    this.cvMatchData = cvMatchData;
    this.eventTypeFlow = eventTypeFlow;
    this.frameScore = frameScore;
    this.frameTeamFirst = frameTeamFirst;
    this.frameTeamSecond = frameTeamSecond;
    this.groupLiveMatch = groupLiveMatch;
    this.groupPreMatch = groupPreMatch;
    this.ivBack = ivBack;
    this.ivDiverBottom = ivDiverBottom;
    this.ivDiverTop = ivDiverTop;
    this.ivFavorite = ivFavorite;
    this.ivLogoFirstTeam = ivLogoFirstTeam;
    this.ivLogoSecondTeam = ivLogoSecondTeam;
    this.ivMatchActionImage = ivMatchActionImage;
    this.ivMatchLogo = ivMatchLogo;
    this.llError = llError;
    this.llScoreMapsFirst = llScoreMapsFirst;
    this.llScoreMapsSecond = llScoreMapsSecond;
    this.matchLoading = matchLoading;
    this.motionParent = motionParent;
    this.rvDetailScore = rvDetailScore;
    this.rvMarkets = rvMarkets;
    this.rvMarketsFilter = rvMarketsFilter;
    this.stream = stream;
    this.swipeRefresh = swipeRefresh;
    this.tmMatchDescription = tmMatchDescription;
    this.toolBar = toolBar;
    this.tvDateStart = tvDateStart;
    this.tvEndMessage = tvEndMessage;
    this.tvErrorText = tvErrorText;
    this.tvFirstTeamName = tvFirstTeamName;
    this.tvScoreDots = tvScoreDots;
    this.tvScoreFirst = tvScoreFirst;
    this.tvScoreSecond = tvScoreSecond;
    this.tvSecondTeamName = tvSecondTeamName;
    this.tvTeamNameFirst = tvTeamNameFirst;
    this.tvTeamNameSecond = tvTeamNameSecond;
    this.tvTimeStart = tvTimeStart;
    this.tvTimer = tvTimer;
    this.tvTitleScore = tvTitleScore;
    this.tvTournamentName = tvTournamentName;
    this.viewMatchBackground = viewMatchBackground;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, the view to hand back as a fragment's content
   * or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the XML root are not resolved against any
   * container. The result is detached, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentGgDetailSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentGgDetailSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The inflater then uses parent only to build
    // the root's layout parameters and returns the inflated root itself. Inflating with true would
    // return the parent instead, and bind would receive the parent rather than this layout's own
    // top view.
    View root = inflater.inflate(R.layout.fragment_gg_detail_sport, parent, false);
    // Adding the view after inflation gives the same visible result as inflating it attached,
    // while root keeps pointing at this layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces here as the NullPointerException thrown by bind. When
    // attachToParent is true, root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, such as one a fragment has already received. rootView
   * must be a ConstraintLayout, because the final step casts it. It must also contain every id
   * looked up below.
   */
  @NonNull
  public static FragmentGgDetailSportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in alphabetical order of the id names and stop at the first one not found, so
    // only one missing id is ever reported. For example, if both rvMarkets and tvTimer were
    // absent, id would hold R.id.rvMarkets when the break runs, and the message would name
    // rvMarkets alone.
    missingId: {
      id = R.id.btnReload;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic return type lets each result be assigned to its
      // declared view type. A view of a different class under this id would therefore fail at this
      // assignment with a ClassCastException, before reaching the null check.
      MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.clMatchData;
      ConstraintLayout clMatchData = ViewBindings.findChildViewById(rootView, id);
      if (clMatchData == null) {
        break missingId;
      }

      id = R.id.clMatchDataMiddle;
      ConstraintLayout clMatchDataMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMatchDataMiddle == null) {
        break missingId;
      }

      id = R.id.clMatchDetail;
      ConstraintLayout clMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMatchDetail == null) {
        break missingId;
      }

      id = R.id.clMatchScore;
      ConstraintLayout clMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (clMatchScore == null) {
        break missingId;
      }

      id = R.id.clMatchTop;
      ConstraintLayout clMatchTop = ViewBindings.findChildViewById(rootView, id);
      if (clMatchTop == null) {
        break missingId;
      }

      id = R.id.cvMatchData;
      CardView cvMatchData = ViewBindings.findChildViewById(rootView, id);
      if (cvMatchData == null) {
        break missingId;
      }

      id = R.id.eventTypeFlow;
      // Found as a plain View because its concrete type belongs to the included layout. Only its
      // presence is checked here.
      View eventTypeFlow = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeFlow == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is only ever built from
      // a view that exists.
      LayoutSportDetailFilterBinding binding_eventTypeFlow = LayoutSportDetailFilterBinding.bind(eventTypeFlow);

      id = R.id.frameScore;
      FrameLayout frameScore = ViewBindings.findChildViewById(rootView, id);
      if (frameScore == null) {
        break missingId;
      }

      id = R.id.frameTeamFirst;
      FrameLayout frameTeamFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameTeamFirst == null) {
        break missingId;
      }

      id = R.id.frameTeamSecond;
      FrameLayout frameTeamSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameTeamSecond == null) {
        break missingId;
      }

      id = R.id.groupLiveMatch;
      Group groupLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveMatch == null) {
        break missingId;
      }

      id = R.id.groupPreMatch;
      Group groupPreMatch = ViewBindings.findChildViewById(rootView, id);
      if (groupPreMatch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDiverBottom;
      View ivDiverBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDiverBottom == null) {
        break missingId;
      }

      id = R.id.ivDiverTop;
      View ivDiverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDiverTop == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLogoFirstTeam;
      LogoImage ivLogoFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFirstTeam == null) {
        break missingId;
      }

      id = R.id.ivLogoSecondTeam;
      LogoImage ivLogoSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSecondTeam == null) {
        break missingId;
      }

      id = R.id.ivMatchActionImage;
      ImageView ivMatchActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchActionImage == null) {
        break missingId;
      }

      id = R.id.ivMatchLogo;
      ImageView ivMatchLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLogo == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llScoreMapsFirst;
      LinearLayout llScoreMapsFirst = ViewBindings.findChildViewById(rootView, id);
      if (llScoreMapsFirst == null) {
        break missingId;
      }

      id = R.id.llScoreMapsSecond;
      LinearLayout llScoreMapsSecond = ViewBindings.findChildViewById(rootView, id);
      if (llScoreMapsSecond == null) {
        break missingId;
      }

      id = R.id.matchLoading;
      View matchLoading = ViewBindings.findChildViewById(rootView, id);
      if (matchLoading == null) {
        break missingId;
      }
      // Follows the same pattern as eventTypeFlow: the included layout's root is found first and
      // only then wrapped in its own binding type.
      LayoutShimmerDetailBinding binding_matchLoading = LayoutShimmerDetailBinding.bind(matchLoading);

      id = R.id.motionParent;
      MotionLayoutSwipeRefresh motionParent = ViewBindings.findChildViewById(rootView, id);
      if (motionParent == null) {
        break missingId;
      }

      id = R.id.rvDetailScore;
      RecyclerView rvDetailScore = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailScore == null) {
        break missingId;
      }

      id = R.id.rvMarkets;
      SlidingRecyclerView rvMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkets == null) {
        break missingId;
      }

      id = R.id.rvMarketsFilter;
      RecyclerView rvMarketsFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketsFilter == null) {
        break missingId;
      }

      id = R.id.stream;
      StreamView stream = ViewBindings.findChildViewById(rootView, id);
      if (stream == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tmMatchDescription;
      TextView tmMatchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tmMatchDescription == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvEndMessage;
      TextView tvEndMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamName;
      TextView tvFirstTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeamName == null) {
        break missingId;
      }

      id = R.id.tvScoreDots;
      TextView tvScoreDots = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDots == null) {
        break missingId;
      }

      id = R.id.tvScoreFirst;
      TextView tvScoreFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirst == null) {
        break missingId;
      }

      id = R.id.tvScoreSecond;
      TextView tvScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamName;
      TextView tvSecondTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamNameFirst;
      TextView tvTeamNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameFirst == null) {
        break missingId;
      }

      id = R.id.tvTeamNameSecond;
      TextView tvTeamNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameSecond == null) {
        break missingId;
      }

      id = R.id.tvTimeStart;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitleScore;
      TextView tvTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScore == null) {
        break missingId;
      }

      id = R.id.tvTournamentName;
      TextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }

      id = R.id.viewMatchBackground;
      View viewMatchBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchBackground == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so no argument here is null. The cast
      // of rootView is the last point where a wrong root type can fail, after all the id lookups
      // have already passed.
      return new FragmentGgDetailSportBinding((ConstraintLayout) rootView, btnReload, clMatchData,
          clMatchDataMiddle, clMatchDetail, clMatchScore, clMatchTop, cvMatchData,
          binding_eventTypeFlow, frameScore, frameTeamFirst, frameTeamSecond, groupLiveMatch,
          groupPreMatch, ivBack, ivDiverBottom, ivDiverTop, ivFavorite, ivLogoFirstTeam,
          ivLogoSecondTeam, ivMatchActionImage, ivMatchLogo, llError, llScoreMapsFirst,
          llScoreMapsSecond, binding_matchLoading, motionParent, rvDetailScore, rvMarkets,
          rvMarketsFilter, stream, swipeRefresh, tmMatchDescription, toolBar, tvDateStart,
          tvEndMessage, tvErrorText, tvFirstTeamName, tvScoreDots, tvScoreFirst, tvScoreSecond,
          tvSecondTeamName, tvTeamNameFirst, tvTeamNameSecond, tvTimeStart, tvTimer, tvTitleScore,
          tvTournamentName, viewMatchBackground);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns that
    // integer into the resource's full name, in the form package:type/entry, so the message shows
    // a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause. Nothing is
    // returned on this path, and no binding instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
