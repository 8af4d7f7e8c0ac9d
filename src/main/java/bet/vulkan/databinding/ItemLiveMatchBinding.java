/*
 * Holds typed references to the views of the item_live_match layout so callers can reach them
 * without repeated id lookups. The two inflate overloads build the view tree from
 * R.layout.item_live_match and hand its root to bind. bind finds each required child by id and
 * passes them all to the private constructor, which makes bind the only way an instance is built.
 * Every field is final and points into the tree returned by getRoot. If a required view is absent,
 * bind stops at the first one and throws rather than returning a partial binding.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;
import bet.vulkan.ui.customviews.BetView;
import bet.vulkan.ui.customviews.LogoImage;

public final class ItemLiveMatchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException, and only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetView betViewDraw;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  /**
   * A ConstraintLayout Flow helper positions the views it references as a chain; it is a virtual
   * layout, not a container holding those views as children.
   */
  @NonNull
  public final Flow flowDetail;

  /**
   * ConstraintLayout Group helpers apply their visibility to every view they reference, so setting
   * one of these four groups to GONE hides all its referenced views together.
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
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvFirstColumnBottom;

  @NonNull
  public final TextView tvFirstColumnTop;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvMapScore;

  @NonNull
  public final TextView tvScoreFirstName;

  @NonNull
  public final TextView tvScoreSecondName;

  @NonNull
  public final TextView tvScoreThreeName;

  @NonNull
  public final TextView tvScoreTotalName;

  @NonNull
  public final TextView tvSecondColumnBottom;

  @NonNull
  public final TextView tvSecondColumnTop;

  @NonNull
  public final TextView tvTeamNameFirst;

  @NonNull
  public final TextView tvTeamNameSecond;

  @NonNull
  public final TextView tvThreeColumnBottom;

  @NonNull
  public final TextView tvThreeColumnTop;

  @NonNull
  public final TextView tvTotalScoreBottom;

  @NonNull
  public final TextView tvTotalScoreTop;

  private ItemLiveMatchBinding(@NonNull ConstraintLayout rootView, @NonNull BetView betViewDraw,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond, @NonNull Flow flowDetail,
      @NonNull Group groupFirst, @NonNull Group groupSecond, @NonNull Group groupThree,
      @NonNull Group groupTotal, @NonNull AppCompatImageView ivBetRadar,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivLiveStatus,
      @NonNull LogoImage ivLogoAwayTeam, @NonNull LogoImage ivLogoHomeTeam,
      @NonNull AppCompatImageView ivScoreFirstName, @NonNull AppCompatImageView ivScoreSecondName,
      @NonNull AppCompatImageView ivScoreThreeName, @NonNull View topLine,
      @NonNull TextView tvFirstColumnBottom, @NonNull TextView tvFirstColumnTop,
      @NonNull TextView tvMapName, @NonNull TextView tvMapScore, @NonNull TextView tvScoreFirstName,
      @NonNull TextView tvScoreSecondName, @NonNull TextView tvScoreThreeName,
      @NonNull TextView tvScoreTotalName, @NonNull TextView tvSecondColumnBottom,
      @NonNull TextView tvSecondColumnTop, @NonNull TextView tvTeamNameFirst,
      @NonNull TextView tvTeamNameSecond, @NonNull TextView tvThreeColumnBottom,
      @NonNull TextView tvThreeColumnTop, @NonNull TextView tvTotalScoreBottom,
      @NonNull TextView tvTotalScoreTop) {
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
   * Returns the same view bind received; when inflate was called with attachToParent false, the
   * caller must add this root to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater has nothing to build
   * the root's layout params from, so the caller sets them when attaching.
   */
  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets the parent but always with attach false, so the parent only supplies
   * layout params. A null parent combined with attachToParent true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_match, parent, false);
    // Attaching here rather than through LayoutInflater keeps root equal to the item's own root
    // view; LayoutInflater returns the parent when it attaches, and bind needs the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 33 children in field order and returns a binding only when all are present.
   * ViewBindings.findChildViewById looks among rootView's descendants, so the root's own id is not
   * matched.
   */
  @NonNull
  public static ItemLiveMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the resource-name lookup and throw after
    // it; control leaves the block normally only through its final return.
    missingId: {
      id = R.id.betViewDraw;
      // findChildViewById returns a generic result that is cast on assignment, so a view with this
      // id but an unrelated class fails here with ClassCastException instead of giving null.
      BetView betViewDraw = ViewBindings.findChildViewById(rootView, id);
      if (betViewDraw == null) {
        break missingId;
      }

      id = R.id.betViewFirst;
      BetView betViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (betViewFirst == null) {
        break missingId;
      }

      // Example: if betViewDraw and betViewFirst are found but this lookup returns null, id still
      // holds R.id.betViewSecond, the exception names id/betViewSecond, and no later view is
      // checked.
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

      // Any view class satisfies this lookup, since the variable is typed as View.
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvFirstColumnBottom;
      TextView tvFirstColumnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstColumnBottom == null) {
        break missingId;
      }

      id = R.id.tvFirstColumnTop;
      TextView tvFirstColumnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstColumnTop == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tvMapScore;
      TextView tvMapScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMapScore == null) {
        break missingId;
      }

      id = R.id.tvScoreFirstName;
      TextView tvScoreFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirstName == null) {
        break missingId;
      }

      id = R.id.tvScoreSecondName;
      TextView tvScoreSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecondName == null) {
        break missingId;
      }

      id = R.id.tvScoreThreeName;
      TextView tvScoreThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreThreeName == null) {
        break missingId;
      }

      id = R.id.tvScoreTotalName;
      TextView tvScoreTotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotalName == null) {
        break missingId;
      }

      id = R.id.tvSecondColumnBottom;
      TextView tvSecondColumnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondColumnBottom == null) {
        break missingId;
      }

      id = R.id.tvSecondColumnTop;
      TextView tvSecondColumnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondColumnTop == null) {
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

      id = R.id.tvThreeColumnBottom;
      TextView tvThreeColumnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeColumnBottom == null) {
        break missingId;
      }

      id = R.id.tvThreeColumnTop;
      TextView tvThreeColumnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeColumnTop == null) {
        break missingId;
      }

      id = R.id.tvTotalScoreBottom;
      TextView tvTotalScoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScoreBottom == null) {
        break missingId;
      }

      // Last lookup: if only this one fails, the message ends with id/tvTotalScoreTop after all 32
      // earlier views were found.
      id = R.id.tvTotalScoreTop;
      TextView tvTotalScoreTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScoreTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast here is where a root that is not a
      // ConstraintLayout fails.
      return new ItemLiveMatchBinding((ConstraintLayout) rootView, betViewDraw, betViewFirst,
          betViewSecond, flowDetail, groupFirst, groupSecond, groupThree, groupTotal, ivBetRadar,
          ivFavorite, ivLiveStatus, ivLogoAwayTeam, ivLogoHomeTeam, ivScoreFirstName,
          ivScoreSecondName, ivScoreThreeName, topLine, tvFirstColumnBottom, tvFirstColumnTop,
          tvMapName, tvMapScore, tvScoreFirstName, tvScoreSecondName, tvScoreThreeName,
          tvScoreTotalName, tvSecondColumnBottom, tvSecondColumnTop, tvTeamNameFirst, tvTeamNameSecond,
          tvThreeColumnBottom, tvThreeColumnTop, tvTotalScoreBottom, tvTotalScoreTop);
    }
    // getResourceName gives the package:type/entry form of the id left by the failed lookup, and
    // throws Resources.NotFoundException if that id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException because the binding cannot keep its
    // @NonNull guarantee for that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
