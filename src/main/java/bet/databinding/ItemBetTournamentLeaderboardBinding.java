/*
 * Wraps one leaderboard row in a binding. The layout is a ConstraintLayout holding an icon, four
 * text views and a divider view. Both inflate overloads inflate the layout resource and then call
 * bind. bind looks up the six children by ID in declaration order and builds the binding only when
 * all are present. The first absent ID ends the search and is reported by resource name in a
 * NullPointerException.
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

public final class ItemBetTournamentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeaderboardIcon;

  @NonNull
  public final TextView tvLeaderboardNumber;

  @NonNull
  public final TextView tvLeaderboardPoints;

  @NonNull
  public final TextView tvLeaderboardPrize;

  @NonNull
  public final TextView tvLeaderboardUserId;

  /**
   * Declared as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View viewDiver;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ItemBetTournamentLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeaderboardIcon, @NonNull TextView tvLeaderboardNumber,
      @NonNull TextView tvLeaderboardPoints, @NonNull TextView tvLeaderboardPrize,
      @NonNull TextView tvLeaderboardUserId, @NonNull View viewDiver) {
    this.rootView = rootView;
    this.ivLeaderboardIcon = ivLeaderboardIcon;
    this.tvLeaderboardNumber = tvLeaderboardNumber;
    this.tvLeaderboardPoints = tvLeaderboardPoints;
    this.tvLeaderboardPrize = tvLeaderboardPrize;
    this.tvLeaderboardUserId = tvLeaderboardUserId;
    this.viewDiver = viewDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetTournamentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetTournamentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching through addView is
    // optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bet_tournament_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetTournamentLeaderboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // The lookup order is icon, number, points, prize, user id, divider. If several views are
    // missing, the error names the earliest of these.
    missingId: {
      id = R.id.ivLeaderboardIcon;
      ImageView ivLeaderboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboardIcon == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardNumber;
      TextView tvLeaderboardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardNumber == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardPoints;
      TextView tvLeaderboardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardPoints == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardPrize;
      TextView tvLeaderboardPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardPrize == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardUserId;
      TextView tvLeaderboardUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardUserId == null) {
        break missingId;
      }

      id = R.id.viewDiver;
      // Because the target type is View, this lookup cannot fail with ClassCastException, only
      // with a null result.
      View viewDiver = ViewBindings.findChildViewById(rootView, id);
      if (viewDiver == null) {
        break missingId;
      }

      // Built only when all six views were found. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemBetTournamentLeaderboardBinding((ConstraintLayout) rootView, ivLeaderboardIcon,
          tvLeaderboardNumber, tvLeaderboardPoints, tvLeaderboardPrize, tvLeaderboardUserId,
          viewDiver);
    }
    // id still holds the ID of the lookup that returned null, since each step sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
