/*
 * Binds item_casino_transaction_title, whose root is a single TextView, so no child lookups are
 * needed: inflate loads the layout, optionally attaches it, and bind only checks for null and
 * casts.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.casino.R;

public final class ItemCasinoTransactionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCasinoTransactionTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoTransactionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoTransactionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_casino_transaction_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoTransactionTitleBinding bind(@NonNull View rootView) {
    // The parameter annotation does not stop a null at run time, so this check throws with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    return new ItemCasinoTransactionTitleBinding((TextView) rootView);
  }
}
