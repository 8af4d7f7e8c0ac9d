/*
 * Binds the item_payout_freebet layout, a LinearLayout with an icon and two text views, to typed
 * fields. The inflate overloads inflate it and call bind. bind requires all three children, stops
 * at the first missing one and throws with its resource name. The returned instance keeps fixed
 * references, so a caller updates the amount and label through tvBonusBalanceAmount and tvFreebet.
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

public final class ItemPayoutFreebetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView fields used by the other item
   * layouts.
   */
  @NonNull
  public final ImageView ivFreebetIcon;

  @NonNull
  public final TextView tvBonusBalanceAmount;

  @NonNull
  public final TextView tvFreebet;

  private ItemPayoutFreebetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFreebetIcon,
      @NonNull TextView tvBonusBalanceAmount, @NonNull TextView tvFreebet) {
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
    // Null parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutFreebetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the value returned is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_payout_freebet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutFreebetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivFreebetIcon;
      // Checked in field order: icon, amount, then label; the first null leaves the block.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemPayoutFreebetBinding((LinearLayout) rootView, ivFreebetIcon,
          tvBonusBalanceAmount, tvFreebet);
    }
    // Example: with the icon and amount present but tvFreebet absent, id is R.id.tvFreebet and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
