/*
 * Binds the layout shown when there are no active bets, exposing its button and message text as
 * typed fields. inflate creates the view tree and hands it to bind, which finds btnReplenish and
 * then tvMessage under the root. The object is built only if both are present; otherwise bind
 * throws naming the first ID it could not find.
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

public final class LayoutNoActiveBetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReplenish;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so instances exist only after bind has found both required views.
   */
  private LayoutNoActiveBetsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReplenish, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoActiveBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoActiveBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view; attaching to parent, if asked for, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.layout_no_active_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoActiveBetsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both views are absent the error names btnReplenish,
    // because the check stops before tvMessage.
    missingId: {
      id = R.id.btnReplenish;
      MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; another type throws ClassCastException.
      return new LayoutNoActiveBetsBinding((LinearLayout) rootView, btnReplenish, tvMessage);
    }
    // Reached only after a break, with id holding the lookup that returned null; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
