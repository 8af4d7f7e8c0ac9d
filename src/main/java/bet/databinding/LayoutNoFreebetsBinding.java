/*
 * Binds the no-freebets layout. bind takes the inflated LinearLayout root, requires a
 * MaterialButton and a TextView beneath it, and returns a binding exposing both, or throws naming
 * the first missing id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutNoFreebetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btnPromotions; it must be a MaterialButton, because the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final MaterialButton btnPromotions;

  @NonNull
  public final TextView tvMessage;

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
    View root = inflater.inflate(R.layout.layout_no_freebets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFreebetsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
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

      // The arguments follow the constructor's order: root, then button, then message.
      return new LayoutNoFreebetsBinding((LinearLayout) rootView, btnPromotions, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
