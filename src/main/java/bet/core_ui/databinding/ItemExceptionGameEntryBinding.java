/*
 * Binds item_exception_game_entry, a ConstraintLayout row with two pairs of game name and provider
 * name, numbered 1 and 2. inflate builds the row and calls bind. bind requires all four text views
 * and throws NullPointerException naming the first absent id, so callers get either a full binding
 * or an exception.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

@SuppressWarnings("ALL")
public final class ItemExceptionGameEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameName1;

  @NonNull
  public final TextView tvProviderName1;

  @NonNull
  public final TextView tvGameName2;

  @NonNull
  public final TextView tvProviderName2;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private ItemExceptionGameEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGameName1, @NonNull TextView tvProviderName1, @NonNull TextView tvGameName2, @NonNull TextView tvProviderName2) {
    this.rootView = rootView;
    this.tvGameName1 = tvGameName1;
    this.tvProviderName1 = tvProviderName1;
    this.tvGameName2 = tvGameName2;
    this.tvProviderName2 = tvProviderName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionGameEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExceptionGameEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as in the one-argument overload, the row is returned detached and
    // the caller adds it; true adds it at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exception_game_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptionGameEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id at the first failed lookup: if both
    // tvGameName2 and tvProviderName2 are absent, only tvGameName2 is named.
    missingId: {
      id = R.id.tvGameName1;
      TextView tvGameName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName1 == null) {
        break missingId;
      }

      id = R.id.tvProviderName1;
      TextView tvProviderName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName1 == null) {
        break missingId;
      }

      id = R.id.tvGameName2;
      TextView tvGameName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName2 == null) {
        break missingId;
      }

      id = R.id.tvProviderName2;
      TextView tvProviderName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemExceptionGameEntryBinding((ConstraintLayout) rootView, tvGameName1, tvProviderName1, tvGameName2, tvProviderName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
