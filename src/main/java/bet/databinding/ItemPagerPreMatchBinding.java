/*
 * Binds the item_pager_pre_match layout: a LinearLayout root with fifteen child views found
 * directly by id, plus one included layout wrapped in ItemGgMatchDefaultTournamentBinding. Both
 * inflate overloads lead to bind, which walks the ids in a fixed order. It stops at the first id
 * absent from the tree and reports that id by resource name in a NullPointerException. When every
 * lookup succeeds, the private constructor stores all sixteen references in public final fields
 * that callers read directly.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.custom_views.BetView;
import bet.core_ui.custom_views.LogoImage;

public final class ItemPagerPreMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * BetView is a project view class, found by id like the other children. findChildViewById
   * returns a generic type, so a view of another class under this id fails with a
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final BetView betViewDraw;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  /**
   * The Flow helper is looked up like any other child; bind does not check which views it
   * references.
   */
  @NonNull
  public final Flow flowCoff;

  @NonNull
  public final FrameLayout frameTeamFirst;

  @NonNull
  public final FrameLayout frameTeamSecond;

  @NonNull
  public final AppCompatImageView ivBetRadar;

  @NonNull
  public final AppCompatImageView ivFavorite;

  /**
   * LogoImage is a project view class; the away and home logos are two separate lookups, so either
   * one can be the id that bind reports as missing.
   */
  @NonNull
  public final LogoImage ivLogoAwayTeam;

  @NonNull
  public final LogoImage ivLogoHomeTeam;

  /**
   * Kept as a binding object rather than a View, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final ItemGgMatchDefaultTournamentBinding layoutTournament;

  @NonNull
  public final AppCompatTextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvDetailMatch;

  @NonNull
  public final AppCompatTextView tvTeamNameFirst;

  @NonNull
  public final AppCompatTextView tvTeamNameSecond;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * follow the same order as the checks in bind.
   */
  private ItemPagerPreMatchBinding(@NonNull LinearLayout rootView, @NonNull BetView betViewDraw,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond, @NonNull Flow flowCoff,
      @NonNull FrameLayout frameTeamFirst, @NonNull FrameLayout frameTeamSecond,
      @NonNull AppCompatImageView ivBetRadar, @NonNull AppCompatImageView ivFavorite,
      @NonNull LogoImage ivLogoAwayTeam, @NonNull LogoImage ivLogoHomeTeam,
      @NonNull ItemGgMatchDefaultTournamentBinding layoutTournament,
      @NonNull AppCompatTextView tvDateStart, @NonNull AppCompatTextView tvDetailMatch,
      @NonNull AppCompatTextView tvTeamNameFirst, @NonNull AppCompatTextView tvTeamNameSecond,
      @NonNull AppCompatTextView tvTimeStart) {
    this.rootView = rootView;
    this.betViewDraw = betViewDraw;
    this.betViewFirst = betViewFirst;
    this.betViewSecond = betViewSecond;
    this.flowCoff = flowCoff;
    this.frameTeamFirst = frameTeamFirst;
    this.frameTeamSecond = frameTeamSecond;
    this.ivBetRadar = ivBetRadar;
    this.ivFavorite = ivFavorite;
    this.ivLogoAwayTeam = ivLogoAwayTeam;
    this.ivLogoHomeTeam = ivLogoHomeTeam;
    this.layoutTournament = layoutTournament;
    this.tvDateStart = tvDateStart;
    this.tvDetailMatch = tvDetailMatch;
    this.tvTeamNameFirst = tvTeamNameFirst;
    this.tvTeamNameSecond = tvTeamNameSecond;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerPreMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params and is told not to attach. Attaching is
   * done by addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemPagerPreMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_pre_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerPreMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null ends the walk. A layout missing both
      // betViewDraw and tvTimeStart reports only betViewDraw.
      id = R.id.betViewDraw;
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

      id = R.id.flowCoff;
      Flow flowCoff = ViewBindings.findChildViewById(rootView, id);
      if (flowCoff == null) {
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

      id = R.id.layoutTournament;
      View layoutTournament = ViewBindings.findChildViewById(rootView, id);
      if (layoutTournament == null) {
        break missingId;
      }
      // The included layout's root is passed to its own bind in the middle of the walk. Anything
      // that call throws propagates before tvDateStart and the later ids are checked.
      ItemGgMatchDefaultTournamentBinding binding_layoutTournament = ItemGgMatchDefaultTournamentBinding.bind(layoutTournament);

      id = R.id.tvDateStart;
      AppCompatTextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvDetailMatch;
      AppCompatTextView tvDetailMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMatch == null) {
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

      id = R.id.tvTimeStart;
      AppCompatTextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // All sixteen references are non-null at this point; the root cast expects a LinearLayout
      // and throws a ClassCastException otherwise.
      return new ItemPagerPreMatchBinding((LinearLayout) rootView, betViewDraw, betViewFirst,
          betViewSecond, flowCoff, frameTeamFirst, frameTeamSecond, ivBetRadar, ivFavorite,
          ivLogoAwayTeam, ivLogoHomeTeam, binding_layoutTournament, tvDateStart, tvDetailMatch,
          tvTeamNameFirst, tvTeamNameSecond, tvTimeStart);
    }
    // id still holds the value set just before the failed lookup, so the reported name matches the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
