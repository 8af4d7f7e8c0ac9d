/*
 * Binds the five child views of the view_promo_code_input layout, rooted at a ConstraintLayout, to
 * public final fields. inflate builds the tree and passes it to bind. bind looks up each child by
 * ID in a fixed order and either returns a filled instance or throws a NullPointerException naming
 * the first ID not found. The Material input pieces are bound separately: tilPromoCode is the
 * TextInputLayout and etPromoCode is the TextInputEditText, each found by its own ID.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewPromoCodeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final TextInputEditText etPromoCode;

  @NonNull
  public final TextInputLayout tilPromoCode;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvPromoCodeTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ViewPromoCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnActivate, @NonNull TextInputEditText etPromoCode,
      @NonNull TextInputLayout tilPromoCode, @NonNull TextView tvErrorText,
      @NonNull TextView tvPromoCodeTitle) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.etPromoCode = etPromoCode;
    this.tilPromoCode = tilPromoCode;
    this.tvErrorText = tvErrorText;
    this.tvPromoCodeTitle = tvPromoCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true; addView below does the
    // attaching, and bind then reads the children from the same root either way.
    View root = inflater.inflate(R.layout.view_promo_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoCodeInputBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run in this order: btnActivate, etPromoCode, tilPromoCode, tvErrorText,
    // tvPromoCodeTitle. When several views are absent, only the earliest in that list appears in
    // the exception.
    missingId: {
      id = R.id.btnActivate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      TextInputEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.tilPromoCode;
      TextInputLayout tilPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPromoCode == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeTitle;
      TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeTitle == null) {
        break missingId;
      }

      return new ViewPromoCodeInputBinding((ConstraintLayout) rootView, btnActivate, etPromoCode,
          tilPromoCode, tvErrorText, tvPromoCodeTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
