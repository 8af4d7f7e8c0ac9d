/*
 * Binds an odd-format radio item whose whole layout is a single RadioButton. inflate builds it and
 * bind wraps it, exposing the same view both through getRoot and as radioBtnOddFormat.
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

public final class ItemOddFormatRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Same object as rootView, so any state set here, such as checked or text, applies to the root
   * itself.
   */
  @NonNull
  public final RadioButton radioBtnOddFormat;

  private ItemOddFormatRadioBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioBtnOddFormat) {
    this.rootView = rootView;
    this.radioBtnOddFormat = radioBtnOddFormat;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddFormatRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddFormatRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RadioButton itself rather than parent, which the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.item_odd_format_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddFormatRadioBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since there are no children to look up and the cast below would let
    // null pass.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with ClassCastException. No child search is done
    // because the root is the only view.
    RadioButton radioBtnOddFormat = (RadioButton) rootView;

    return new ItemOddFormatRadioBinding((RadioButton) rootView, radioBtnOddFormat);
  }
}
