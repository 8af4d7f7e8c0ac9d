/*
 * Gives typed access to the item_history_title layout, a ConstraintLayout root with a copy-button
 * image and two text views for date-time and bet ID. inflate builds the tree and hands it to bind,
 * which resolves the three children by ID and returns a holder with final references or throws on
 * the first missing one.
 */
package bet.core_ui.databinding;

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

import bet.core_ui.R;

public final class ItemHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopyClipboard;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvIdBet;

  private ItemHistoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopyClipboard, @NonNull TextView tvDateTime, @NonNull TextView tvIdBet) {
    this.rootView = rootView;
    this.btnCopyClipboard = btnCopyClipboard;
    this.tvDateTime = tvDateTime;
    this.tvIdBet = tvIdBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView rather than by the inflater, so attachToParent true
    // requires a non-null parent or a NullPointerException follows.
    View root = inflater.inflate(R.layout.item_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found; if
    // tvDateTime is missing, tvIdBet is never looked up and the error names tvDateTime.
    missingId: {
      id = R.id.btnCopyClipboard;
      ImageView btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyClipboard == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvIdBet;
      TextView tvIdBet = ViewBindings.findChildViewById(rootView, id);
      if (tvIdBet == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
      // three children were found.
      return new ItemHistoryTitleBinding((ConstraintLayout) rootView, btnCopyClipboard, tvDateTime,
          tvIdBet);
    }
    // getResourceName turns the stored ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
