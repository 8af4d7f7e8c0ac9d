/*
 * Binds the item_casino_search_history layout, a ConstraintLayout root with a close icon and a
 * text view, to typed fields. inflate creates the views and delegates to bind. bind finds ivClose,
 * then tvCasinoSearchHistory, and builds the binding only when both are present; otherwise it
 * throws with the first missing id's name.
 */
package bet.casino.databinding;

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

import bet.casino.R;

public final class ItemCasinoSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCasinoSearchHistory;

  /**
   * Only bind calls this, after both views are found, so each field is non-null in any instance.
   */
  private ItemCasinoSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCasinoSearchHistory) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCasinoSearchHistory = tvCasinoSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached by inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView below attaches it when asked and
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.item_casino_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view; for
      // example, with ivClose present and the text view absent, the message names
      // tvCasinoSearchHistory.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCasinoSearchHistory;
      TextView tvCasinoSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoSearchHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCasinoSearchHistoryBinding((ConstraintLayout) rootView, ivClose,
          tvCasinoSearchHistory);
    }
    // The message carries the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
