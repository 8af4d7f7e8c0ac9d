/*
 * Gives typed access to the promo-code title, the input layout and its edit text, the error text
 * and the activate button of the view_promo_code_input layout under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind finds the five children in field
 * order and throws at the first one missing, so a binding exists only when the layout has all
 * five. The edit text and its input layout are found separately by id from the root, so each needs
 * its own id in the layout.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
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
   * Private, so only bind creates instances, and only after all five lookups have succeeded.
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
    // Uses no parent, so the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false leaves attaching to the explicit step below.
    View root = inflater.inflate(R.layout.view_promo_code_input, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoCodeInputBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnActivate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      // The view under etPromoCode must be a TextInputEditText; a plain EditText there throws
      // ClassCastException at this assignment.
      TextInputEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.tilPromoCode;
      // The lookup runs from the root, not from the edit text found above, so the input layout may
      // sit anywhere among the root's descendants.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPromoCodeInputBinding((ConstraintLayout) rootView, btnActivate, etPromoCode,
          tilPromoCode, tvErrorText, tvPromoCodeTitle);
    }
    // For example, a layout missing tvErrorText reports that id's resource name, and
    // tvPromoCodeTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
