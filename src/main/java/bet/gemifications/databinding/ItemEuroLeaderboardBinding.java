/*
 * Binds the item_euro_leaderboard layout to typed fields. inflate creates the tree from
 * R.layout.item_euro_leaderboard and passes the root to bind. bind checks each required child in
 * declaration order, stops at the first that is absent and throws with its resource name, or else
 * builds the binding through the private constructor. The fields are final, so one binding serves
 * one tree.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.gemifications.R;

/**
 * The private constructor makes bind the only path to an instance.
 */
public final class ItemEuroLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStart;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivArrowPositionChanged;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final AppCompatTextView tvParticipants;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTeamPosition;

  @NonNull
  public final View viewDiver;

  @NonNull
  public final View viewPrizeDiver;

  private ItemEuroLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStart, @NonNull AppCompatImageView ivArrowPositionChanged,
      @NonNull ImageView ivFlag, @NonNull ImageView ivPoints, @NonNull ImageView ivPrize,
      @NonNull TextView tvCountry, @NonNull AppCompatTextView tvParticipants,
      @NonNull TextView tvPoints, @NonNull TextView tvTeamPosition, @NonNull View viewDiver,
      @NonNull View viewPrizeDiver) {
    this.rootView = rootView;
    this.flStart = flStart;
    this.ivArrowPositionChanged = ivArrowPositionChanged;
    this.ivFlag = ivFlag;
    this.ivPoints = ivPoints;
    this.ivPrize = ivPrize;
    this.tvCountry = tvCountry;
    this.tvParticipants = tvParticipants;
    this.tvPoints = tvPoints;
    this.tvTeamPosition = tvTeamPosition;
    this.viewDiver = viewDiver;
    this.viewPrizeDiver = viewPrizeDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the root to a container
   * itself.
   */
  @NonNull
  public static ItemEuroLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEuroLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the flag is applied by the
    // explicit addView below, after which bind runs on the same root.
    View root = inflater.inflate(R.layout.item_euro_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEuroLeaderboardBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after the labeled block when a lookup breaks out.
    int id;
    missingId: {
      id = R.id.flStart;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.ivArrowPositionChanged;
      AppCompatImageView ivArrowPositionChanged = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPositionChanged == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Example: if every view up to tvCountry is found but tvParticipants is absent, id is
      // R.id.tvParticipants when the check breaks, so the message names that entry and the later
      // views are never looked up.
      id = R.id.tvParticipants;
      AppCompatTextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTeamPosition;
      TextView tvTeamPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPosition == null) {
        break missingId;
      }

      id = R.id.viewDiver;
      View viewDiver = ViewBindings.findChildViewById(rootView, id);
      if (viewDiver == null) {
        break missingId;
      }

      id = R.id.viewPrizeDiver;
      View viewPrizeDiver = ViewBindings.findChildViewById(rootView, id);
      if (viewPrizeDiver == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned views; the root must be a
      // ConstraintLayout for this cast.
      return new ItemEuroLeaderboardBinding((ConstraintLayout) rootView, flStart,
          ivArrowPositionChanged, ivFlag, ivPoints, ivPrize, tvCountry, tvParticipants, tvPoints,
          tvTeamPosition, viewDiver, viewPrizeDiver);
    }
    // The name lookup runs only on the failure path, so a successful bind never reads resource
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
