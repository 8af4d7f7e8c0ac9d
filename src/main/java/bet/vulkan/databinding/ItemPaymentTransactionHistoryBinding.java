/*
 * Binds the item_payment_transaction_history layout to typed fields for one row of transaction
 * history. The row has a copy button, two Flow helpers, a divider, a card, and text views for
 * amount, date and time, hash, month header, payment method, status and type. The inflate
 * overloads create the tree and pass it to bind, which checks all twelve children in a fixed
 * order. The first missing child ends the checks and causes a NullPointerException naming its ID.
 * When all are found, one instance holds final references to each child, and getRoot returns the
 * outer ConstraintLayout.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ItemPaymentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyClipboard;

  /**
   * Flow helper that arranges the views it references; which views those are is set in the layout,
   * not in this class.
   */
  @NonNull
  public final Flow flowTransaction;

  @NonNull
  public final Flow flowType;

  /**
   * Typed only as View, so the divider can be any widget type without a change here.
   */
  @NonNull
  public final View headerDividerView;

  /**
   * CardView found by ID like the text views, so a layout without it fails bind.
   */
  @NonNull
  public final CardView lCardFinished;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHashTransaction;

  /**
   * Month header text; like every other field it is required, so the layout must always contain
   * it, even if the caller hides it for some rows.
   */
  @NonNull
  public final TextView tvMonthHeader;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTransactionStatus;

  @NonNull
  public final TextView tvTypeTransaction;

  private ItemPaymentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyClipboard, @NonNull Flow flowTransaction, @NonNull Flow flowType,
      @NonNull View headerDividerView, @NonNull CardView lCardFinished, @NonNull TextView tvAmount,
      @NonNull TextView tvDateTime, @NonNull TextView tvHashTransaction,
      @NonNull TextView tvMonthHeader, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvTransactionStatus, @NonNull TextView tvTypeTransaction) {
    this.rootView = rootView;
    this.btnCopyClipboard = btnCopyClipboard;
    this.flowTransaction = flowTransaction;
    this.flowType = flowType;
    this.headerDividerView = headerDividerView;
    this.lCardFinished = lCardFinished;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvHashTransaction = tvHashTransaction;
    this.tvMonthHeader = tvMonthHeader;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTransactionStatus = tvTransactionStatus;
    this.tvTypeTransaction = tvTypeTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the row root, which bind casts; a true
    // attachToParent is handled by the addView that follows.
    View root = inflater.inflate(R.layout.item_payment_transaction_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.btnCopyClipboard;
      // The button is checked first, so a layout missing both the button and a text view reports
      // btnCopyClipboard.
      Button btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyClipboard == null) {
        break missingId;
      }

      id = R.id.flowTransaction;
      Flow flowTransaction = ViewBindings.findChildViewById(rootView, id);
      if (flowTransaction == null) {
        break missingId;
      }

      id = R.id.flowType;
      Flow flowType = ViewBindings.findChildViewById(rootView, id);
      if (flowType == null) {
        break missingId;
      }

      id = R.id.headerDividerView;
      // Found as a plain View to match the field type, so no cast to a narrower type is involved.
      View headerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerView == null) {
        break missingId;
      }

      id = R.id.lCardFinished;
      CardView lCardFinished = ViewBindings.findChildViewById(rootView, id);
      if (lCardFinished == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvHashTransaction;
      TextView tvHashTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTransaction == null) {
        break missingId;
      }

      id = R.id.tvMonthHeader;
      TextView tvMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthHeader == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      id = R.id.tvTypeTransaction;
      TextView tvTypeTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTransaction == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; the root cast needs a ConstraintLayout and
      // throws ClassCastException for any other root.
      return new ItemPaymentTransactionHistoryBinding((ConstraintLayout) rootView, btnCopyClipboard,
          flowTransaction, flowType, headerDividerView, lCardFinished, tvAmount, tvDateTime,
          tvHashTransaction, tvMonthHeader, tvPaymentMethod, tvTransactionStatus,
          tvTypeTransaction);
    }
    // Example: if the first five lookups succeed and tvAmount fails, id is R.id.tvAmount and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
