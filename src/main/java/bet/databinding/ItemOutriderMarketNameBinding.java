/*
 * Binds a market-name row: a ConstraintLayout holding an arrow image and a name text. inflate
 * builds the layout and passes its root to bind, which looks up both children by id and throws if
 * either is missing.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemOutriderMarketNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before marketName, so if both are absent the exception names ivArrow.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView marketName;

  private ItemOutriderMarketNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView marketName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.marketName = marketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutriderMarketNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, which addView then receives.
   */
  @NonNull
  public static ItemOutriderMarketNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item root for bind instead of parent, while
    // still using parent to build layout params.
    View root = inflater.inflate(R.layout.item_outrider_market_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutriderMarketNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      // Instances are created only here, once both lookups have succeeded.
      return new ItemOutriderMarketNameBinding((ConstraintLayout) rootView, ivArrow, marketName);
    }
    // Turns the failed id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
