/*
 * Wraps the payout section of a bet-history item in a binding. The layout is a ConstraintLayout
 * whose sixteen required children are three refund buttons, a guideline, an image, a nested refund
 * layout, a progress bar, a message list and seven text views. Both inflate overloads inflate the
 * layout resource and then call bind. bind resolves the sixteen IDs in a fixed order and builds
 * the binding only when every one is found. A single missing view aborts with a
 * NullPointerException naming its ID, so a caller can use every public field without null checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ItemBetHistoryPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three refund buttons are separate views found by separate IDs. Showing or hiding any of
   * them is left to whoever holds the binding.
   */
  @NonNull
  public final MaterialButton btnCancelRefund;

  @NonNull
  public final MaterialButton btnRefund;

  @NonNull
  public final MaterialButton btnStartRefund;

  /**
   * A Guideline only anchors constraints and draws nothing.
   */
  @NonNull
  public final Guideline guidLineBottom16;

  @NonNull
  public final ImageView ivFreeOrInsuranceBet;

  /**
   * layoutRefund is itself a ConstraintLayout nested under the root. The views after it are still
   * looked up from the root, so they are found whether they sit inside layoutRefund or beside it.
   */
  @NonNull
  public final ConstraintLayout layoutRefund;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Only the RecyclerView is located here. No adapter or layout manager is set in this class, so
   * the caller must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final TextView tvBetTitle;

  @NonNull
  public final TextView tvBetValue;

  @NonNull
  public final TextView tvPayoutTitle;

  @NonNull
  public final TextView tvPayoutValue;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvRefundValue;

  @NonNull
  public final TextView tvRefundValueTitle;

  /**
   * Private, so a binding exists only after bind has confirmed all sixteen views. Each field is
   * then final and non-null.
   */
  private ItemBetHistoryPayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelRefund, @NonNull MaterialButton btnRefund,
      @NonNull MaterialButton btnStartRefund, @NonNull Guideline guidLineBottom16,
      @NonNull ImageView ivFreeOrInsuranceBet, @NonNull ConstraintLayout layoutRefund,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvMessageList,
      @NonNull TextView tvBetTitle, @NonNull TextView tvBetValue, @NonNull TextView tvPayoutTitle,
      @NonNull TextView tvPayoutValue, @NonNull TextView tvRefundTitle,
      @NonNull TextView tvRefundValue, @NonNull TextView tvRefundValueTitle) {
    this.rootView = rootView;
    this.btnCancelRefund = btnCancelRefund;
    this.btnRefund = btnRefund;
    this.btnStartRefund = btnStartRefund;
    this.guidLineBottom16 = guidLineBottom16;
    this.ivFreeOrInsuranceBet = ivFreeOrInsuranceBet;
    this.layoutRefund = layoutRefund;
    this.pbProgress = pbProgress;
    this.rvMessageList = rvMessageList;
    this.tvBetTitle = tvBetTitle;
    this.tvBetValue = tvBetValue;
    this.tvPayoutTitle = tvPayoutTitle;
    this.tvPayoutValue = tvPayoutValue;
    this.tvRefundTitle = tvRefundTitle;
    this.tvRefundValue = tvRefundValue;
    this.tvRefundValueTitle = tvRefundValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached through addView
    // afterwards, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bet_history_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryPayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Sixteen lookups run in field order, each storing its ID in id first. If, say, pbProgress and
    // tvBetTitle are both missing, the block is left at pbProgress and only that ID is reported.
    missingId: {
      id = R.id.btnCancelRefund;
      MaterialButton btnCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRefund == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      MaterialButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btnStartRefund;
      MaterialButton btnStartRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRefund == null) {
        break missingId;
      }

      id = R.id.guidLineBottom16;
      Guideline guidLineBottom16 = ViewBindings.findChildViewById(rootView, id);
      if (guidLineBottom16 == null) {
        break missingId;
      }

      id = R.id.ivFreeOrInsuranceBet;
      ImageView ivFreeOrInsuranceBet = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeOrInsuranceBet == null) {
        break missingId;
      }

      id = R.id.layoutRefund;
      // Typed as ConstraintLayout, so the view with this ID must be one, or the assignment throws
      // ClassCastException.
      ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvMessageList;
      // A RecyclerView with this ID must exist in the inflated tree even when the list it shows
      // would be empty.
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.tvBetTitle;
      TextView tvBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTitle == null) {
        break missingId;
      }

      id = R.id.tvBetValue;
      TextView tvBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValue == null) {
        break missingId;
      }

      id = R.id.tvPayoutTitle;
      TextView tvPayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutTitle == null) {
        break missingId;
      }

      id = R.id.tvPayoutValue;
      TextView tvPayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutValue == null) {
        break missingId;
      }

      id = R.id.tvRefundTitle;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundValue;
      TextView tvRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundValue == null) {
        break missingId;
      }

      id = R.id.tvRefundValueTitle;
      TextView tvRefundValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundValueTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The root cast throws ClassCastException if
      // the layout's top-level view is not a ConstraintLayout.
      return new ItemBetHistoryPayoutBinding((ConstraintLayout) rootView, btnCancelRefund,
          btnRefund, btnStartRefund, guidLineBottom16, ivFreeOrInsuranceBet, layoutRefund,
          pbProgress, rvMessageList, tvBetTitle, tvBetValue, tvPayoutTitle, tvPayoutValue,
          tvRefundTitle, tvRefundValue, tvRefundValueTitle);
    }
    // The resource name is used in the message so a failure points to the layout entry, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
