/*
 * Binds the item_appliable_free_bet layout, a LinearLayout row holding an icon, a SwitchMaterial
 * and a title. inflate builds the view tree and defers to bind, which finds the three children by
 * id in order. bind either builds an instance with every field set or throws an exception naming
 * the first missing id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemAppliableFreeBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreebetIcon;

  /**
   * A Material switch; its checked state lives in the view itself, and this binding keeps no copy
   * of it.
   */
  @NonNull
  public final SwitchMaterial switchEnabled;

  @NonNull
  public final TextView tvFreebetTitle;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ItemAppliableFreeBetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFreebetIcon, @NonNull SwitchMaterial switchEnabled,
      @NonNull TextView tvFreebetTitle) {
    this.rootView = rootView;
    this.ivFreebetIcon = ivFreebetIcon;
    this.switchEnabled = switchEnabled;
    this.tvFreebetTitle = tvFreebetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliableFreeBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliableFreeBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // returning the row itself. When attachToParent is true, addView on parent needs it non-null.
    View root = inflater.inflate(R.layout.item_appliable_free_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliableFreeBetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first gap: if switchEnabled is absent, id is left at
      // R.id.switchEnabled and tvFreebetTitle is never searched.
      id = R.id.ivFreebetIcon;
      ImageView ivFreebetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreebetIcon == null) {
        break missingId;
      }

      id = R.id.switchEnabled;
      SwitchMaterial switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.tvFreebetTitle;
      TextView tvFreebetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreebetTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemAppliableFreeBetBinding((LinearLayout) rootView, ivFreebetIcon, switchEnabled,
          tvFreebetTitle);
    }
    // Only reached through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
