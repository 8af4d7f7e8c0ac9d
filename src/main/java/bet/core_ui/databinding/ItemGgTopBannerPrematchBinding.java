/*
 * Gives typed access to the pre-match top-banner layout: a CardView root with three BetView cells,
 * two Flow helpers, two team frames with LogoImage badges, background and sport-logo images, and
 * text views for sport, team names, start date and start time. inflate builds the tree and hands
 * it to bind, which resolves sixteen children by ID in a fixed order and fails on the first absent
 * one. The holder exists only once all lookups succeed, so every public field is non-null;
 * cvParent and the root are one object.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;
import bet.core_ui.custom_views.BetView;
import bet.core_ui.custom_views.LogoImage;

public final class ItemGgTopBannerPrematchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BetView betViewDraw;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  /**
   * Filled in bind from a cast of the root, so it is the CardView getRoot returns rather than a
   * nested card.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final Flow flowBets;

  @NonNull
  public final Flow flowTeamsAndScore;

  @NonNull
  public final FrameLayout frameTeamFirst;

  @NonNull
  public final FrameLayout frameTeamSecond;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LogoImage ivCircleTeamFirst;

  @NonNull
  public final LogoImage ivCircleTeamSecond;

  @NonNull
  public final AppCompatImageView ivSportLogo;

  /**
   * Unlike the live variant, this layout has start date and time text views and no current-score
   * view, so code shared between the two bindings cannot touch score fields here.
   */
  @NonNull
  public final AppCompatTextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvSportName;

  @NonNull
  public final AppCompatTextView tvTeamNameFirst;

  @NonNull
  public final AppCompatTextView tvTeamNameSecond;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  private ItemGgTopBannerPrematchBinding(@NonNull CardView rootView, @NonNull BetView betViewDraw,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond, @NonNull CardView cvParent,
      @NonNull Flow flowBets, @NonNull Flow flowTeamsAndScore, @NonNull FrameLayout frameTeamFirst,
      @NonNull FrameLayout frameTeamSecond, @NonNull AppCompatImageView ivBackground,
      @NonNull LogoImage ivCircleTeamFirst, @NonNull LogoImage ivCircleTeamSecond,
      @NonNull AppCompatImageView ivSportLogo, @NonNull AppCompatTextView tvDateStart,
      @NonNull AppCompatTextView tvSportName, @NonNull AppCompatTextView tvTeamNameFirst,
      @NonNull AppCompatTextView tvTeamNameSecond, @NonNull AppCompatTextView tvTimeStart) {
    this.rootView = rootView;
    this.betViewDraw = betViewDraw;
    this.betViewFirst = betViewFirst;
    this.betViewSecond = betViewSecond;
    this.cvParent = cvParent;
    this.flowBets = flowBets;
    this.flowTeamsAndScore = flowTeamsAndScore;
    this.frameTeamFirst = frameTeamFirst;
    this.frameTeamSecond = frameTeamSecond;
    this.ivBackground = ivBackground;
    this.ivCircleTeamFirst = ivCircleTeamFirst;
    this.ivCircleTeamSecond = ivCircleTeamSecond;
    this.ivSportLogo = ivSportLogo;
    this.tvDateStart = tvDateStart;
    this.tvSportName = tvSportName;
    this.tvTeamNameFirst = tvTeamNameFirst;
    this.tvTeamNameSecond = tvTeamNameSecond;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGgTopBannerPrematchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no container supplies layout params, so the root has none
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGgTopBannerPrematchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView, not by the inflater, so attachToParent true with a null
    // parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_gg_top_banner_prematch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgTopBannerPrematchBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so breaking out leaves id naming the first
    // missing view; a missing tvDateStart leaves id equal to R.id.tvDateStart and skips the four
    // text lookups after it.
    missingId: {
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

      // The root cast follows the bet-view lookups, so when a bet view is missing the
      // NullPointerException is thrown first and a wrong root type goes unnoticed.
      CardView cvParent = (CardView) rootView;

      id = R.id.flowBets;
      Flow flowBets = ViewBindings.findChildViewById(rootView, id);
      if (flowBets == null) {
        break missingId;
      }

      id = R.id.flowTeamsAndScore;
      Flow flowTeamsAndScore = ViewBindings.findChildViewById(rootView, id);
      if (flowTeamsAndScore == null) {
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

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCircleTeamFirst;
      LogoImage ivCircleTeamFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTeamFirst == null) {
        break missingId;
      }

      id = R.id.ivCircleTeamSecond;
      LogoImage ivCircleTeamSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTeamSecond == null) {
        break missingId;
      }

      id = R.id.ivSportLogo;
      AppCompatImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      AppCompatTextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      AppCompatTextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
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

      // Reached only after all sixteen children were found; the root cast here yields the same
      // object already held in cvParent.
      return new ItemGgTopBannerPrematchBinding((CardView) rootView, betViewDraw, betViewFirst,
          betViewSecond, cvParent, flowBets, flowTeamsAndScore, frameTeamFirst, frameTeamSecond,
          ivBackground, ivCircleTeamFirst, ivCircleTeamSecond, ivSportLogo, tvDateStart,
          tvSportName, tvTeamNameFirst, tvTeamNameSecond, tvTimeStart);
    }
    // The resource name, in package:type/entry form, replaces the bare integer so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
