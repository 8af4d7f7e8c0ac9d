/*
 * Binds the single message text view of item_message under its ConstraintLayout root. inflate
 * inflates the layout and passes the root to bind, which finds the text view by id and throws a
 * NullPointerException naming that id if it is absent.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMeesage;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMeesage) {
    this.rootView = rootView;
    this.tvMeesage = tvMeesage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater call, so the returned view is always the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.tvMeesage;
      TextView tvMeesage = ViewBindings.findChildViewById(rootView, id);
      if (tvMeesage == null) {
        break missingId;
      }

      // With only one required view, reaching here means the lookup succeeded; the cast still
      // requires a ConstraintLayout root.
      return new ItemMessageBinding((ConstraintLayout) rootView, tvMeesage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
