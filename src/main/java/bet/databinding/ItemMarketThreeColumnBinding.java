/*
 * Wraps the item_market_three_column layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes its three BetView cells. bind looks up betViewFirst, betViewSecond
 * and betViewThree in that order. It returns a binding only when all three exist and otherwise
 * throws, naming the first missing one.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.custom_views.BetView;

public final class ItemMarketThreeColumnBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because getRoot narrows its return type to the layout's actual root
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  @NonNull
  public final BetView betViewThree;

  private ItemMarketThreeColumnBinding(@NonNull LinearLayout rootView,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond, @NonNull BetView betViewThree) {
    this.rootView = rootView;
    this.betViewFirst = betViewFirst;
    this.betViewSecond = betViewSecond;
    this.betViewThree = betViewThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_three_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketThreeColumnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if betViewFirst exists but betViewSecond does not, the block exits at the
    // second check and betViewThree is never looked up.
    missingId: {
      id = R.id.betViewFirst;
      BetView betViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (betViewFirst == null) {
        break missingId;
      }

      id = R.id.betViewSecond;
      BetView betViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (betViewSecond == null) {
        break missingId;
      }

      id = R.id.betViewThree;
      BetView betViewThree = ViewBindings.findChildViewById(rootView, id);
      if (betViewThree == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check. A root of any other type throws
      // ClassCastException even when all three cells were found.
      return new ItemMarketThreeColumnBinding((LinearLayout) rootView, betViewFirst, betViewSecond,
          betViewThree);
    }
    // Only the first missing id in lookup order reaches the message, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
