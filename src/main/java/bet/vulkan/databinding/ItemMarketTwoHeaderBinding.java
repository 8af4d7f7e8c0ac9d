/*
 * Holds typed references to the children of the item_market_two_header layout: two header
 * TextViews split by a vertical divider binding, plus a top horizontal divider binding. Inflating
 * goes through bind, which can also wrap an already inflated view. bind looks up each child by id,
 * wraps included dividers in their binding classes and builds the instance via the private
 * constructor. A returned instance therefore has all five references set, and a missing child ends
 * in an exception naming its id.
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
 * The Class ItemMarketTwoHeaderBinding.
 */
public final class ItemMarketTwoHeaderBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The first header. */
  @NonNull
  public final TextView firstHeader;

  /** The main vertical line. */
  @NonNull
  public final ViewGgVerticalLineBinding mainVerticalLine;

  /** The second header. */
  @NonNull
  public final TextView secondHeader;

  /** The top horizontal line. */
  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  /**
   * Private and called only from bind once every lookup has passed its null check; each final
   * field is assigned exactly once.
   */
  private ItemMarketTwoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstHeader, @NonNull ViewGgVerticalLineBinding mainVerticalLine,
      @NonNull TextView secondHeader, @NonNull ViewGgHorizontalLineBinding topHorizontalLine) {
    this.rootView = rootView;
    this.firstHeader = firstHeader;
    this.mainVerticalLine = mainVerticalLine;
    this.secondHeader = secondHeader;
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
    // Returns the ConstraintLayout given to bind, which for inflated instances is the layout root.
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ItemMarketTwoHeaderBinding
   */
  @NonNull
  public static ItemMarketTwoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ItemMarketTwoHeaderBinding
   */
  @NonNull
  public static ItemMarketTwoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the result is the layout root rather than parent. parent,
    // when non-null, still supplies layout params, and attaching is handled by the next lines.
    View root = inflater.inflate(R.layout.item_market_two_header, parent, false);
    // parent is used without a null check here, so true must only be passed together with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ItemMarketTwoHeaderBinding
   */
  @NonNull
  public static ItemMarketTwoHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and keeps the failing id after a break. For example, if
    // firstHeader, mainVerticalLine and secondHeader are found but topHorizontalLine is not, id is
    // R.id.topHorizontalLine and the error message names that id.
    int id;
    missingId: {
      id = R.id.firstHeader;
      TextView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.mainVerticalLine;
      View mainVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (mainVerticalLine == null) {
        break missingId;
      }
      // The included vertical divider is converted into its own binding, so its inner views are
      // reached through ViewGgVerticalLineBinding.
      ViewGgVerticalLineBinding binding_mainVerticalLine = ViewGgVerticalLineBinding.bind(mainVerticalLine);

      id = R.id.secondHeader;
      TextView secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other root
      // type.
      return new ItemMarketTwoHeaderBinding((ConstraintLayout) rootView, firstHeader,
          binding_mainVerticalLine, secondHeader, binding_topHorizontalLine);
    }
    // Only reachable through a break: the stored id is turned into its resource name for the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
