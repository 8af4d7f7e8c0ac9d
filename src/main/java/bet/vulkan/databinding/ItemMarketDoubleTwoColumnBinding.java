/*
 * Wraps the views of the item_market_double_two_column layout in typed fields: a first and a
 * second group, each a FrameLayout, a TextView and a GgBetView, plus a vertical line and a top
 * horizontal line. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up every child by id, wraps both line includes in their own bindings and only then calls the
 * private constructor. If any child is absent, bind throws a NullPointerException naming that id
 * instead of returning a partly filled binding.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * defined in <code>res/layout/item_market_double_two_column.xml</code>.
 */
public final class ItemMarketDoubleTwoColumnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstComplete;

  @NonNull
  public final TextView firstOddInfo;

  @NonNull
  public final GgBetView firstOddView;

  /**
   * Holds the binding of the included line layout rather than its bare view, so that layout's own
   * children are reached through this field.
   */
  @NonNull
  public final ViewGgVerticalLineBinding firstVerticalLine;

  @NonNull
  public final FrameLayout secondComplete;

  @NonNull
  public final TextView secondOddInfo;

  @NonNull
  public final GgBetView secondOddView;

  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  /**
   * Reached only from bind after every lookup returned a non-null view, so no field is left null.
   */
  private ItemMarketDoubleTwoColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstComplete, @NonNull TextView firstOddInfo,
      @NonNull GgBetView firstOddView, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull FrameLayout secondComplete, @NonNull TextView secondOddInfo,
      @NonNull GgBetView secondOddView, @NonNull ViewGgHorizontalLineBinding topHorizontalLine) {
    this.rootView = rootView;
    this.firstComplete = firstComplete;
    this.firstOddInfo = firstOddInfo;
    this.firstOddView = firstOddView;
    this.firstVerticalLine = firstVerticalLine;
    this.secondComplete = secondComplete;
    this.secondOddInfo = secondOddInfo;
    this.secondOddView = secondOddView;
    this.topHorizontalLine = topHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDoubleTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDoubleTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's XML layout parameters be resolved against it, while attachToRoot
    // stays false so inflate returns the item root and not the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_market_double_two_column, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDoubleTwoColumnBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view;
    // steps run in field order and stop at the first miss.
    missingId: {
      id = R.id.firstComplete;
      FrameLayout firstComplete = ViewBindings.findChildViewById(rootView, id);
      if (firstComplete == null) {
        break missingId;
      }

      id = R.id.firstOddInfo;
      TextView firstOddInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstOddInfo == null) {
        break missingId;
      }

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

      id = R.id.secondComplete;
      FrameLayout secondComplete = ViewBindings.findChildViewById(rootView, id);
      if (secondComplete == null) {
        break missingId;
      }

      id = R.id.secondOddInfo;
      TextView secondOddInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondOddInfo == null) {
        break missingId;
      }

      id = R.id.secondOddView;
      GgBetView secondOddView = ViewBindings.findChildViewById(rootView, id);
      if (secondOddView == null) {
        break missingId;
      }

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMarketDoubleTwoColumnBinding((ConstraintLayout) rootView, firstComplete,
          firstOddInfo, firstOddView, binding_firstVerticalLine, secondComplete, secondOddInfo,
          secondOddView, binding_topHorizontalLine);
    }
    // Only reached through a break; getResourceName turns the int id into its full
    // package:type/entry name, so a missing firstOddInfo yields a message ending in
    // id/firstOddInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
