/*
 * Binds the balance screen layout's views to typed fields, including a nested binding built from
 * the child under the progress id. The inflate methods inflate the layout and pass its root to
 * bind. bind finds eighteen required children in a fixed order, wraps the progress view in
 * LayoutShimerFavoriteBinding as soon as it is found, and builds the object through the private
 * constructor. The first absent id stops the lookups and is named in a NullPointerException. The
 * root must be a FrameLayout, or the cast before construction throws ClassCastException.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentMyBalanceBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to FrameLayout, and is what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnReplenish;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references. Those views take
   * their placement from it rather than from their own constraints.
   */
  @NonNull
  public final Flow flowBalancesText;

  /**
   * A ConstraintLayout Group, like the two fields after it. Setting a group's visibility also sets
   * the visibility of each view it references, so toggling a member directly can be overridden by
   * the group.
   */
  @NonNull
  public final Group groupBonusBalance;

  @NonNull
  public final Group groupProcessingWithdrawalBalance;

  @NonNull
  public final Group groupWithdrawalBalance;

  /**
   * Holds a binding wrapped around the child found under R.id.progress, not the view itself, so
   * callers reach its inner views through that binding.
   */
  @NonNull
  public final LayoutShimerFavoriteBinding progress;

  @NonNull
  public final RecyclerView rvBonuses;

  @NonNull
  public final RecyclerView rvFreebetBalance;

  @NonNull
  public final RecyclerView rvInsurances;

  /**
   * A descendant of the FrameLayout root, found by id like the other views rather than being the
   * root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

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
   * Only bind calls this, after all eighteen lookups succeed, so every argument is non-null.
   */
  private FragmentMyBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnReplenish, @NonNull Flow flowBalancesText,
      @NonNull Group groupBonusBalance, @NonNull Group groupProcessingWithdrawalBalance,
      @NonNull Group groupWithdrawalBalance, @NonNull LayoutShimerFavoriteBinding progress,
      @NonNull RecyclerView rvBonuses, @NonNull RecyclerView rvFreebetBalance,
      @NonNull RecyclerView rvInsurances, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvBonusBalance, @NonNull TextView tvBonusBalanceAmount,
      @NonNull TextView tvProcessingWithdrawBalance,
      @NonNull TextView tvProcessingWithdrawBalanceAmount, @NonNull TextView tvRealBalance,
      @NonNull TextView tvRealBalanceAmount, @NonNull TextView tvWithdrawableBalance,
      @NonNull TextView tvWithdrawableBalanceAmount) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.flowBalancesText = flowBalancesText;
    this.groupBonusBalance = groupBonusBalance;
    this.groupProcessingWithdrawalBalance = groupProcessingWithdrawalBalance;
    this.groupWithdrawalBalance = groupWithdrawalBalance;
    this.progress = progress;
    this.rvBonuses = rvBonuses;
    this.rvFreebetBalance = rvFreebetBalance;
    this.rvInsurances = rvInsurances;
    this.swipeRefresh = swipeRefresh;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root and not the parent;
    // attaching happens just below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reassigns id before each lookup, so any break out of this block leaves id set to the view
    // that was not found.
    missingId: {
      id = R.id.btnReplenish;
      MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.flowBalancesText;
      Flow flowBalancesText = ViewBindings.findChildViewById(rootView, id);
      if (flowBalancesText == null) {
        break missingId;
      }

      id = R.id.groupBonusBalance;
      Group groupBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBonusBalance == null) {
        break missingId;
      }

      id = R.id.groupProcessingWithdrawalBalance;
      Group groupProcessingWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupProcessingWithdrawalBalance == null) {
        break missingId;
      }

      id = R.id.groupWithdrawalBalance;
      Group groupWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupWithdrawalBalance == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a plain View because its only use is to be handed to the nested binding's
      // bind.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // This nested bind runs before rvBonuses and the later ids are checked, so any exception it
      // raises surfaces ahead of theirs.
      LayoutShimerFavoriteBinding binding_progress = LayoutShimerFavoriteBinding.bind(progress);

      id = R.id.rvBonuses;
      RecyclerView rvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (rvBonuses == null) {
        break missingId;
      }

      id = R.id.rvFreebetBalance;
      RecyclerView rvFreebetBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvFreebetBalance == null) {
        break missingId;
      }

      id = R.id.rvInsurances;
      RecyclerView rvInsurances = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurances == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      // The nested binding, not the raw view, goes into the progress field.
      return new FragmentMyBalanceBinding((FrameLayout) rootView, btnReplenish, flowBalancesText,
          groupBonusBalance, groupProcessingWithdrawalBalance, groupWithdrawalBalance,
          binding_progress, rvBonuses, rvFreebetBalance, rvInsurances, swipeRefresh, tvBonusBalance,
          tvBonusBalanceAmount, tvProcessingWithdrawBalance, tvProcessingWithdrawBalanceAmount,
          tvRealBalance, tvRealBalanceAmount, tvWithdrawableBalance, tvWithdrawableBalanceAmount);
    }
    // Example: if every view through groupWithdrawalBalance is present but nothing carries
    // R.id.progress, id holds R.id.progress here, the nested bind is never called, and the message
    // ends with id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
