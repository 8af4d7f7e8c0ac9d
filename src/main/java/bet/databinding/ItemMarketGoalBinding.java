/*
 * Holds typed references into the item_market_goal layout: three GgBetView cells, a TextView, and
 * four included line layouts, each wrapped in its own nested binding. bind looks up each of the
 * eight ids under the root. It passes each found line view to ViewGgVerticalLineBinding.bind or
 * ViewGgHorizontalLineBinding.bind right after that view's null check. A binding is built only if
 * every step succeeds; otherwise bind throws, naming the first missing id.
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
import bet.ui.customviews.GgBetView;

public final class ItemMarketGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GgBetView firstOddView;

  /**
   * Holds a nested binding for an included line layout rather than a raw view, so that line's own
   * views are reached through this object.
   */
  @NonNull
  public final ViewGgVerticalLineBinding firstVerticalLine;

  @NonNull
  public final GgBetView secondOddView;

  @NonNull
  public final ViewGgVerticalLineBinding secondVerticalLine;

  @NonNull
  public final GgBetView threeOddView;

  @NonNull
  public final ViewGgVerticalLineBinding threeVerticalLine;

  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  @NonNull
  public final TextView tvGoal;

  private ItemMarketGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GgBetView firstOddView, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull GgBetView secondOddView, @NonNull ViewGgVerticalLineBinding secondVerticalLine,
      @NonNull GgBetView threeOddView, @NonNull ViewGgVerticalLineBinding threeVerticalLine,
      @NonNull ViewGgHorizontalLineBinding topHorizontalLine, @NonNull TextView tvGoal) {
    this.rootView = rootView;
    this.firstOddView = firstOddView;
    this.firstVerticalLine = firstVerticalLine;
    this.secondOddView = secondOddView;
    this.secondVerticalLine = secondVerticalLine;
    this.threeOddView = threeOddView;
    this.threeVerticalLine = threeVerticalLine;
    this.topHorizontalLine = topHorizontalLine;
    this.tvGoal = tvGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, and a given parent only
    // supplies layout params. The manual addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGoalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.firstOddView;
      GgBetView firstOddView = ViewBindings.findChildViewById(rootView, id);
      if (firstOddView == null) {
        break missingId;
      }

      id = R.id.firstVerticalLine;
      // Looked up as a plain View and handed to the nested binding's bind, so any type check on
      // the included root happens in that call, not here.
      View firstVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalLine == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces ahead of
      // a missing-id error for a later view such as tvGoal.
      ViewGgVerticalLineBinding binding_firstVerticalLine = ViewGgVerticalLineBinding.bind(firstVerticalLine);

      id = R.id.secondOddView;
      GgBetView secondOddView = ViewBindings.findChildViewById(rootView, id);
      if (secondOddView == null) {
        break missingId;
      }

      id = R.id.secondVerticalLine;
      View secondVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (secondVerticalLine == null) {
        break missingId;
      }
      ViewGgVerticalLineBinding binding_secondVerticalLine = ViewGgVerticalLineBinding.bind(secondVerticalLine);

      id = R.id.threeOddView;
      GgBetView threeOddView = ViewBindings.findChildViewById(rootView, id);
      if (threeOddView == null) {
        break missingId;
      }

      id = R.id.threeVerticalLine;
      View threeVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (threeVerticalLine == null) {
        break missingId;
      }
      ViewGgVerticalLineBinding binding_threeVerticalLine = ViewGgVerticalLineBinding.bind(threeVerticalLine);

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups and the three vertical
      // and one horizontal nested binds have succeeded.
      return new ItemMarketGoalBinding((ConstraintLayout) rootView, firstOddView,
          binding_firstVerticalLine, secondOddView, binding_secondVerticalLine, threeOddView,
          binding_threeVerticalLine, binding_topHorizontalLine, tvGoal);
    }
    // Reports only the first id not found, by its resource name, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
