/*
 * Gives typed access to the live top-banner layout: a CardView root with three BetView cells, two
 * Flow helpers, two team frames with LogoImage badges, background and sport-logo images, and text
 * views for sport, team names and current score. inflate builds the tree and bind resolves fifteen
 * children by ID in a fixed order, stopping at the first one absent. The holder is constructed
 * only after every lookup succeeds, so all public fields are non-null.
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

public final class ItemGgTopBannerLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BetView betViewDraw;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  /**
   * Not a separate child: bind fills it with the root cast to CardView, so it is the same object
   * getRoot returns.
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

  @NonNull
  public final AppCompatTextView tvCurrentScore;

  @NonNull
  public final AppCompatTextView tvSportName;

  @NonNull
  public final AppCompatTextView tvTeamNameFirst;

  @NonNull
  public final AppCompatTextView tvTeamNameSecond;

  private ItemGgTopBannerLiveBinding(@NonNull CardView rootView, @NonNull BetView betViewDraw,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond, @NonNull CardView cvParent,
      @NonNull Flow flowBets, @NonNull Flow flowTeamsAndScore, @NonNull FrameLayout frameTeamFirst,
      @NonNull FrameLayout frameTeamSecond, @NonNull AppCompatImageView ivBackground,
      @NonNull LogoImage ivCircleTeamFirst, @NonNull LogoImage ivCircleTeamSecond,
      @NonNull AppCompatImageView ivSportLogo, @NonNull AppCompatTextView tvCurrentScore,
      @NonNull AppCompatTextView tvSportName, @NonNull AppCompatTextView tvTeamNameFirst,
      @NonNull AppCompatTextView tvTeamNameSecond) {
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
    this.tvCurrentScore = tvCurrentScore;
    this.tvSportName = tvSportName;
    this.tvTeamNameFirst = tvTeamNameFirst;
    this.tvTeamNameSecond = tvTeamNameSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGgTopBannerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // carries none until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGgTopBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding is done below, so attachToParent true needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_gg_top_banner_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgTopBannerLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it names the first view not found; if
    // betViewFirst is missing, id equals R.id.betViewFirst and the remaining thirteen lookups
    // never run.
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

      // This cast comes after the three bet-view lookups, so a missing bet view is reported as a
      // NullPointerException before a root of the wrong type could raise ClassCastException.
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

      id = R.id.tvCurrentScore;
      AppCompatTextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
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

      // Reached only when all fifteen lookups succeeded; the root is cast again for the
      // constructor and is the same object as cvParent.
      return new ItemGgTopBannerLiveBinding((CardView) rootView, betViewDraw, betViewFirst,
          betViewSecond, cvParent, flowBets, flowTeamsAndScore, frameTeamFirst, frameTeamSecond,
          ivBackground, ivCircleTeamFirst, ivCircleTeamSecond, ivSportLogo, tvCurrentScore,
          tvSportName, tvTeamNameFirst, tvTeamNameSecond);
    }
    // getResourceName converts the ID left in id into its package:type/entry name, giving a
    // message that identifies which layout view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
