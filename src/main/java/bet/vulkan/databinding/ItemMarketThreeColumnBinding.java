/*
 * Binds the item_market_three_column layout: three GgBetView odds views, two vertical line
 * includes between them and a top horizontal line. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the six children in field order, wraps each line include in
 * its own binding and builds the instance through the private constructor. The first missing child
 * stops bind with a NullPointerException naming that id.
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
 * A view binding for {@link View} objects referenced by a layout resource
 * defined in <code>res/layout/item_market_three_column.xml</code>.
 */
public final class ItemMarketThreeColumnBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, already cast to ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GgBetView firstOddView;

  /**
   * Holds the included line layout's own binding instead of its bare view; secondVerticalLine and
   * topHorizontalLine work the same way.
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
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  /**
   * bind calls this only after every lookup returned non-null, so each field is set.
   */
  private ItemMarketThreeColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull GgBetView firstOddView, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull GgBetView secondOddView, @NonNull ViewGgVerticalLineBinding secondVerticalLine,
      @NonNull GgBetView threeOddView, @NonNull ViewGgHorizontalLineBinding topHorizontalLine) {
    this.rootView = rootView;
    this.firstOddView = firstOddView;
    this.firstVerticalLine = firstVerticalLine;
    this.secondOddView = secondOddView;
    this.secondVerticalLine = secondVerticalLine;
    this.threeOddView = threeOddView;
    this.topHorizontalLine = topHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, while attachToRoot false makes inflate return the
    // item root for bind.
    View root = inflater.inflate(R.layout.item_market_three_column, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketThreeColumnBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break carries the missing id; e.g. if threeOddView is
    // absent, both vertical line bindings are already built and then discarded when the
    // NullPointerException is thrown.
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

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMarketThreeColumnBinding((ConstraintLayout) rootView, firstOddView,
          binding_firstVerticalLine, secondOddView, binding_secondVerticalLine, threeOddView,
          binding_topHorizontalLine);
    }
    // Only reached on a break; the full resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
