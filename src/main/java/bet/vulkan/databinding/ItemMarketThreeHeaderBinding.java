/*
 * Holds typed references to the children of the item_market_three_header layout: three header
 * TextViews, two vertical divider bindings and one top horizontal divider binding. Both inflate
 * methods end in bind, and bind can also be called on a view that was inflated elsewhere. bind
 * finds each child by id and wraps each included divider in its own binding class. It then passes
 * everything to the private constructor, so an instance exists only when all seven references were
 * obtained. If a child is missing, construction stops with an exception that names that id.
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

/**
 * The Class ItemMarketThreeHeaderBinding.
 */
public final class ItemMarketThreeHeaderBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The first header. */
  @NonNull
  public final TextView firstHeader;

  /** The first vertical line. */
  @NonNull
  public final ViewGgVerticalLineBinding firstVerticalLine;

  /** The second header. */
  @NonNull
  public final TextView secondHeader;

  /** The second vertical line. */
  @NonNull
  public final ViewGgVerticalLineBinding secondVerticalLine;

  /** The three header. */
  @NonNull
  public final TextView threeHeader;

  /** The top horizontal line. */
  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  /**
   * Only bind calls this constructor, and only after every lookup has passed its null check, so
   * each field is set once with a view that was found.
   */
  private ItemMarketThreeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstHeader, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull TextView secondHeader, @NonNull ViewGgVerticalLineBinding secondVerticalLine,
      @NonNull TextView threeHeader, @NonNull ViewGgHorizontalLineBinding topHorizontalLine) {
    this.rootView = rootView;
    this.firstHeader = firstHeader;
    this.firstVerticalLine = firstVerticalLine;
    this.secondHeader = secondHeader;
    this.secondVerticalLine = secondVerticalLine;
    this.threeHeader = threeHeader;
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
    // Returns the view that bind received as rootView. When the instance comes from inflate, this
    // is the freshly inflated layout root and not the parent.
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ItemMarketThreeHeaderBinding
   */
  @NonNull
  public static ItemMarketThreeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout params from the XML are not applied. Use the three-argument form when a parent is
    // available.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ItemMarketThreeHeaderBinding
   */
  @NonNull
  public static ItemMarketThreeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout params from
    // parent without adding the view. The returned value is therefore the layout root, which bind
    // needs. With attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_market_three_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ItemMarketThreeHeaderBinding
   */
  @NonNull
  public static ItemMarketThreeHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the labeled block is left, id
    // still holds the id that was not found. For example, if firstHeader and firstVerticalLine are
    // found but secondHeader is not, id is R.id.secondHeader at the break and no later lookup
    // runs.
    int id;
    missingId: {
      id = R.id.firstHeader;
      TextView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.firstVerticalLine;
      // The divider is an included layout, so it is looked up as a plain View and only then
      // converted by ViewGgVerticalLineBinding.bind into that layout's own binding.
      View firstVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalLine == null) {
        break missingId;
      }
      ViewGgVerticalLineBinding binding_firstVerticalLine = ViewGgVerticalLineBinding.bind(firstVerticalLine);

      id = R.id.secondHeader;
      TextView secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.secondVerticalLine;
      View secondVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (secondVerticalLine == null) {
        break missingId;
      }
      ViewGgVerticalLineBinding binding_secondVerticalLine = ViewGgVerticalLineBinding.bind(secondVerticalLine);

      id = R.id.threeHeader;
      TextView threeHeader = ViewBindings.findChildViewById(rootView, id);
      if (threeHeader == null) {
        break missingId;
      }

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMarketThreeHeaderBinding((ConstraintLayout) rootView, firstHeader,
          binding_firstVerticalLine, secondHeader, binding_secondVerticalLine, threeHeader,
          binding_topHorizontalLine);
    }
    // This code is reached only through a break. The numeric id is turned into its resource name,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
