/*
 * Holds typed references to the children of the item_market_two_column layout: two GgBetView cells
 * separated by one vertical divider binding, under a top horizontal divider binding. Callers
 * create it either by inflating the layout or by calling bind on an existing view. bind finds the
 * children by id and wraps included dividers in their binding classes. It only constructs an
 * instance when all five references, the root included, are available, and otherwise throws with
 * the name of the first missing id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;
import bet.vulkan.ui.custimviews.GgBetView;

/**
 * The Class ItemMarketTwoColumnBinding.
 */
public final class ItemMarketTwoColumnBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The main vertical line. */
  @NonNull
  public final ViewGgVerticalLineBinding mainVerticalLine;

  /** The odd cof first. */
  @NonNull
  public final GgBetView oddCofFirst;

  /** The odd cof second. */
  @NonNull
  public final GgBetView oddCofSecond;

  /** The top horizontal line. */
  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  /**
   * Only bind invokes this constructor, after each lookup passed its null check, so every stored
   * reference points at a found view or binding.
   */
  private ItemMarketTwoColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGgVerticalLineBinding mainVerticalLine, @NonNull GgBetView oddCofFirst,
      @NonNull GgBetView oddCofSecond, @NonNull ViewGgHorizontalLineBinding topHorizontalLine) {
    this.rootView = rootView;
    this.mainVerticalLine = mainVerticalLine;
    this.oddCofFirst = oddCofFirst;
    this.oddCofSecond = oddCofSecond;
    this.topHorizontalLine = topHorizontalLine;
  }

  /**
   * Gets the root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view bind was given, already cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ItemMarketTwoColumnBinding
   */
  @NonNull
  public static ItemMarketTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ItemMarketTwoColumnBinding
   */
  @NonNull
  public static ItemMarketTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs. Passing
    // parent still lets it build fitting layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_market_two_column, parent, false);
    // A non-null parent is required whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ItemMarketTwoColumnBinding
   */
  @NonNull
  public static ItemMarketTwoColumnBinding bind(@NonNull View rootView) {
    // Because id is set just before each lookup, it names the missing child after a break. If
    // mainVerticalLine is absent, the very first lookup breaks with id equal to
    // R.id.mainVerticalLine, and no nested binding has been created.
    int id;
    missingId: {
      id = R.id.mainVerticalLine;
      View mainVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (mainVerticalLine == null) {
        break missingId;
      }
      // The included divider is turned into its own binding here, and only after the null check
      // has confirmed the view exists.
      ViewGgVerticalLineBinding binding_mainVerticalLine = ViewGgVerticalLineBinding.bind(mainVerticalLine);

      id = R.id.oddCofFirst;
      GgBetView oddCofFirst = ViewBindings.findChildViewById(rootView, id);
      if (oddCofFirst == null) {
        break missingId;
      }

      id = R.id.oddCofSecond;
      GgBetView oddCofSecond = ViewBindings.findChildViewById(rootView, id);
      if (oddCofSecond == null) {
        break missingId;
      }

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      // Requires a ConstraintLayout root; any other root type produces a ClassCastException here.
      return new ItemMarketTwoColumnBinding((ConstraintLayout) rootView, binding_mainVerticalLine,
          oddCofFirst, oddCofSecond, binding_topHorizontalLine);
    }
    // Reached only by breaking out of the block. The numeric id is resolved to its resource name
    // so the NullPointerException message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
