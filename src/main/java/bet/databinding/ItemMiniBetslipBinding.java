/*
 * Holds the sumValue text view of item_mini_betslip together with its ConstraintLayout root. The
 * inflate overloads build the layout and pass the root to bind. bind resolves sumValue by id and
 * either wraps both views in a binding or throws a NullPointerException naming the id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemMiniBetslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sumValue;

  private ItemMiniBetslipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sumValue) {
    this.rootView = rootView;
    this.sumValue = sumValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied and nothing is attached; the caller adds
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mini_betslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniBetslipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.sumValue;
      // The search covers the children of rootView and their descendants, so the id must sit below
      // the root, not on it.
      TextView sumValue = ViewBindings.findChildViewById(rootView, id);
      if (sumValue == null) {
        break missingId;
      }

      return new ItemMiniBetslipBinding((ConstraintLayout) rootView, sumValue);
    }
    // Reachable only after the break, with id holding the sumValue id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
