/*
 * Binds a FrameLayout cell that shows an amount text. bind uses the root itself as the parent
 * field and looks up only tvAmount below it, so parent and getRoot() return the same FrameLayout.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemSaggestingCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; the name does not refer to the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView tvAmount;

  private ItemSaggestingCellBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parent,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaggestingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaggestingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the cell root. addView then does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_saggesting_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaggestingCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before the id lookup. A root that is not a FrameLayout throws
      // ClassCastException even if tvAmount exists.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new ItemSaggestingCellBinding((FrameLayout) rootView, parent, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
