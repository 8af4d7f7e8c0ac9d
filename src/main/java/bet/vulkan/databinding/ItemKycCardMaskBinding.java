/*
 * Wraps an inflated LinearLayout that holds one masked-text TextView, and exposes it with the root
 * as the binding's fields. The inflate overloads inflate the layout and, if asked, attach it
 * before calling bind. bind throws with the id's resource name when tvMask is absent.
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

public final class ItemKycCardMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMask;

  private ItemKycCardMaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMask) {
    this.rootView = rootView;
    this.tvMask = tvMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycCardMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycCardMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the LinearLayout itself is returned and bound. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kyc_card_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycCardMaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tvMask;
      // The only lookup, searched beneath the root. If it fails, the break leaves id at
      // R.id.tvMask for the message.
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      // The root is cast only after tvMask is found, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new ItemKycCardMaskBinding((LinearLayout) rootView, tvMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
