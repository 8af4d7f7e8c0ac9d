/*
 * Holds typed references to the views of the balance banner card: replenish and withdraw buttons,
 * a Flow helper, and label and amount text views for four balances. Both inflate overloads build
 * the tree from R.layout.layout_profile_balance_banner and pass its root to bind. bind looks up
 * each required child by id in a fixed order and builds the instance through the private
 * constructor. Callers reach the card through getRoot and its children through the public final
 * fields, which are set once.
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

public final class LayoutProfileBalanceBannerBinding implements ViewBinding {
  /**
   * Kept private so callers go through getRoot, which returns it already typed as a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReplenish;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * A ConstraintLayout helper that arranges the views it references; bind finds it by id like an
   * ordinary child.
   */
  @NonNull
  public final Flow flowBalancesText;

  /**
   * Each balance is a pair of a label view and its matching Amount view; the pairs are bonus,
   * processing withdraw, real and withdrawable.
   */
  @NonNull
  public final TextView tvBonusBalance;

  @NonNull
  public final TextView tvBonusBalanceAmount;

  @NonNull
  public final TextView tvProcessingWithdrawBalance;

  @NonNull
  public final TextView tvProcessingWithdrawBalanceAmount;

  @NonNull
  public final TextView tvRealBalance;

  @NonNull
  public final TextView tvRealBalanceAmount;

  @NonNull
  public final TextView tvWithdrawableBalance;

  @NonNull
  public final TextView tvWithdrawableBalanceAmount;

  /**
   * Only reached from bind after every lookup has succeeded, so the arguments are stored without
   * further checks.
   */
  private LayoutProfileBalanceBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnReplenish, @NonNull MaterialButton btnWithdraw,
      @NonNull Flow flowBalancesText, @NonNull TextView tvBonusBalance,
      @NonNull TextView tvBonusBalanceAmount, @NonNull TextView tvProcessingWithdrawBalance,
      @NonNull TextView tvProcessingWithdrawBalanceAmount, @NonNull TextView tvRealBalance,
      @NonNull TextView tvRealBalanceAmount, @NonNull TextView tvWithdrawableBalance,
      @NonNull TextView tvWithdrawableBalanceAmount) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.btnWithdraw = btnWithdraw;
    this.flowBalancesText = flowBalancesText;
    this.tvBonusBalance = tvBonusBalance;
    this.tvBonusBalanceAmount = tvBonusBalanceAmount;
    this.tvProcessingWithdrawBalance = tvProcessingWithdrawBalance;
    this.tvProcessingWithdrawBalanceAmount = tvProcessingWithdrawBalanceAmount;
    this.tvRealBalance = tvRealBalance;
    this.tvRealBalanceAmount = tvRealBalanceAmount;
    this.tvWithdrawableBalance = tvWithdrawableBalance;
    this.tvWithdrawableBalanceAmount = tvWithdrawableBalanceAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBalanceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBalanceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, while a non-null
    // parent still supplies matching layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_profile_balance_banner, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBalanceBannerBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first missing
    // view.
    int id;
    // A failed lookup breaks straight to the error code after this block, skipping the remaining
    // lookups and the return.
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

      id = R.id.tvBonusBalance;
      TextView tvBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBalance == null) {
        break missingId;
      }

      id = R.id.tvBonusBalanceAmount;
      TextView tvBonusBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvProcessingWithdrawBalance;
      TextView tvProcessingWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tvProcessingWithdrawBalanceAmount;
      TextView tvProcessingWithdrawBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingWithdrawBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvRealBalance;
      TextView tvRealBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRealBalance == null) {
        break missingId;
      }

      id = R.id.tvRealBalanceAmount;
      TextView tvRealBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawableBalance;
      TextView tvWithdrawableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawableBalanceAmount;
      TextView tvWithdrawableBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableBalanceAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type fails
      // here with a ClassCastException.
      return new LayoutProfileBalanceBannerBinding((MaterialCardView) rootView, btnReplenish,
          btnWithdraw, flowBalancesText, tvBonusBalance, tvBonusBalanceAmount,
          tvProcessingWithdrawBalance, tvProcessingWithdrawBalanceAmount, tvRealBalance,
          tvRealBalanceAmount, tvWithdrawableBalance, tvWithdrawableBalanceAmount);
    }
    // Only reached through a break. If both buttons are found but flowBalancesText is not, id is
    // R.id.flowBalancesText and the message ends with its full resource name, of the form
    // package:id/flowBalancesText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
