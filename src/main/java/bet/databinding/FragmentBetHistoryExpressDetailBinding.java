/*
 * Binds the express bet detail layout, with back and copy buttons, a coefficient section, a payout
 * block and a list, to typed fields. The inflate overloads build the tree from
 * fragment_bet_history_express_detail and delegate to bind. bind checks the required views one
 * after another in a fixed order and stops at the first one that is missing. After that, it passes
 * the found views, the nested payout binding and the root to the private constructor. getRoot
 * returns the top ConstraintLayout, which is also stored as swipeRefreshLayout.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentBetHistoryExpressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnCopy;

  /**
   * The payout block is exposed as its own binding object, so its inner views belong to that class
   * and not to this one.
   */
  @NonNull
  public final ItemBetHistoryPayoutBinding layoutBetAndPayout;

  @NonNull
  public final ConstraintLayout layoutCof;

  @NonNull
  public final ProgressBar progressHistory;

  @NonNull
  public final RecyclerView rvBetsHistory;

  /**
   * This is the root view again, not a child, since bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBetId;

  @NonNull
  public final TextView tvCofValue;

  @NonNull
  public final TextView tvTitleCof;

  private FragmentBetHistoryExpressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnBack, @NonNull ImageView ivBtnCopy,
      @NonNull ItemBetHistoryPayoutBinding layoutBetAndPayout,
      @NonNull ConstraintLayout layoutCof, @NonNull ProgressBar progressHistory,
      @NonNull RecyclerView rvBetsHistory, @NonNull ConstraintLayout swipeRefreshLayout,
      @NonNull TextView tvBetId, @NonNull TextView tvCofValue, @NonNull TextView tvTitleCof) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnCopy = ivBtnCopy;
    this.layoutBetAndPayout = layoutBetAndPayout;
    this.layoutCof = layoutCof;
    this.progressHistory = progressHistory;
    this.rvBetsHistory = rvBetsHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBetId = tvBetId;
    this.tvCofValue = tvCofValue;
    this.tvTitleCof = tvTitleCof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentBetHistoryExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetHistoryExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root.
    // Attaching afterwards with addView requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bet_history_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetHistoryExpressDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. The code
    // after the block can therefore report exactly which view was missing.
    missingId: {
      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivBtnCopy;
      ImageView ivBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCopy == null) {
        break missingId;
      }

      id = R.id.layoutBetAndPayout;
      View layoutBetAndPayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetAndPayout == null) {
        break missingId;
      }
      // Binding the nested layout checks its own required views, so a failure there comes from
      // this call rather than from the checks in this method.
      ItemBetHistoryPayoutBinding binding_layoutBetAndPayout = ItemBetHistoryPayoutBinding.bind(layoutBetAndPayout);

      id = R.id.layoutCof;
      ConstraintLayout layoutCof = ViewBindings.findChildViewById(rootView, id);
      if (layoutCof == null) {
        break missingId;
      }

      id = R.id.progressHistory;
      ProgressBar progressHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressHistory == null) {
        break missingId;
      }

      id = R.id.rvBetsHistory;
      RecyclerView rvBetsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBetsHistory == null) {
        break missingId;
      }

      // No lookup happens here, because the root is cast and reused. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before tvBetId is checked.
      ConstraintLayout swipeRefreshLayout = (ConstraintLayout) rootView;

      id = R.id.tvBetId;
      TextView tvBetId = ViewBindings.findChildViewById(rootView, id);
      if (tvBetId == null) {
        break missingId;
      }

      id = R.id.tvCofValue;
      TextView tvCofValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCofValue == null) {
        break missingId;
      }

      id = R.id.tvTitleCof;
      TextView tvTitleCof = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCof == null) {
        break missingId;
      }

      // This is reached only if all eight lookups and the nested bind succeeded. rootView is cast
      // again for the private root field.
      return new FragmentBetHistoryExpressDetailBinding((ConstraintLayout) rootView, ivBtnBack,
          ivBtnCopy, binding_layoutBetAndPayout, layoutCof, progressHistory, rvBetsHistory,
          swipeRefreshLayout, tvBetId, tvCofValue, tvTitleCof);
    }
    // Only the first missing ID is reported. If both tvBetId and tvTitleCof are absent, the
    // message names tvBetId, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
