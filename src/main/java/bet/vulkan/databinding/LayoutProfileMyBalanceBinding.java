/*
 * Binds the balance card R.layout.layout_profile_my_balance: a MaterialCardView root with
 * replenish and withdraw buttons, a Flow helper and two label and amount text pairs. One pair is
 * for the personal account and one for the accumulative card. inflate creates the tree and passes
 * its root to bind. bind resolves the seven children by id in declaration order and throws on the
 * first one that is absent. Callers then use getRoot for the card and the public final fields for
 * its children.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutProfileMyBalanceBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, already typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReplenish;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final Flow flowBalancesText;

  /**
   * Labels and amounts come in pairs: tvAccumulativeCard with tvAccumulativeCardAmount, and
   * tvPersonalAccount with tvPersonalAccountAmount.
   */
  @NonNull
  public final TextView tvAccumulativeCard;

  @NonNull
  public final TextView tvAccumulativeCardAmount;

  @NonNull
  public final TextView tvPersonalAccount;

  @NonNull
  public final TextView tvPersonalAccountAmount;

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
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root; parent only lends layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_profile_my_balance, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMyBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early, with id still naming the view that was not found.
    missingId: {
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

      // The cast fails with a ClassCastException unless the layout's root is a MaterialCardView.
      return new LayoutProfileMyBalanceBinding((MaterialCardView) rootView, btnReplenish,
          btnWithdraw, flowBalancesText, tvAccumulativeCard, tvAccumulativeCardAmount,
          tvPersonalAccount, tvPersonalAccountAmount);
    }
    // If tvPersonalAccount is the first view missing, id is R.id.tvPersonalAccount, the later
    // lookup never runs, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
