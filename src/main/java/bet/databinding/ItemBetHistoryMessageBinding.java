/*
 * Wraps the message-item layout, a ConstraintLayout holding one image and two text views, in a
 * binding. inflate builds the tree from the layout resource and hands it to bind. bind looks up
 * the three children in order and returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemBetHistoryMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvDescriptionMessage;

  @NonNull
  public final TextView tvTitleMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemBetHistoryMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessage, @NonNull TextView tvDescriptionMessage,
      @NonNull TextView tvTitleMessage) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.tvDescriptionMessage = tvDescriptionMessage;
    this.tvTitleMessage = tvTitleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and addView attaches it only on request. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bet_history_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // The lookup order is image, then description, then title, so that is the priority for which
    // missing ID gets reported.
    missingId: {
      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMessage;
      TextView tvDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleMessage;
      TextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBetHistoryMessageBinding((ConstraintLayout) rootView, ivMessage,
          tvDescriptionMessage, tvTitleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
