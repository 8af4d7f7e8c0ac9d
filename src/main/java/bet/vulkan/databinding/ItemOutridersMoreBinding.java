/*
 * Binds the item_outriders_more layout, a LinearLayout holding two text views, to typed fields.
 * The inflate overloads create the tree and call bind. bind requires both text views and fails on
 * the first one it cannot find. A caller then sets text through tvLabel and tvMoreCount on the
 * returned instance.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ItemOutridersMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoreCount;

  private ItemOutridersMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutridersMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutridersMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below so that the value returned
    // here is always the layout root.
    View root = inflater.inflate(R.layout.item_outriders_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutridersMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvLabel;
      // tvLabel is checked first; if both views are missing, the message names tvLabel.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMoreCount;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemOutridersMoreBinding((LinearLayout) rootView, tvLabel, tvMoreCount);
    }
    // Example: if tvLabel is found and tvMoreCount is not, id equals R.id.tvMoreCount and the
    // exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
