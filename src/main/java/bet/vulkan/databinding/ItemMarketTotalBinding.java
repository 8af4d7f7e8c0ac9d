/*
 * Holds typed references to the children of the item_market_total layout: two GgBetView cells, a
 * total TextView, two vertical divider bindings and a top horizontal divider binding. Both inflate
 * methods funnel into bind, which can also be used on an already inflated view. bind resolves each
 * child by id in a fixed order and wraps the included dividers in their own binding classes. An
 * instance is built only when all seven references were obtained; the first missing id aborts with
 * an exception that names it.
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
 * The Class ItemMarketTotalBinding.
 */
public final class ItemMarketTotalBinding implements ViewBinding {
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

  /** The tv total. */
  @NonNull
  public final TextView tvTotal;

  /**
   * Private, and reached only from bind after each view passed its null check, so the public final
   * fields never have to be re-checked by callers.
   */
  private ItemMarketTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GgBetView firstOddView, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull GgBetView secondOddView, @NonNull ViewGgVerticalLineBinding secondVerticalLine,
      @NonNull ViewGgHorizontalLineBinding topHorizontalLine, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.firstOddView = firstOddView;
    this.firstVerticalLine = firstVerticalLine;
    this.secondOddView = secondOddView;
    this.secondVerticalLine = secondVerticalLine;
    this.topHorizontalLine = topHorizontalLine;
    this.tvTotal = tvTotal;
  }

  /**
   * Gets the root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout stored here is the view bind was given, cast once at construction.
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ItemMarketTotalBinding
   */
  @NonNull
  public static ItemMarketTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-based layout params are generated and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ItemMarketTotalBinding
   */
  @NonNull
  public static ItemMarketTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. This gives the layout root
    // back, with layout params derived from parent when one is passed, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_market_total, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ItemMarketTotalBinding
   */
  @NonNull
  public static ItemMarketTotalBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so after a break it names the view that was absent.
    // When several children are missing, only the first in this order (firstOddView,
    // firstVerticalLine, secondOddView, and so on) is reported.
    int id;
    missingId: {
      id = R.id.firstOddView;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when no child has the id.
      GgBetView firstOddView = ViewBindings.findChildViewById(rootView, id);
      if (firstOddView == null) {
        break missingId;
      }

      id = R.id.firstVerticalLine;
      View firstVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalLine == null) {
        break missingId;
      }
      // The included divider layout is wrapped by its own bind, so callers reach its views through
      // this nested binding instead of the raw View.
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

      // tvTotal is looked up last. If every earlier child is present but this one is not, id is
      // R.id.tvTotal when the block is left.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of the missing-id exception.
      return new ItemMarketTotalBinding((ConstraintLayout) rootView, firstOddView,
          binding_firstVerticalLine, secondOddView, binding_secondVerticalLine,
          binding_topHorizontalLine, tvTotal);
    }
    // Only reached by a break out of the labeled block. getResourceName converts the stored
    // numeric id into a readable name for the message, which is then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
