/*
 * Binds R.layout.layout_profile_my_balance_freebet_list, a ConstraintLayout root wrapping one
 * RecyclerView, rvFreebetList. inflate builds the tree and calls bind, which requires that list
 * and throws if it is missing.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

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
    // Inflated unattached so the root itself is returned; parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_profile_my_balance_freebet_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMyBalanceFreebetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFreebetList;
      RecyclerView rvFreebetList = ViewBindings.findChildViewById(rootView, id);
      if (rvFreebetList == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast.
      return new LayoutProfileMyBalanceFreebetListBinding((ConstraintLayout) rootView, rvFreebetList);
    }
    // id can only be R.id.rvFreebetList here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
