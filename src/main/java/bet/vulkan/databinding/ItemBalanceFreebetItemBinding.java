/*
 * Binds the item_balance_freebet_item layout, a LinearLayout with an ImageView and two TextView
 * fields. Both inflate overloads end in bind, which looks up the children by id in declaration
 * order. bind returns a binding only if all three are found and otherwise throws, naming the first
 * missing id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ItemBalanceFreebetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name as the icon in the appliable free-bet row, but each binding searches
   * only its own root, so the two do not collide.
   */
  @NonNull
  public final ImageView ivFreebetIcon;

  @NonNull
  public final TextView tvBonusBalanceAmount;

  @NonNull
  public final TextView tvFreebet;

  /**
   * Private; fields are set once here and never reassigned.
   */
  private ItemBalanceFreebetItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFreebetIcon, @NonNull TextView tvBonusBalanceAmount,
      @NonNull TextView tvFreebet) {
    this.rootView = rootView;
    this.ivFreebetIcon = ivFreebetIcon;
    this.tvBonusBalanceAmount = tvBonusBalanceAmount;
    this.tvFreebet = tvFreebet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceFreebetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceFreebetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view this layout's root; attaching is done below, with
    // a non-null parent required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_balance_freebet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceFreebetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivFreebetIcon;
      ImageView ivFreebetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreebetIcon == null) {
        break missingId;
      }

      // Reached only if ivFreebetIcon was found; a missing tvBonusBalanceAmount leaves id here and
      // skips the tvFreebet lookup.
      id = R.id.tvBonusBalanceAmount;
      TextView tvBonusBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvFreebet;
      TextView tvFreebet = ViewBindings.findChildViewById(rootView, id);
      if (tvFreebet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBalanceFreebetItemBinding((LinearLayout) rootView, ivFreebetIcon,
          tvBonusBalanceAmount, tvFreebet);
    }
    // getResourceName gives the id's package:type/entry name, which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
