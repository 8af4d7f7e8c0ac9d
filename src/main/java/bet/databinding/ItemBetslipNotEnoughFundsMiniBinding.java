/*
 * Wraps the LinearLayout root of item_betslip_not_enough_funds_mini and its TextView. The child id
 * tvNotEnoughFundsText is the same one ItemBetslipNotEnoughFundsBinding uses, so code that only
 * sets that text can work with either holder's field. The two classes share no type beyond
 * ViewBinding.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemBetslipNotEnoughFundsMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotEnoughFundsText;

  private ItemBetslipNotEnoughFundsMiniBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotEnoughFundsText) {
    this.rootView = rootView;
    this.tvNotEnoughFundsText = tvNotEnoughFundsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetslipNotEnoughFundsMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetslipNotEnoughFundsMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params and keeps the
    // returned view the root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_betslip_not_enough_funds_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetslipNotEnoughFundsMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvNotEnoughFundsText;
      TextView tvNotEnoughFundsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughFundsText == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. Casting rootView throws ClassCastException if bind
      // is handed a view whose class is not LinearLayout.
      return new ItemBetslipNotEnoughFundsMiniBinding((LinearLayout) rootView, tvNotEnoughFundsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
