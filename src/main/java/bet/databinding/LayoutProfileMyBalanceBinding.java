/*
 * Binds the profile balance layout: a MaterialCardView root with two MaterialButtons, a Flow
 * helper and two label-and-amount pairs of TextViews. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the seven children by id in field order and builds the
 * binding only when all seven are found. The public final fields are then the sole handles to the
 * views, and nothing is looked up again afterwards.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutProfileMyBalanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReplenish;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * A ConstraintLayout helper that arranges referenced views rather than holding them, but it is
   * still required and null-checked like the text views.
   */
  @NonNull
  public final Flow flowBalancesText;

  @NonNull
  public final TextView tvAccumulativeCard;

  @NonNull
  public final TextView tvAccumulativeCardAmount;

  @NonNull
  public final TextView tvPersonalAccount;

  @NonNull
  public final TextView tvPersonalAccountAmount;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private LayoutProfileMyBalanceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnReplenish, @NonNull MaterialButton btnWithdraw,
      @NonNull Flow flowBalancesText, @NonNull TextView tvAccumulativeCard,
      @NonNull TextView tvAccumulativeCardAmount, @NonNull TextView tvPersonalAccount,
      @NonNull TextView tvPersonalAccountAmount) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.btnWithdraw = btnWithdraw;
    this.flowBalancesText = flowBalancesText;
    this.tvAccumulativeCard = tvAccumulativeCard;
    this.tvAccumulativeCardAmount = tvAccumulativeCardAmount;
    this.tvPersonalAccount = tvPersonalAccount;
    this.tvPersonalAccountAmount = tvPersonalAccountAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below does the attaching, so passing true
    // for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMyBalanceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view's id. A full
    // success returns from inside the block, so the throw below runs only after a break.
    missingId: {
      // The order of checks decides the error message: with tvAccumulativeCard and
      // tvPersonalAccount both missing, only tvAccumulativeCard is reported because it is checked
      // first.
      id = R.id.btnReplenish;
      MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.flowBalancesText;
      Flow flowBalancesText = ViewBindings.findChildViewById(rootView, id);
      if (flowBalancesText == null) {
        break missingId;
      }

      id = R.id.tvAccumulativeCard;
      TextView tvAccumulativeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeCard == null) {
        break missingId;
      }

      id = R.id.tvAccumulativeCardAmount;
      TextView tvAccumulativeCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeCardAmount == null) {
        break missingId;
      }

      id = R.id.tvPersonalAccount;
      TextView tvPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccount == null) {
        break missingId;
      }

      id = R.id.tvPersonalAccountAmount;
      TextView tvPersonalAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccountAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // MaterialCardView.
      return new LayoutProfileMyBalanceBinding((MaterialCardView) rootView, btnReplenish,
          btnWithdraw, flowBalancesText, tvAccumulativeCard, tvAccumulativeCardAmount,
          tvPersonalAccount, tvPersonalAccountAmount);
    }
    // The int id is turned into its resource name so the message identifies the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
