/*
 * Gives the payment transaction history screen typed references to its views. The root of this
 * screen is a SwipeRefreshLayout, and the included no-transactions section gets its own nested
 * binding. inflate builds the view tree and hands it to bind. bind checks each required id in
 * order and either returns the finished object or throws naming the first missing id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentPaymentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding over the included section's container view, so that section's inner views are
   * reached through this field rather than being looked up here.
   */
  @NonNull
  public final LayoutPaymentNoTransactionsBinding layoutNoTransactions;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Same object as rootView; bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoTransactions;

  private FragmentPaymentTransactionHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutPaymentNoTransactionsBinding layoutNoTransactions,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvTransactions,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoTransactions) {
    this.rootView = rootView;
    this.layoutNoTransactions = layoutNoTransactions;
    this.progress = progress;
    this.rvTransactions = rvTransactions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoTransactions = tvNoTransactions;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own SwipeRefreshLayout root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payment_transaction_history, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break from any failed lookup jumps past the return to the throw, where id still names the
    // view that was not found.
    missingId: {
      id = R.id.layoutNoTransactions;
      View layoutNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTransactions == null) {
        break missingId;
      }
      // Wraps the found container in its own binding type right away, before the remaining lookups
      // run, so a later missing view still aborts the whole bind.
      LayoutPaymentNoTransactionsBinding binding_layoutNoTransactions = LayoutPaymentNoTransactionsBinding.bind(layoutNoTransactions);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // The root itself, taken by cast because findChildViewById looks only at descendants; a root
      // of another type throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvNoTransactions;
      TextView tvNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransactions == null) {
        break missingId;
      }

      return new FragmentPaymentTransactionHistoryBinding((SwipeRefreshLayout) rootView,
          binding_layoutNoTransactions, progress, rvTransactions, swipeRefreshLayout,
          tvNoTransactions);
    }
    // Converts the failing id to its "package:type/name" resource name so the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
