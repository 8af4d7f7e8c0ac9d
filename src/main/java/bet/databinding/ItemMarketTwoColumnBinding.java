/*
 * Binds the two BetView children of item_market_two_column, whose root is a LinearLayout. inflate
 * creates the layout, attaches it if asked, then delegates to bind. bind finds betViewFirst, then
 * betViewSecond, and either returns a binding holding both or throws a NullPointerException naming
 * the first id it did not find.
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

public final class ItemMarketTwoColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetView betViewFirst;

  @NonNull
  public final BetView betViewSecond;

  private ItemMarketTwoColumnBinding(@NonNull LinearLayout rootView,
      @NonNull BetView betViewFirst, @NonNull BetView betViewSecond) {
    this.rootView = rootView;
    this.betViewFirst = betViewFirst;
    this.betViewSecond = betViewSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_two_column, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so bind sees the same root either way, and
      // getRoot() returns the inflated item, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTwoColumnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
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

      // The root must itself be a LinearLayout to match getRoot's return type; otherwise the cast
      // fails.
      return new ItemMarketTwoColumnBinding((LinearLayout) rootView, betViewFirst, betViewSecond);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
