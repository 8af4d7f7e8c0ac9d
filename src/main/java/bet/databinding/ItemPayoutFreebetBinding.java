/*
 * Inflates the item_payout_freebet layout, or wraps one already inflated, and keeps direct
 * references to its icon and two text views so callers skip repeated lookups. Both inflate
 * overloads end in bind, which resolves every required child by id and fails on the first one
 * absent. The private constructor makes bind the only way to get an instance, and getRoot returns
 * the LinearLayout it was built on.
 */
package bet.databinding;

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

import bet.R;

public final class ItemPayoutFreebetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreebetIcon;

  @NonNull
  public final TextView tvBonusBalanceAmount;

  @NonNull
  public final TextView tvFreebet;

  private ItemPayoutFreebetBinding(@NonNull LinearLayout rootView,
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
  public static ItemPayoutFreebetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutFreebetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // deferred to the explicit addView below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_payout_freebet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutFreebetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves the first missing id here; a
    // layout lacking tvBonusBalanceAmount stops there and never checks tvFreebet.
    missingId: {
      id = R.id.ivFreebetIcon;
      ImageView ivFreebetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreebetIcon == null) {
        break missingId;
      }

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

      return new ItemPayoutFreebetBinding((LinearLayout) rootView, ivFreebetIcon,
          tvBonusBalanceAmount, tvFreebet);
    }
    // getResourceName turns the int id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
