/*
 * Wraps an inflated ConstraintLayout row that holds a title text and a value text, and exposes
 * both as fields next to the root. Either inflate overload inflates the layout, attaches it by
 * hand when asked, and hands it to bind. bind requires both text views and throws with the name of
 * the first one missing.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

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
    // Inflating with attachToRoot false keeps the returned view as the row itself. Passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the title and then the value beneath rootView, then casts the root to
   * ConstraintLayout; a root of any other type throws ClassCastException only after both lookups
   * succeed.
   */
  @NonNull
  public static ItemInsuranceBalanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Example: if both views are absent, the break happens at tvInsuranceTitle, so
    // tvInsuranceValue is never looked up and only the title's id appears in the message.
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

      return new ItemInsuranceBalanceBinding((ConstraintLayout) rootView, tvInsuranceTitle,
          tvInsuranceValue);
    }
    // Reached only through a break, with id naming the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
