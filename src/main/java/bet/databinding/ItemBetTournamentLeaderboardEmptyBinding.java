/*
 * Holds direct references to the views of item_bet_tournament_leaderboard_empty, a
 * ConstraintLayout root with one ImageView and one TextView child. Both inflate overloads end in
 * bind, which looks each child up by id once and hands the results to the private constructor, so
 * every instance has all fields set. bind can also wrap a view inflated elsewhere from the same
 * layout.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemBetTournamentLeaderboardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeaderboardIcon;

  @NonNull
  public final TextView tvLeaderboardUserId;

  private ItemBetTournamentLeaderboardEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeaderboardIcon, @NonNull TextView tvLeaderboardUserId) {
    this.rootView = rootView;
    this.ivLeaderboardIcon = ivLeaderboardIcon;
    this.tvLeaderboardUserId = tvLeaderboardUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetTournamentLeaderboardEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetTournamentLeaderboardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the new root take its layout params from parent while the
    // call still returns the root itself. Attaching happens below, and attachToParent true with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_bet_tournament_leaderboard_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetTournamentLeaderboardEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves the id of the first
    // view not found for the error below.
    missingId: {
      id = R.id.ivLeaderboardIcon;
      ImageView ivLeaderboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboardIcon == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardUserId;
      TextView tvLeaderboardUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardUserId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBetTournamentLeaderboardEmptyBinding((ConstraintLayout) rootView,
          ivLeaderboardIcon, tvLeaderboardUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
