/*
 * Gives typed access to the deposit and sum containers, the plus icon and the currency, deposit
 * and sum texts of the view_deposit_header layout, under a LinearLayout root. inflate builds the
 * view tree and passes its root to bind. bind looks up the six children in field order, and the
 * first null ends the search with an exception. The fields are final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

@SuppressWarnings("ALL")
public final class ViewDepositHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerDeposit;

  @NonNull
  public final LinearLayout containerSum;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvSum;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ViewDepositHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDeposit, @NonNull LinearLayout containerSum,
      @NonNull AppCompatImageView ivPlus, @NonNull TextView tvCurrency, @NonNull TextView tvDeposit,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.containerDeposit = containerDeposit;
    this.containerSum = containerSum;
    this.ivPlus = ivPlus;
    this.tvCurrency = tvCurrency;
    this.tvDeposit = tvDeposit;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepositHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDepositHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching happens only through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_deposit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepositHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the error path always reports the child that
      // failed and never an earlier one.
      id = R.id.containerDeposit;
      LinearLayout containerDeposit = ViewBindings.findChildViewById(rootView, id);
      if (containerDeposit == null) {
        break missingId;
      }

      id = R.id.containerSum;
      LinearLayout containerSum = ViewBindings.findChildViewById(rootView, id);
      if (containerSum == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      // The found view must be an AppCompatImageView; a view of another type under this id throws
      // ClassCastException at this assignment.
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewDepositHeaderBinding((LinearLayout) rootView, containerDeposit, containerSum,
          ivPlus, tvCurrency, tvDeposit, tvSum);
    }
    // Example: if containerSum and tvSum are both absent, only containerSum is reported, since it
    // is checked before tvSum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
