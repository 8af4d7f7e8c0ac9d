/*
 * Collects the children of item_market_hcp into typed fields: two GgBetView odds views, the
 * TextViews tvStartView and tvEndView, three vertical line includes and a top horizontal line. The
 * inflate overloads create the view tree and hand its root to bind. bind finds each child by id,
 * turns each line include into its own binding and builds the instance through the private
 * constructor once every view is present. A missing child makes bind throw a NullPointerException
 * naming the first absent id.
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
 * A view binding for {@link View} objects referenced by a layout resource
 * defined in <code>res/layout/item_market_hcp.xml</code>.
 */
public final class ItemMarketHcpBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GgBetView firstOddView;

  @NonNull
  public final ViewGgVerticalLineBinding firstVerticalLine;

  @NonNull
  public final GgBetView secondOddView;

  @NonNull
  public final ViewGgVerticalLineBinding secondVerticalLine;

  /**
   * A third vertical line is bound even though only two odds views exist; like the other line
   * fields it is a nested binding, not a bare view.
   */
  @NonNull
  public final ViewGgVerticalLineBinding threeVerticalLine;

  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  @NonNull
  public final TextView tvEndView;

  @NonNull
  public final TextView tvStartView;

  /**
   * Arguments come in the same order as the fields; bind is the only caller and passes no nulls.
   */
  private ItemMarketHcpBinding(@NonNull ConstraintLayout rootView,
      @NonNull GgBetView firstOddView, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull GgBetView secondOddView, @NonNull ViewGgVerticalLineBinding secondVerticalLine,
      @NonNull ViewGgVerticalLineBinding threeVerticalLine,
      @NonNull ViewGgHorizontalLineBinding topHorizontalLine, @NonNull TextView tvEndView,
      @NonNull TextView tvStartView) {
    this.rootView = rootView;
    this.firstOddView = firstOddView;
    this.firstVerticalLine = firstVerticalLine;
    this.secondOddView = secondOddView;
    this.secondVerticalLine = secondVerticalLine;
    this.threeVerticalLine = threeVerticalLine;
    this.topHorizontalLine = topHorizontalLine;
    this.tvEndView = tvEndView;
    this.tvStartView = tvStartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is detached and its layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attachToRoot false keeps the
    // return value as the item root that bind expects.
    View root = inflater.inflate(R.layout.item_market_hcp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHcpBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves the failing id; steps follow field
    // order, which checks tvEndView before tvStartView, so with both absent only tvEndView is
    // reported.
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
      // Only runs after the null check above, so the nested bind always receives the found view.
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

      id = R.id.tvEndView;
      TextView tvEndView = ViewBindings.findChildViewById(rootView, id);
      if (tvEndView == null) {
        break missingId;
      }

      id = R.id.tvStartView;
      TextView tvStartView = ViewBindings.findChildViewById(rootView, id);
      if (tvStartView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMarketHcpBinding((ConstraintLayout) rootView, firstOddView,
          binding_firstVerticalLine, secondOddView, binding_secondVerticalLine,
          binding_threeVerticalLine, binding_topHorizontalLine, tvEndView, tvStartView);
    }
    // Only reached through a break; getResourceName expands the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
