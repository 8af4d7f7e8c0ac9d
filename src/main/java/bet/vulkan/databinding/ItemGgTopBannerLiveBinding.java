/*
 * Wraps the inflated live banner card and exposes its views as public final fields, with the card
 * itself as the root. Both inflate overloads end in bind, and a caller that already holds an
 * inflated view can call bind directly. bind looks up each required view by id in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. A binding that
 * is successfully built therefore never holds a null field. The layout's root must be a CardView,
 * or the casts in bind fail.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;
import bet.vulkan.ui.customviews.BetView;
import bet.vulkan.ui.customviews.LogoImage;

public final class ItemGgTopBannerLiveBinding implements ViewBinding {
  /**
   * The inflated card. getRoot returns this same reference, and so does cvParent, because bind
   * passes the same rootView cast for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BetView betViewDraw;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  @NonNull
  public final ConstraintLayout constraintParent;

  /**
   * Not found by id lookup: bind fills this field with the root view itself, so it is the object
   * getRoot returns.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final Flow flowBets;

  @NonNull
  public final FrameLayout frameTeamFirst;

  @NonNull
  public final FrameLayout frameTeamSecond;

  @NonNull
  public final LogoImage ivCircleTeamFirst;

  @NonNull
  public final LogoImage ivCircleTeamSecond;

  @NonNull
  public final AppCompatImageView ivSportLogo;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvTeamNameFirst;

  @NonNull
  public final TextView tvTeamNameSecond;

  /**
   * Private, so an instance can come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private ItemGgTopBannerLiveBinding(@NonNull CardView rootView, @NonNull BetView betViewDraw,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond,
      @NonNull ConstraintLayout constraintParent, @NonNull CardView cvParent, @NonNull Flow flowBets,
      @NonNull FrameLayout frameTeamFirst, @NonNull FrameLayout frameTeamSecond,
      @NonNull LogoImage ivCircleTeamFirst, @NonNull LogoImage ivCircleTeamSecond,
      @NonNull AppCompatImageView ivSportLogo, @NonNull TextView tvCurrentScore,
      @NonNull TextView tvSportName, @NonNull TextView tvTeamNameFirst,
      @NonNull TextView tvTeamNameSecond) {
    this.rootView = rootView;
    this.betViewDraw = betViewDraw;
    this.betViewFirst = betViewFirst;
    this.betViewSecond = betViewSecond;
    this.constraintParent = constraintParent;
    this.cvParent = cvParent;
    this.flowBets = flowBets;
    this.frameTeamFirst = frameTeamFirst;
    this.frameTeamSecond = frameTeamSecond;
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

  /**
   * Passes a null parent, so the layout root's layout_ attributes get no parent LayoutParams; it
   * is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ItemGgTopBannerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the card and, only when attachToParent is true, adds it to parent; the card is
   * returned either way, never the parent. attachToParent true requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ItemGgTopBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent is used only to build LayoutParams; attaching by
    // hand below keeps the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.item_gg_top_banner_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same checks as one passed to bind directly, so a
    // layout missing an id fails here as well.
    return bind(root);
  }

  /**
   * Looks up the required views beneath rootView in declaration order and builds the binding.
   * rootView must be a CardView: once the first four lookups succeed, any other root type throws
   * ClassCastException at the cvParent cast.
   */
  @NonNull
  public static ItemGgTopBannerLiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break skips the return and falls to the throw, with id still set to the view that failed.
    // Example: if only tvCurrentScore is absent, ten lookups succeed, id is left at
    // R.id.tvCurrentScore, and the error names that view.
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

      id = R.id.constraintParent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      // The root is not among the children searched by findChildViewById, so it is taken by cast;
      // id is not reassigned here because this step cannot leave anything missing.
      CardView cvParent = (CardView) rootView;

      id = R.id.flowBets;
      Flow flowBets = ViewBindings.findChildViewById(rootView, id);
      if (flowBets == null) {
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
      TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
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

      // Reached only when all fourteen lookups returned non-null.
      return new ItemGgTopBannerLiveBinding((CardView) rootView, betViewDraw, betViewFirst,
          betViewSecond, constraintParent, cvParent, flowBets, frameTeamFirst, frameTeamSecond,
          ivCircleTeamFirst, ivCircleTeamSecond, ivSportLogo, tvCurrentScore, tvSportName,
          tvTeamNameFirst, tvTeamNameSecond);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
