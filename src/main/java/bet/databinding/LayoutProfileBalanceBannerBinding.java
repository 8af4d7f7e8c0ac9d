/*
 * Binds the profile balance banner layout: a MaterialCardView root holding two MaterialButtons, a
 * Flow helper and four pairs of TextViews, each pair a label and its amount. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves all eleven children by id
 * in a fixed order before it constructs the binding. Callers then read or update the views through
 * the public final fields. The binding keeps no other state and never searches the hierarchy
 * again.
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

public final class LayoutProfileBalanceBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReplenish;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * A ConstraintLayout helper that lays out the views it references rather than a container, yet
   * it is found and null-checked like every other child.
   */
  @NonNull
  public final Flow flowBalancesText;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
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
    // With no parent the root is inflated without container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBalanceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below through addView, so passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_balance_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBalanceBannerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id naming the
    // view that was not found. When every lookup succeeds, the return inside the block means the
    // code after it never runs.
    missingId: {
      // Lookups follow field order, so when several views are missing the exception names only the
      // first. For example, with both buttons absent it reports btnReplenish.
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

      // The cast throws ClassCastException rather than the missing-view error if the root is not a
      // MaterialCardView.
      return new LayoutProfileBalanceBannerBinding((MaterialCardView) rootView, btnReplenish,
          btnWithdraw, flowBalancesText, tvBonusBalance, tvBonusBalanceAmount,
          tvProcessingWithdrawBalance, tvProcessingWithdrawBalanceAmount, tvRealBalance,
          tvRealBalanceAmount, tvWithdrawableBalance, tvWithdrawableBalanceAmount);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
