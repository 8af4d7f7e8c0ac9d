/*
 * Holds typed references to the views of the item_live_match layout, so callers can fill that row
 * without repeated id lookups. Every instance comes from bind, and both inflate overloads end in
 * it. bind looks up 33 required ids under the given root. It then either passes them all to the
 * private constructor or throws, naming the first id it could not find. The fields are final and
 * set once, so a binding stays tied to the one view tree it was built from. getRoot returns that
 * tree's ConstraintLayout root.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.custom_views.BetView;
import bet.core_ui.custom_views.LogoImage;

public final class ItemLiveMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout,
   * so callers get the layout type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, each of the three BetView cells is non-null once bind returns,
   * because bind builds no binding when any lookup fails.
   */
  @NonNull
  public final BetView betViewDraw;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  /**
   * A ConstraintLayout Flow helper positions the views it references itself, so those views take
   * their place from the Flow rather than from their own constraints.
   */
  @NonNull
  public final Flow flowDetail;

  /**
   * ConstraintLayout Group helpers: changing a Group's visibility applies it to every view the
   * layout lists as its member. Hiding groupFirst, groupSecond, groupThree or groupTotal therefore
   * hides that set of views together.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupTotal;

  @NonNull
  public final AppCompatImageView ivBetRadar;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivLiveStatus;

  @NonNull
  public final LogoImage ivLogoAwayTeam;

  @NonNull
  public final LogoImage ivLogoHomeTeam;

  @NonNull
  public final AppCompatImageView ivScoreFirstName;

  @NonNull
  public final AppCompatImageView ivScoreSecondName;

  @NonNull
  public final AppCompatImageView ivScoreThreeName;

  /**
   * Typed as a plain View, so any view class placed at this id satisfies bind.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView tvFirstColumnBottom;

  @NonNull
  public final AppCompatTextView tvFirstColumnTop;

  @NonNull
  public final AppCompatTextView tvMapName;

  @NonNull
  public final AppCompatTextView tvMapScore;

  @NonNull
  public final AppCompatTextView tvScoreFirstName;

  @NonNull
  public final AppCompatTextView tvScoreSecondName;

  @NonNull
  public final AppCompatTextView tvScoreThreeName;

  @NonNull
  public final AppCompatTextView tvScoreTotalName;

  @NonNull
  public final AppCompatTextView tvSecondColumnBottom;

  @NonNull
  public final AppCompatTextView tvSecondColumnTop;

  @NonNull
  public final AppCompatTextView tvTeamNameFirst;

  @NonNull
  public final AppCompatTextView tvTeamNameSecond;

  @NonNull
  public final AppCompatTextView tvThreeColumnBottom;

  @NonNull
  public final AppCompatTextView tvThreeColumnTop;

  @NonNull
  public final AppCompatTextView tvTotalScoreBottom;

  @NonNull
  public final AppCompatTextView tvTotalScoreTop;

  /**
   * Private, so bind is the only way to create a binding. It checks nothing itself and relies on
   * bind having proved each argument non-null.
   */
  private ItemLiveMatchBinding(@NonNull ConstraintLayout rootView, @NonNull BetView betViewDraw,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond, @NonNull Flow flowDetail,
      @NonNull Group groupFirst, @NonNull Group groupSecond, @NonNull Group groupThree,
      @NonNull Group groupTotal, @NonNull AppCompatImageView ivBetRadar,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivLiveStatus,
      @NonNull LogoImage ivLogoAwayTeam, @NonNull LogoImage ivLogoHomeTeam,
      @NonNull AppCompatImageView ivScoreFirstName, @NonNull AppCompatImageView ivScoreSecondName,
      @NonNull AppCompatImageView ivScoreThreeName, @NonNull View topLine,
      @NonNull AppCompatTextView tvFirstColumnBottom, @NonNull AppCompatTextView tvFirstColumnTop,
      @NonNull AppCompatTextView tvMapName, @NonNull AppCompatTextView tvMapScore,
      @NonNull AppCompatTextView tvScoreFirstName, @NonNull AppCompatTextView tvScoreSecondName,
      @NonNull AppCompatTextView tvScoreThreeName, @NonNull AppCompatTextView tvScoreTotalName,
      @NonNull AppCompatTextView tvSecondColumnBottom,
      @NonNull AppCompatTextView tvSecondColumnTop, @NonNull AppCompatTextView tvTeamNameFirst,
      @NonNull AppCompatTextView tvTeamNameSecond, @NonNull AppCompatTextView tvThreeColumnBottom,
      @NonNull AppCompatTextView tvThreeColumnTop, @NonNull AppCompatTextView tvTotalScoreBottom,
      @NonNull AppCompatTextView tvTotalScoreTop) {
    this.rootView = rootView;
    this.betViewDraw = betViewDraw;
    this.betViewFirst = betViewFirst;
    this.betViewSecond = betViewSecond;
    this.flowDetail = flowDetail;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThree = groupThree;
    this.groupTotal = groupTotal;
    this.ivBetRadar = ivBetRadar;
    this.ivFavorite = ivFavorite;
    this.ivLiveStatus = ivLiveStatus;
    this.ivLogoAwayTeam = ivLogoAwayTeam;
    this.ivLogoHomeTeam = ivLogoHomeTeam;
    this.ivScoreFirstName = ivScoreFirstName;
    this.ivScoreSecondName = ivScoreSecondName;
    this.ivScoreThreeName = ivScoreThreeName;
    this.topLine = topLine;
    this.tvFirstColumnBottom = tvFirstColumnBottom;
    this.tvFirstColumnTop = tvFirstColumnTop;
    this.tvMapName = tvMapName;
    this.tvMapScore = tvMapScore;
    this.tvScoreFirstName = tvScoreFirstName;
    this.tvScoreSecondName = tvScoreSecondName;
    this.tvScoreThreeName = tvScoreThreeName;
    this.tvScoreTotalName = tvScoreTotalName;
    this.tvSecondColumnBottom = tvSecondColumnBottom;
    this.tvSecondColumnTop = tvSecondColumnTop;
    this.tvTeamNameFirst = tvTeamNameFirst;
    this.tvTeamNameSecond = tvTeamNameSecond;
    this.tvThreeColumnBottom = tvThreeColumnBottom;
    this.tvThreeColumnTop = tvThreeColumnTop;
    this.tvTotalScoreBottom = tvTotalScoreBottom;
    this.tvTotalScoreTop = tvTotalScoreTop;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root element have no container to
   * turn them into layout params. The root gets params only when a caller later adds it to a
   * ViewGroup.
   */
  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent still turns the
    // root's layout_ attributes into layout params, and inflate returns the layout's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_live_match, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing, the root has already been added to the parent
    // when bind throws.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id. Lookups run in a fixed order
   * and stop at the first absent id. A root of another type passes every lookup and then fails the
   * cast when the binding is built.
   */
  @NonNull
  public static ItemLiveMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if betViewFirst is absent, the block exits at the second check with id equal to
    // R.id.betViewFirst, and none of the later ids are searched.
    missingId: {
      id = R.id.betViewDraw;
      // findChildViewById returns a generic type that is assigned to BetView. A view with this id
      // but of another class therefore fails with a ClassCastException here, instead of being
      // reported as missing.
      BetView betViewDraw = ViewBindings.findChildViewById(rootView, id);
      if (betViewDraw == null) {
        break missingId;
      }

      id = R.id.betViewFirst;
      BetView betViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (betViewFirst == null) {
        break missingId;
      }

      id = R.id.betViewSecond;
      BetView betViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (betViewSecond == null) {
        break missingId;
      }

      id = R.id.flowDetail;
      Flow flowDetail = ViewBindings.findChildViewById(rootView, id);
      if (flowDetail == null) {
        break missingId;
      }

      id = R.id.groupFirst;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.groupSecond;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.groupThree;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.groupTotal;
      Group groupTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupTotal == null) {
        break missingId;
      }

      id = R.id.ivBetRadar;
      AppCompatImageView ivBetRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivBetRadar == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLiveStatus;
      AppCompatImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivLogoAwayTeam;
      LogoImage ivLogoAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivLogoHomeTeam;
      LogoImage ivLogoHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHomeTeam == null) {
        break missingId;
      }

      id = R.id.ivScoreFirstName;
      AppCompatImageView ivScoreFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreFirstName == null) {
        break missingId;
      }

      id = R.id.ivScoreSecondName;
      AppCompatImageView ivScoreSecondName = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSecondName == null) {
        break missingId;
      }

      id = R.id.ivScoreThreeName;
      AppCompatImageView ivScoreThreeName = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreThreeName == null) {
        break missingId;
      }

      id = R.id.topLine;
      // Unlike the typed lookups above and below it, this one can fail only by absence, since any
      // view class is accepted.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvFirstColumnBottom;
      AppCompatTextView tvFirstColumnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstColumnBottom == null) {
        break missingId;
      }

      id = R.id.tvFirstColumnTop;
      AppCompatTextView tvFirstColumnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstColumnTop == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      AppCompatTextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tvMapScore;
      AppCompatTextView tvMapScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMapScore == null) {
        break missingId;
      }

      id = R.id.tvScoreFirstName;
      AppCompatTextView tvScoreFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirstName == null) {
        break missingId;
      }

      id = R.id.tvScoreSecondName;
      AppCompatTextView tvScoreSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecondName == null) {
        break missingId;
      }

      id = R.id.tvScoreThreeName;
      AppCompatTextView tvScoreThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreThreeName == null) {
        break missingId;
      }

      id = R.id.tvScoreTotalName;
      AppCompatTextView tvScoreTotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotalName == null) {
        break missingId;
      }

      id = R.id.tvSecondColumnBottom;
      AppCompatTextView tvSecondColumnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondColumnBottom == null) {
        break missingId;
      }

      id = R.id.tvSecondColumnTop;
      AppCompatTextView tvSecondColumnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondColumnTop == null) {
        break missingId;
      }

      id = R.id.tvTeamNameFirst;
      AppCompatTextView tvTeamNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameFirst == null) {
        break missingId;
      }

      id = R.id.tvTeamNameSecond;
      AppCompatTextView tvTeamNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameSecond == null) {
        break missingId;
      }

      id = R.id.tvThreeColumnBottom;
      AppCompatTextView tvThreeColumnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeColumnBottom == null) {
        break missingId;
      }

      id = R.id.tvThreeColumnTop;
      AppCompatTextView tvThreeColumnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeColumnTop == null) {
        break missingId;
      }

      id = R.id.tvTotalScoreBottom;
      AppCompatTextView tvTotalScoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScoreBottom == null) {
        break missingId;
      }

      id = R.id.tvTotalScoreTop;
      AppCompatTextView tvTotalScoreTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScoreTop == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast of rootView is the last check made.
      return new ItemLiveMatchBinding((ConstraintLayout) rootView, betViewDraw, betViewFirst,
          betViewSecond, flowDetail, groupFirst, groupSecond, groupThree, groupTotal, ivBetRadar,
          ivFavorite, ivLiveStatus, ivLogoAwayTeam, ivLogoHomeTeam, ivScoreFirstName,
          ivScoreSecondName, ivScoreThreeName, topLine, tvFirstColumnBottom, tvFirstColumnTop,
          tvMapName, tvMapScore, tvScoreFirstName, tvScoreSecondName, tvScoreThreeName,
          tvScoreTotalName, tvSecondColumnBottom, tvSecondColumnTop, tvTeamNameFirst,
          tvTeamNameSecond, tvThreeColumnBottom, tvThreeColumnTop, tvTotalScoreBottom,
          tvTotalScoreTop);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view. Only one id is ever reported, the first missing one in lookup order, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither inflate nor bind declares a
    // checked exception. A layout lacking any required id fails on the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
