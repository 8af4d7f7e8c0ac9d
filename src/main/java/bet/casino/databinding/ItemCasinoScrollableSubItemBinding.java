/*
 * Maps the item_casino_scrollable_sub_item layout, a LinearLayout root holding a shaped logo image
 * and a name text view, to typed fields. Both inflate overloads produce the view tree and pass it
 * to bind. bind looks up ivLogo, then tvItemName, and returns a binding only when both exist;
 * otherwise it throws, naming the first one missing.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCasinoScrollableSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Called only from bind after both lookups succeed, so neither view field is ever null.
   */
  private ItemCasinoScrollableSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivLogo, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoScrollableSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoScrollableSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater choose matching layout params, while attaching is left to the
    // check below, which calls addView on the parent and so needs it non-null.
    View root = inflater.inflate(R.layout.item_casino_scrollable_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoScrollableSubItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in order, with id updated first; if both views are missing, only ivLogo is
      // reported, because the block is left at the first failure.
      id = R.id.ivLogo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // A root of any other class than LinearLayout makes this cast throw ClassCastException.
      return new ItemCasinoScrollableSubItemBinding((LinearLayout) rootView, ivLogo, tvItemName);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
