/*
 * Wraps the express-detail card layout in a binding that holds the root card and one binding for
 * each of its two included sub-layouts. Both inflate overloads create the view tree and then call
 * bind, which builds the nested bindings. A caller can instead call bind directly on a tree it
 * already has.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemBetHistoryExpressDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView lCardFinished;

  @NonNull
  public final ItemBetHistoryBetBinding layoutBetHistory;

  @NonNull
  public final ItemBetHistoryMatchDetailBinding layoutMatch;

  /**
   * Private, so instances come only from bind, after both nested bindings have been built.
   */
  private ItemBetHistoryExpressDetailBinding(@NonNull CardView rootView,
      @NonNull CardView lCardFinished, @NonNull ItemBetHistoryBetBinding layoutBetHistory,
      @NonNull ItemBetHistoryMatchDetailBinding layoutMatch) {
    this.rootView = rootView;
    this.lCardFinished = lCardFinished;
    this.layoutBetHistory = layoutBetHistory;
    this.layoutMatch = layoutMatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent's
    // type, and attaching is done separately below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bet_history_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryExpressDetailBinding bind(@NonNull View rootView) {
    // The root card itself is also exposed as lCardFinished.
    CardView lCardFinished = (CardView) rootView;

    // Each included layout is found by ID under the root and passed to its own binding's bind. A
    // view missing inside a sub-layout therefore throws from that nested bind rather than here.
    View layoutBetHistory = ViewBindings.findChildViewById(rootView, R.id.layoutBetHistory);
    if (layoutBetHistory == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.layoutBetHistory)));
    }
    ItemBetHistoryBetBinding binding_layoutBetHistory = ItemBetHistoryBetBinding.bind(layoutBetHistory);

    View layoutMatch = ViewBindings.findChildViewById(rootView, R.id.layoutMatch);
    if (layoutMatch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.layoutMatch)));
    }
    ItemBetHistoryMatchDetailBinding binding_layoutMatch = ItemBetHistoryMatchDetailBinding.bind(layoutMatch);

    // If the layout's root is not a CardView, the earlier cast has already thrown
    // ClassCastException.
    return new ItemBetHistoryExpressDetailBinding((CardView) rootView, lCardFinished,
        binding_layoutBetHistory, binding_layoutMatch);
  }
}
