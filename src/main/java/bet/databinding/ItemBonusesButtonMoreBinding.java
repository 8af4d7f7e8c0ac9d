/*
 * Wraps the FrameLayout root of item_bonuses_button_more and its one MaterialButton, found by id,
 * so callers use btnMoreBonuses without searching the view tree again. Both inflate overloads end
 * in bind, which throws rather than return a holder whose button is missing.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ItemBonusesButtonMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnMoreBonuses;

  private ItemBonusesButtonMoreBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnMoreBonuses) {
    this.rootView = rootView;
    this.btnMoreBonuses = btnMoreBonuses;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusesButtonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusesButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root while parent still supplies its layout
    // params. A true attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_bonuses_button_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusesButtonMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnMoreBonuses is absent, the break skips the constructor, and id still holds
    // R.id.btnMoreBonuses for the thrown message.
    missingId: {
      id = R.id.btnMoreBonuses;
      MaterialButton btnMoreBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreBonuses == null) {
        break missingId;
      }

      return new ItemBonusesButtonMoreBinding((FrameLayout) rootView, btnMoreBonuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
