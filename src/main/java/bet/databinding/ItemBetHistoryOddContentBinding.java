/*
 * Wraps the odd-content row layout in a binding. The layout is a ConstraintLayout with a divider
 * view, a coefficient button and three text views. Both inflate overloads create the tree and then
 * call bind. bind finds the five children by ID, one after another, and constructs the binding
 * only when none is missing. The first missing ID is reported by resource name in a
 * NullPointerException.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ItemBetHistoryOddContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomDividerView;

  /**
   * Declared as a MaterialButton, so the view with this ID must be a MaterialButton or a subclass
   * of it. Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton tvCoefOdd;

  @NonNull
  public final TextView tvTitleOdd;

  @NonNull
  public final TextView tvTypeGame;

  @NonNull
  public final TextView tvWonTeam;

  private ItemBetHistoryOddContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerView, @NonNull MaterialButton tvCoefOdd,
      @NonNull TextView tvTitleOdd, @NonNull TextView tvTypeGame, @NonNull TextView tvWonTeam) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.tvCoefOdd = tvCoefOdd;
    this.tvTitleOdd = tvTitleOdd;
    this.tvTypeGame = tvTypeGame;
    this.tvWonTeam = tvWonTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryOddContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryOddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bet_history_odd_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryOddContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // The lookups run in declaration order: divider, coefficient, title, game type, won team. The
    // error therefore names the earliest of these that is absent.
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.tvCoefOdd;
      // The generic lookup infers MaterialButton from this declaration, so a type mismatch
      // surfaces here rather than inside ViewBindings.
      MaterialButton tvCoefOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefOdd == null) {
        break missingId;
      }

      id = R.id.tvTitleOdd;
      TextView tvTitleOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOdd == null) {
        break missingId;
      }

      id = R.id.tvTypeGame;
      TextView tvTypeGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeGame == null) {
        break missingId;
      }

      id = R.id.tvWonTeam;
      TextView tvWonTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvWonTeam == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ItemBetHistoryOddContentBinding((ConstraintLayout) rootView, bottomDividerView,
          tvCoefOdd, tvTitleOdd, tvTypeGame, tvWonTeam);
    }
    // The ID in id is the one whose lookup just failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
