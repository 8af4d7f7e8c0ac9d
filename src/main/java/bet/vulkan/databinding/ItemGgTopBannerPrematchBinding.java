/*
 * Wraps the inflated pre-match banner card and exposes its views as public final fields, with the
 * card itself as the root. Both inflate overloads end in bind, and bind can also be called
 * directly on a view inflated elsewhere. bind checks every required id in a fixed order and throws
 * at the first one it does not find, so a binding that is built has no null fields. The layout's
 * root must be a CardView for the casts in bind to succeed.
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

public final class ItemGgTopBannerPrematchBinding implements ViewBinding {
  /**
   * The card returned by getRoot. It is the same reference as cvParent, because bind casts the one
   * rootView for both.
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
   * Filled by casting the root rather than by an id lookup, so it is the same view as getRoot.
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
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvTeamNameFirst;

  @NonNull
  public final TextView tvTeamNameSecond;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ItemGgTopBannerPrematchBinding(@NonNull CardView rootView, @NonNull BetView betViewDraw,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond,
      @NonNull ConstraintLayout constraintParent, @NonNull CardView cvParent, @NonNull Flow flowBets,
      @NonNull FrameLayout frameTeamFirst, @NonNull FrameLayout frameTeamSecond,
      @NonNull LogoImage ivCircleTeamFirst, @NonNull LogoImage ivCircleTeamSecond,
      @NonNull AppCompatImageView ivSportLogo, @NonNull TextView tvDateStart,
      @NonNull TextView tvSportName, @NonNull TextView tvTeamNameFirst,
      @NonNull TextView tvTeamNameSecond, @NonNull TextView tvTimeStart) {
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

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams; it is the
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemGgTopBannerPrematchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the inflated card, never the parent, even when attaching. A true attachToParent needs
   * a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemGgTopBannerPrematchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams without changing which
    // view inflate returns; the attach happens by hand just below.
    View root = inflater.inflate(R.layout.item_gg_top_banner_prematch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups a caller would get by calling bind on its own view, so a layout
    // missing an id fails here too.
    return bind(root);
  }

  /**
   * Looks up the required views beneath rootView in declaration order. A view that has the right
   * id but a different class throws ClassCastException at its assignment rather than taking the
   * missing-view path.
   */
  @NonNull
  public static ItemGgTopBannerPrematchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Only the first missing view is reported. Example: if tvDateStart and tvTimeStart are both
    // absent, the break happens with id at R.id.tvDateStart, and tvTimeStart is never checked.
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

      // The root is not searched as one of its own children, so cvParent is a cast; id stays at
      // R.id.constraintParent because nothing can be missing at this step.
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

      id = R.id.tvDateStart;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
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

      // The last lookup: fourteen others must succeed before it runs, so a failure here means
      // every earlier view was found.
      id = R.id.tvTimeStart;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ItemGgTopBannerPrematchBinding((CardView) rootView, betViewDraw, betViewFirst,
          betViewSecond, constraintParent, cvParent, flowBets, frameTeamFirst, frameTeamSecond,
          ivCircleTeamFirst, ivCircleTeamSecond, ivSportLogo, tvDateStart, tvSportName,
          tvTeamNameFirst, tvTeamNameSecond, tvTimeStart);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
