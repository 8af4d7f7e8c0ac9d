/*
 * Wraps an inflated insurance card that holds an image and a Material switch, and exposes both as
 * fields with the card as the root. The inflate overloads inflate the layout, optionally attach it
 * to a parent, and pass it to bind. bind requires both children and throws with the resource name
 * of the first one absent.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemInsuranceBetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivInsuranceBet;

  @NonNull
  public final SwitchMaterial switchInsurance;

  private ItemInsuranceBetBinding(@NonNull CardView rootView, @NonNull ImageView ivInsuranceBet,
      @NonNull SwitchMaterial switchInsurance) {
    this.rootView = rootView;
    this.ivInsuranceBet = ivInsuranceBet;
    this.switchInsurance = switchInsurance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card, not parent, is what gets bound; the manual addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the image and then the switch beneath rootView. A view that carries the right id but
   * a different class fails with ClassCastException at its assignment instead of the missing-view
   * error.
   */
  @NonNull
  public static ItemInsuranceBetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivInsuranceBet;
      ImageView ivInsuranceBet = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceBet == null) {
        break missingId;
      }

      id = R.id.switchInsurance;
      // Checked only after ivInsuranceBet was found; if the switch alone is absent, the message
      // names R.id.switchInsurance.
      SwitchMaterial switchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (switchInsurance == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a CardView, or this cast
      // throws.
      return new ItemInsuranceBetBinding((CardView) rootView, ivInsuranceBet, switchInsurance);
    }
    // Reached only through a break, and the message resolves id to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
