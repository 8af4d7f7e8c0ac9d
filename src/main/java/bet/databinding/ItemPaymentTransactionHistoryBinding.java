/*
 * Binds the item_payment_transaction_history layout: a ConstraintLayout root and sixteen child
 * views found by id. Both inflate overloads end in bind, which looks each id up in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find. On success the private
 * constructor stores every reference in a public final field, so the fields stay tied to the views
 * found at bind time.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemPaymentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTransactionIconContainer;

  /**
   * Typed as plain View, so any view class under this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View headerDividerView;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final ImageView ivIdCopied;

  @NonNull
  public final ImageView ivTransactionImage;

  /**
   * A CardView from the androidx cardview library. The lookup fails with a ClassCastException if
   * the view under this id has another class.
   */
  @NonNull
  public final CardView lCardFinished;

  @NonNull
  public final LinearLayout llCopyId;

  @NonNull
  public final LinearLayout llIdCopied;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvIdCopied;

  @NonNull
  public final TextView tvMonthHeader;

  @NonNull
  public final TextView tvOperationName;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionStatus;

  private ItemPaymentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTransactionIconContainer, @NonNull View headerDividerView,
      @NonNull ImageView ivCopyId, @NonNull ImageView ivIdCopied,
      @NonNull ImageView ivTransactionImage, @NonNull CardView lCardFinished,
      @NonNull LinearLayout llCopyId, @NonNull LinearLayout llIdCopied,
      @NonNull TextView tvBankName, @NonNull TextView tvCopyId, @NonNull TextView tvDateTime,
      @NonNull TextView tvIdCopied, @NonNull TextView tvMonthHeader,
      @NonNull TextView tvOperationName, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionStatus) {
    this.rootView = rootView;
    this.flTransactionIconContainer = flTransactionIconContainer;
    this.headerDividerView = headerDividerView;
    this.ivCopyId = ivCopyId;
    this.ivIdCopied = ivIdCopied;
    this.ivTransactionImage = ivTransactionImage;
    this.lCardFinished = lCardFinished;
    this.llCopyId = llCopyId;
    this.llIdCopied = llIdCopied;
    this.tvBankName = tvBankName;
    this.tvCopyId = tvCopyId;
    this.tvDateTime = tvDateTime;
    this.tvIdCopied = tvIdCopied;
    this.tvMonthHeader = tvMonthHeader;
    this.tvOperationName = tvOperationName;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and comes back
   * detached.
   */
  @NonNull
  public static ItemPaymentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here; parent only supplies layout params for the root. addView
   * attaches it afterwards when asked, which requires a non-null parent.
   */
  @NonNull
  public static ItemPaymentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The walk follows the id order. If, say, ivCopyId and tvBankName are both missing, it stops
      // at ivCopyId and the later lookups never run.
      id = R.id.flTransactionIconContainer;
      FrameLayout flTransactionIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTransactionIconContainer == null) {
        break missingId;
      }

      id = R.id.headerDividerView;
      View headerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerView == null) {
        break missingId;
      }

      id = R.id.ivCopyId;
      ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyId == null) {
        break missingId;
      }

      id = R.id.ivIdCopied;
      ImageView ivIdCopied = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCopied == null) {
        break missingId;
      }

      id = R.id.ivTransactionImage;
      ImageView ivTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.lCardFinished;
      CardView lCardFinished = ViewBindings.findChildViewById(rootView, id);
      if (lCardFinished == null) {
        break missingId;
      }

      id = R.id.llCopyId;
      LinearLayout llCopyId = ViewBindings.findChildViewById(rootView, id);
      if (llCopyId == null) {
        break missingId;
      }

      id = R.id.llIdCopied;
      LinearLayout llIdCopied = ViewBindings.findChildViewById(rootView, id);
      if (llIdCopied == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCopyId;
      TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvIdCopied;
      TextView tvIdCopied = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCopied == null) {
        break missingId;
      }

      id = R.id.tvMonthHeader;
      TextView tvMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthHeader == null) {
        break missingId;
      }

      id = R.id.tvOperationName;
      TextView tvOperationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationName == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      // Last lookup; passing it means the constructor call below receives no null argument.
      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout, the type getRoot returns. Any other root type
      // fails with a ClassCastException here.
      return new ItemPaymentTransactionHistoryBinding((ConstraintLayout) rootView,
          flTransactionIconContainer, headerDividerView, ivCopyId, ivIdCopied, ivTransactionImage,
          lCardFinished, llCopyId, llIdCopied, tvBankName, tvCopyId, tvDateTime, tvIdCopied,
          tvMonthHeader, tvOperationName, tvTransactionAmount, tvTransactionStatus);
    }
    // getResourceName maps the int still held in id to a name of the form package:id/entry. If
    // tvBankName was the failed lookup, the name ends in id/tvBankName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by that resource name, so it identifies exactly one
    // missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
