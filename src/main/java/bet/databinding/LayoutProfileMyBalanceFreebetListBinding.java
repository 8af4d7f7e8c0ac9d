/*
 * Binds a ConstraintLayout root holding one RecyclerView and exposes it as a final field. Both
 * inflate overloads delegate to bind, which finds the list by id or throws a NullPointerException
 * naming that id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class LayoutProfileMyBalanceFreebetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFreebetList;

  private LayoutProfileMyBalanceFreebetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFreebetList) {
    this.rootView = rootView;
    this.rvFreebetList = rvFreebetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileMyBalanceFreebetListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileMyBalanceFreebetListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below, so passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_my_balance_freebet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMyBalanceFreebetListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // With a single required child, this is the only id the error path can report.
      id = R.id.rvFreebetList;
      RecyclerView rvFreebetList = ViewBindings.findChildViewById(rootView, id);
      if (rvFreebetList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutProfileMyBalanceFreebetListBinding((ConstraintLayout) rootView, rvFreebetList
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
