/*
 * Wraps the view_bottom_sheet_button layout, whose root is itself the button, so inflate and bind
 * yield a holder in which getRoot() and btnAction are one MaterialButton.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.vulkan.R;

import com.google.android.material.button.MaterialButton;

public final class ViewBottomSheetButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnAction;

  private ViewBottomSheetButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated button rather than parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetButtonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check rejects a null root with a named
    // exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton fails here with ClassCastException.
    MaterialButton btnAction = (MaterialButton) rootView;

    return new ViewBottomSheetButtonBinding((MaterialButton) rootView, btnAction);
  }
}
