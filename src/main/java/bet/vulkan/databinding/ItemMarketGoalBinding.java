/*
 * Holds typed references to the item_market_goal layout: three GgBetView odds views, the TextView
 * tvGoal, three vertical line includes and a top horizontal line. Both inflate overloads end in
 * bind, which walks the ids in order, wraps each line include in its own binding and builds the
 * instance through the private constructor. A binding is only returned when all eight children
 * exist. Otherwise the first missing id is named in a NullPointerException.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;
import bet.vulkan.ui.custimviews.GgBetView;

/**
 * A view binding for {@link View} objects referenced by a layout resource
 * defined in <code>res/layout/item_market_goal.xml</code>.
 */
public final class ItemMarketGoalBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; the cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GgBetView firstOddView;

  /**
   * Wraps an included line layout in its own binding; the same holds for the second and three
   * vertical lines and, with the horizontal type, for topHorizontalLine.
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

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null.
   */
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
    // Delegates with a null parent and no attaching, leaving the root detached and its layout
    // parameters unresolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind; the parent still supplies
    // layout parameters, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.item_market_goal, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGoalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break carries the failing id out; tvGoal is checked last,
    // so a layout missing only tvGoal still creates all line bindings before failing.
    missingId: {
      id = R.id.firstOddView;
      GgBetView firstOddView = ViewBindings.findChildViewById(rootView, id);
      if (firstOddView == null) {
        break missingId;
      }

      id = R.id.firstVerticalLine;
      View firstVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalLine == null) {
        break missingId;
      }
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemMarketGoalBinding((ConstraintLayout) rootView, firstOddView,
          binding_firstVerticalLine, secondOddView, binding_secondVerticalLine, threeOddView,
          binding_threeVerticalLine, binding_topHorizontalLine, tvGoal);
    }
    // Reached only on a break; the int id becomes its full resource name, e.g. one ending in
    // id/tvGoal, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
