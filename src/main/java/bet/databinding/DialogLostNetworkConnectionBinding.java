/*
 * Binds the dialog_lost_network_connection layout, rooted in a ConstraintLayout, to its refresh
 * button and message text view. inflate builds the tree and bind resolves both ids, returning a
 * binding or throwing when either is missing.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class DialogLostNetworkConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final TextView tvMessageLostConnection;

  /**
   * Private; bind creates it only once both child views are known to be non-null.
   */
  private DialogLostNetworkConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull TextView tvMessageLostConnection) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.tvMessageLostConnection = tvMessageLostConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLostNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLostNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not the parent, comes back for bind; asking to attach with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_lost_network_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLostNetworkConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // btnRefresh is checked first, so if both views are missing the error names btnRefresh.
      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.tvMessageLostConnection;
      TextView tvMessageLostConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLostConnection == null) {
        break missingId;
      }

      return new DialogLostNetworkConnectionBinding((ConstraintLayout) rootView, btnRefresh,
          tvMessageLostConnection);
    }
    // Reached only by break; id still holds the missing view's id, which getResourceName turns
    // into a name such as ...:id/tvMessageLostConnection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
