/*
 * Binds the layout shown when there are no free bets, exposing a promotions button and a message
 * text as typed fields. inflate creates the view tree and hands it to bind, which finds
 * btnPromotions and then tvMessage under the root. The object is built only if both exist, and
 * otherwise bind throws naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;

public final class LayoutNoFreebetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPromotions;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so each instance is built by bind with views it has already checked.
   */
  private LayoutNoFreebetsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPromotions, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnPromotions = btnPromotions;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFreebetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFreebetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns this layout's root, not the parent, even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.layout_no_freebets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFreebetsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out; with btnPromotions found but tvMessage absent, id stays
    // R.id.tvMessage.
    missingId: {
      id = R.id.btnPromotions;
      MaterialButton btnPromotions = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotions == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutNoFreebetsBinding((LinearLayout) rootView, btnPromotions, tvMessage);
    }
    // The break path lands here with id naming the failed lookup, which is turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
