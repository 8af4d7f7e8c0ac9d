/*
 * Wraps the match-detail layout, a ConstraintLayout with eight required children, in a binding.
 * The children are a guideline, a group, a live-label frame and five text views. Both inflate
 * overloads create the tree from the layout resource and then call bind. bind looks up each child
 * by ID in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first absent ID, so a caller never gets a partly filled
 * binding.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemBetHistoryMatchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn, so it is held only for
   * use in constraints.
   */
  @NonNull
  public final Guideline guidelineStart16;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so toggling it
   * shows or hides all of them together.
   */
  @NonNull
  public final Group liveGroup;

  @NonNull
  public final FrameLayout liveLabel;

  @NonNull
  public final TextView tvFirstTeam;

  @NonNull
  public final TextView tvNearestMatch;

  @NonNull
  public final TextView tvSecondTeam;

  @NonNull
  public final TextView tvTimeScore;

  @NonNull
  public final TextView tvVS;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups have
   * returned non-null.
   */
  private ItemBetHistoryMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart16, @NonNull Group liveGroup,
      @NonNull FrameLayout liveLabel, @NonNull TextView tvFirstTeam,
      @NonNull TextView tvNearestMatch, @NonNull TextView tvSecondTeam,
      @NonNull TextView tvTimeScore, @NonNull TextView tvVS) {
    this.rootView = rootView;
    this.guidelineStart16 = guidelineStart16;
    this.liveGroup = liveGroup;
    this.liveLabel = liveLabel;
    this.tvFirstTeam = tvFirstTeam;
    this.tvNearestMatch = tvNearestMatch;
    this.tvSecondTeam = tvSecondTeam;
    this.tvTimeScore = tvTimeScore;
    this.tvVS = tvVS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build the root's layout params. Attaching
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bet_history_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryMatchDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Each step stores its ID in id before the lookup, so a null result leaves id holding exactly
    // that ID when the block is left. For example, if both tvFirstTeam and tvVS are absent, only
    // tvFirstTeam is reported, because the checks stop at the first miss.
    missingId: {
      id = R.id.guidelineStart16;
      Guideline guidelineStart16 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart16 == null) {
        break missingId;
      }

      id = R.id.liveGroup;
      Group liveGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.liveLabel;
      FrameLayout liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      TextView tvFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvNearestMatch;
      TextView tvNearestMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestMatch == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      TextView tvSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.tvTimeScore;
      TextView tvTimeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeScore == null) {
        break missingId;
      }

      id = R.id.tvVS;
      TextView tvVS = ViewBindings.findChildViewById(rootView, id);
      if (tvVS == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemBetHistoryMatchDetailBinding((ConstraintLayout) rootView, guidelineStart16,
          liveGroup, liveLabel, tvFirstTeam, tvNearestMatch, tvSecondTeam, tvTimeScore, tvVS);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
