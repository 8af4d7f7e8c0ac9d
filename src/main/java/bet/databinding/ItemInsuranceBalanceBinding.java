/*
 * Binds the item_insurance_balance layout, a ConstraintLayout root with two text views,
 * tvInsuranceTitle and tvInsuranceValue. inflate creates the tree and hands it to bind. bind
 * returns an object only when both children are found, and otherwise reports the first missing one
 * in a thrown exception.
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

/** @noinspection ALL*/
public final class ItemInsuranceBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvInsuranceValue;

  private ItemInsuranceBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInsuranceTitle, @NonNull TextView tvInsuranceValue) {
    this.rootView = rootView;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvInsuranceValue = tvInsuranceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout parameters; attaching happens in the
    // next step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves the failing ID
    // ready for the error message.
    missingId: {
      id = R.id.tvInsuranceTitle;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tvInsuranceValue;
      TextView tvInsuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceValue == null) {
        break missingId;
      }

      // This is reached only when both text views exist; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemInsuranceBalanceBinding((ConstraintLayout) rootView, tvInsuranceTitle,
          tvInsuranceValue);
    }
    // When both views are absent, tvInsuranceTitle is named, because it is checked first and stops
    // the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
