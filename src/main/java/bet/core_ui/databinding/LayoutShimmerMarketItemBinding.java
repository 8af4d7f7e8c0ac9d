/*
 * Binds the layout_shimmer_market_item layout to five FrameLayout fields: a title plus two bet
 * placeholders, each with its own title. inflate creates the tree from the layout and delegates to
 * bind. bind looks up each ID under the root and only then calls the private constructor, so a
 * returned binding has all five fields set.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class LayoutShimmerMarketItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemBetFirst;

  @NonNull
  public final FrameLayout itemBetFirstTitle;

  @NonNull
  public final FrameLayout itemBetSecond;

  @NonNull
  public final FrameLayout itemBetSecondTitle;

  @NonNull
  public final FrameLayout itemTitle;

  private LayoutShimmerMarketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemBetFirst, @NonNull FrameLayout itemBetFirstTitle,
      @NonNull FrameLayout itemBetSecond, @NonNull FrameLayout itemBetSecondTitle,
      @NonNull FrameLayout itemTitle) {
    this.rootView = rootView;
    this.itemBetFirst = itemBetFirst;
    this.itemBetFirstTitle = itemBetFirstTitle;
    this.itemBetSecond = itemBetSecond;
    this.itemBetSecondTitle = itemBetSecondTitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_market_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerMarketItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order itemBetFirst, itemBetFirstTitle, itemBetSecond, itemBetSecondTitle,
    // itemTitle. The first absent ID ends the block through break and is the one reported.
    missingId: {
      id = R.id.itemBetFirst;
      FrameLayout itemBetFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemBetFirst == null) {
        break missingId;
      }

      id = R.id.itemBetFirstTitle;
      FrameLayout itemBetFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBetFirstTitle == null) {
        break missingId;
      }

      id = R.id.itemBetSecond;
      FrameLayout itemBetSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemBetSecond == null) {
        break missingId;
      }

      id = R.id.itemBetSecondTitle;
      FrameLayout itemBetSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBetSecondTitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      FrameLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new LayoutShimmerMarketItemBinding((ConstraintLayout) rootView, itemBetFirst,
          itemBetFirstTitle, itemBetSecond, itemBetSecondTitle, itemTitle);
    }
    // id still holds the last value assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
