/*
 * Wraps the LinearLayout root of item_betslip_not_enough_funds and its single TextView, which is
 * resolved once by id. Both inflate overloads delegate to bind, which either returns a fully
 * populated holder or throws, so a caller never receives a binding with a null field.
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

public final class ItemBetslipNotEnoughFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotEnoughFundsText;

  private ItemBetslipNotEnoughFundsBinding(@NonNull LinearLayout rootView,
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
  public static ItemBetslipNotEnoughFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetslipNotEnoughFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and false makes inflate return the new root.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_betslip_not_enough_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetslipNotEnoughFundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvNotEnoughFundsText;
      TextView tvNotEnoughFundsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughFundsText == null) {
        break missingId;
      }

      return new ItemBetslipNotEnoughFundsBinding((LinearLayout) rootView, tvNotEnoughFundsText);
    }
    // This is reached only by a break. getResourceName turns the failed id into its
    // package:type/entry name for the message, so a layout lacking tvNotEnoughFundsText reports
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
