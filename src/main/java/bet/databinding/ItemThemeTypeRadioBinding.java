/*
 * Wraps a layout whose root is a single RadioButton, so the root and radioBtnThemeType are the
 * same object. No child search happens; bind only checks for null and casts.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemThemeTypeRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioBtnThemeType;

  private ItemThemeTypeRadioBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioBtnThemeType) {
    this.rootView = rootView;
    this.radioBtnThemeType = radioBtnThemeType;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When asked, addView attaches the returned RadioButton,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_type_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeRadioBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RadioButton radioBtnThemeType = (RadioButton) rootView;

    return new ItemThemeTypeRadioBinding((RadioButton) rootView, radioBtnThemeType);
  }
}
