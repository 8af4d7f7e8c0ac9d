/*
 * Binds an outrider-name item whose layout is a single TextView. bind checks the root, casts it,
 * and stores it twice: as the root and as outriderFilterName.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemOutriderNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text here changes the root view.
   */
  @NonNull
  public final TextView outriderFilterName;

  private ItemOutriderNameBinding(@NonNull TextView rootView,
      @NonNull TextView outriderFilterName) {
    this.rootView = rootView;
    this.outriderFilterName = outriderFilterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutriderNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemOutriderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outrider_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutriderNameBinding bind(@NonNull View rootView) {
    // Explicit null check, because casting null would otherwise succeed without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView outriderFilterName = (TextView) rootView;

    return new ItemOutriderNameBinding((TextView) rootView, outriderFilterName);
  }
}
