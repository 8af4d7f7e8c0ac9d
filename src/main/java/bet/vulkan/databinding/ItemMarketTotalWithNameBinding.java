/*
 * Holds typed references to the children of the item_market_total_with_name layout: two GgBetView
 * cells, each paired with a name TextView, plus two vertical divider bindings and a top horizontal
 * divider binding. inflate loads the layout and delegates to bind, and bind also serves views
 * inflated by other code. bind finds every child by id, converts included dividers into their
 * nested bindings and builds the object through the private constructor. All eight references are
 * therefore set on any returned instance. The first child not found ends the process with a
 * NullPointerException carrying its resource name.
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

import bet.R;
import bet.ui.customviews.GgBetView;
import bet.databinding.ViewGgHorizontalLineBinding;
import bet.databinding.ViewGgVerticalLineBinding;

/**
 * The Class ItemMarketTotalWithNameBinding.
 */
public final class ItemMarketTotalWithNameBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The first odd view. */
  @NonNull
  public final GgBetView firstOddView;

  /** The first vertical line. */
  @NonNull
  public final ViewGgVerticalLineBinding firstVerticalLine;

  /** The second odd view. */
  @NonNull
  public final GgBetView secondOddView;

  /** The second vertical line. */
  @NonNull
  public final ViewGgVerticalLineBinding secondVerticalLine;

  /** The top horizontal line. */
  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  /** The tv first total name. */
  @NonNull
  public final TextView tvFirstTotalName;

  /** The tv second total name. */
  @NonNull
  public final TextView tvSecondTotalName;

  /**
   * Called only from bind once every lookup has succeeded. It stores the root plus seven children;
   * no field is reassigned afterwards because all are final.
   */
  private ItemMarketTotalWithNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull GgBetView firstOddView, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull GgBetView secondOddView, @NonNull ViewGgVerticalLineBinding secondVerticalLine,
      @NonNull ViewGgHorizontalLineBinding topHorizontalLine, @NonNull TextView tvFirstTotalName,
      @NonNull TextView tvSecondTotalName) {
    this.rootView = rootView;
    this.firstOddView = firstOddView;
    this.firstVerticalLine = firstVerticalLine;
    this.secondOddView = secondOddView;
    this.secondVerticalLine = secondVerticalLine;
    this.topHorizontalLine = topHorizontalLine;
    this.tvFirstTotalName = tvFirstTotalName;
    this.tvSecondTotalName = tvSecondTotalName;
  }

  /**
   * Gets the root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout passed to bind. For inflate-created instances, this is the
    // inflated root that may have been added to the parent.
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ItemMarketTotalWithNameBinding
   */
  @NonNull
  public static ItemMarketTotalWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching. The returned root
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ItemMarketTotalWithNameBinding
   */
  @NonNull
  public static ItemMarketTotalWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root while still
    // using parent, if given, to create matching layout params. The view is attached below only on
    // request.
    View root = inflater.inflate(R.layout.item_market_total_with_name, parent, false);
    // When this branch runs, parent is dereferenced, so a true attachToParent combined with a null
    // parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ItemMarketTotalWithNameBinding
   */
  @NonNull
  public static ItemMarketTotalWithNameBinding bind(@NonNull View rootView) {
    // id records the child currently being looked up. A break leaves it at the failed id for the
    // error message below. For example, with firstOddView present and firstVerticalLine absent,
    // the break happens on the second lookup and id is R.id.firstVerticalLine.
    int id;
    missingId: {
      id = R.id.firstOddView;
      GgBetView firstOddView = ViewBindings.findChildViewById(rootView, id);
      if (firstOddView == null) {
        break missingId;
      }

      id = R.id.firstVerticalLine;
      // Found as a generic View because it is an included layout; it is converted into
      // ViewGgVerticalLineBinding just below, and that conversion runs only when the view exists.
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

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      // The two name TextViews are checked last. A layout lacking only these still fails, after
      // all divider bindings have already been created.
      id = R.id.tvFirstTotalName;
      TextView tvFirstTotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTotalName == null) {
        break missingId;
      }

      id = R.id.tvSecondTotalName;
      TextView tvSecondTotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTotalName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout root is of that type; a different root
      // fails here rather than at the lookups.
      return new ItemMarketTotalWithNameBinding((ConstraintLayout) rootView, firstOddView,
          binding_firstVerticalLine, secondOddView, binding_secondVerticalLine,
          binding_topHorizontalLine, tvFirstTotalName, tvSecondTotalName);
    }
    // Runs only after a break: the stored id is resolved to its resource name and reported in the
    // thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
