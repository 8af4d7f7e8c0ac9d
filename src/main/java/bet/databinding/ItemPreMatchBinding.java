/*
 * Inflates or wraps the item_pre_match layout and keeps typed references to its three BetView
 * cells, the two team frames, both LogoImage views, two image views and five text views. Both
 * inflate overloads funnel into bind, which looks up all fourteen children by id in a fixed order
 * and stops at the first one missing. Only bind calls the private constructor, so every instance
 * has every field set, and getRoot returns the ConstraintLayout the whole lookup ran against.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.custom_views.BetView;
import bet.core_ui.custom_views.LogoImage;

public final class ItemPreMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetView betViewDraw;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  @NonNull
  public final FrameLayout frameTeamFirst;

  @NonNull
  public final FrameLayout frameTeamSecond;

  @NonNull
  public final AppCompatImageView ivBetRadar;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final LogoImage ivLogoAwayTeam;

  @NonNull
  public final LogoImage ivLogoHomeTeam;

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
   * Private and reached only from bind after all fourteen lookups have succeeded, so callers never
   * see an instance with an unresolved field.
   */
  private ItemPreMatchBinding(@NonNull ConstraintLayout rootView, @NonNull BetView betViewDraw,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond,
      @NonNull FrameLayout frameTeamFirst, @NonNull FrameLayout frameTeamSecond,
      @NonNull AppCompatImageView ivBetRadar, @NonNull AppCompatImageView ivFavorite,
      @NonNull LogoImage ivLogoAwayTeam, @NonNull LogoImage ivLogoHomeTeam,
      @NonNull AppCompatTextView tvDateStart, @NonNull AppCompatTextView tvDetailMatch,
      @NonNull AppCompatTextView tvTeamNameFirst, @NonNull AppCompatTextView tvTeamNameSecond,
      @NonNull AppCompatTextView tvTimeStart) {
    this.rootView = rootView;
    this.betViewDraw = betViewDraw;
    this.betViewFirst = betViewFirst;
    this.betViewSecond = betViewSecond;
    this.frameTeamFirst = frameTeamFirst;
    this.frameTeamSecond = frameTeamSecond;
    this.ivBetRadar = ivBetRadar;
    this.ivFavorite = ivFavorite;
    this.ivLogoAwayTeam = ivLogoAwayTeam;
    this.ivLogoHomeTeam = ivLogoHomeTeam;
    this.tvDateStart = tvDateStart;
    this.tvDetailMatch = tvDetailMatch;
    this.tvTeamNameFirst = tvTeamNameFirst;
    this.tvTeamNameSecond = tvTeamNameSecond;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the inflated root carries no
    // parent-derived layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params for it and is always told not
    // to attach; the optional addView afterwards does the attaching. Calling this with
    // attachToParent true and a null parent throws at addView, before bind runs.
    View root = inflater.inflate(R.layout.item_pre_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreMatchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while a full
    // pass returns from inside it. Because id is reassigned before each lookup, it always names
    // the view that was not found; if tvDetailMatch is absent, the first ten lookups succeed and
    // the message names tvDetailMatch.
    missingId: {
      id = R.id.betViewDraw;
      // findChildViewById is generic, so a view found under this id but not a BetView raises a
      // ClassCastException at this assignment rather than a null result.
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

      // The cast holds only when the layout's root element is a ConstraintLayout; any other root
      // type throws a ClassCastException here after every lookup has passed.
      return new ItemPreMatchBinding((ConstraintLayout) rootView, betViewDraw, betViewFirst,
          betViewSecond, frameTeamFirst, frameTeamSecond, ivBetRadar, ivFavorite, ivLogoAwayTeam,
          ivLogoHomeTeam, tvDateStart, tvDetailMatch, tvTeamNameFirst, tvTeamNameSecond,
          tvTimeStart);
    }
    // Reached only through a break, so id holds the first missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
