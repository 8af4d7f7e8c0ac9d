/*
 * Binds the item_market_double_three_column layout, which holds three matching sets of
 * FrameLayout, TextView and GgBetView prefixed first, second and three. It also holds two
 * vertical-line views and one horizontal-line view, each wrapped in its own binding class. The
 * inflate overloads build the tree. bind looks up every child in field order and wraps the line
 * views as it goes, then passes everything to the private constructor. Lookup stops at the first
 * missing id, which is reported through a NullPointerException.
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

public final class ItemMarketDoubleThreeColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in three sets with matching types: the Complete fields are FrameLayouts, the
   * OddInfo fields TextViews and the OddView fields GgBetViews, so one set can be filled the same
   * way as another.
   */
  @NonNull
  public final FrameLayout firstComplete;

  @NonNull
  public final TextView firstOddInfo;

  @NonNull
  public final GgBetView firstOddView;

  /**
   * A nested binding wrapping a line view, not the view itself; its root is reached through
   * getRoot.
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
  public final ViewGgVerticalLineBinding secondVerticalLine;

  @NonNull
  public final FrameLayout threeComplete;

  @NonNull
  public final TextView threeOddInfo;

  @NonNull
  public final GgBetView threeOddView;

  /**
   * Only one horizontal-line binding exists, while the vertical lines come in two,
   * firstVerticalLine and secondVerticalLine.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  /**
   * Receives the line views already wrapped by their binding classes, so no field holds a raw line
   * view.
   */
  private ItemMarketDoubleThreeColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstComplete, @NonNull TextView firstOddInfo,
      @NonNull GgBetView firstOddView, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull FrameLayout secondComplete, @NonNull TextView secondOddInfo,
      @NonNull GgBetView secondOddView, @NonNull ViewGgVerticalLineBinding secondVerticalLine,
      @NonNull FrameLayout threeComplete, @NonNull TextView threeOddInfo,
      @NonNull GgBetView threeOddView,
      @NonNull ViewGgHorizontalLineBinding topHorizontalLine) {
    this.rootView = rootView;
    this.firstComplete = firstComplete;
    this.firstOddInfo = firstOddInfo;
    this.firstOddView = firstOddView;
    this.firstVerticalLine = firstVerticalLine;
    this.secondComplete = secondComplete;
    this.secondOddInfo = secondOddInfo;
    this.secondOddView = secondOddView;
    this.secondVerticalLine = secondVerticalLine;
    this.threeComplete = threeComplete;
    this.threeOddInfo = threeOddInfo;
    this.threeOddView = threeOddView;
    this.topHorizontalLine = topHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDoubleThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDoubleThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind receives
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_market_double_three_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDoubleThreeColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups interleave the nested binds, so a divider's binding is built before later siblings
    // are checked. If a later view is missing, nested bindings already built are dropped with the
    // rest.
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
      // Example: with firstVerticalLine present but secondComplete absent, this binding is built,
      // then the break at secondComplete discards it and the exception names id/secondComplete.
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

      id = R.id.secondVerticalLine;
      View secondVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (secondVerticalLine == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so a missing second line is reported under this
      // layout's id/secondVerticalLine.
      ViewGgVerticalLineBinding binding_secondVerticalLine = ViewGgVerticalLineBinding.bind(secondVerticalLine);

      id = R.id.threeComplete;
      FrameLayout threeComplete = ViewBindings.findChildViewById(rootView, id);
      if (threeComplete == null) {
        break missingId;
      }

      id = R.id.threeOddInfo;
      TextView threeOddInfo = ViewBindings.findChildViewById(rootView, id);
      if (threeOddInfo == null) {
        break missingId;
      }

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
      // Last lookup: reaching this point means the eleven views before it were all found.
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      // The cast requires the item root to be a ConstraintLayout and runs only after every lookup
      // and nested bind has succeeded.
      return new ItemMarketDoubleThreeColumnBinding((ConstraintLayout) rootView, firstComplete,
          firstOddInfo, firstOddView, binding_firstVerticalLine, secondComplete, secondOddInfo,
          secondOddView, binding_secondVerticalLine, threeComplete, threeOddInfo, threeOddView,
          binding_topHorizontalLine);
    }
    // id still holds the failed lookup's value; getResourceName turns it into package:type/entry
    // form for the message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
