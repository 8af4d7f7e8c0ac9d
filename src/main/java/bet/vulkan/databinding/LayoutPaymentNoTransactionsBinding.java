/*
 * Binds the empty-transactions payment layout, exposing its single replenish button as a typed
 * field. inflate builds the view tree and hands it to bind. bind finds the button under the root
 * and throws with the button's resource name if it is absent, so a returned binding always holds a
 * non-null button.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutPaymentNoTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReplenish;

  private LayoutPaymentNoTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReplenish) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentNoTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentNoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; a true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.layout_payment_no_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentNoTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means btnReplenish itself was not found.
    missingId: {
      id = R.id.btnReplenish;
      MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other type throws ClassCastException.
      return new LayoutPaymentNoTransactionsBinding((LinearLayout) rootView, btnReplenish);
    }
    // Only reachable through the break, so the message always names btnReplenish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
