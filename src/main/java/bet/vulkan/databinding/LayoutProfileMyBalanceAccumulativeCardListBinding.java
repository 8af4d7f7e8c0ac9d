/*
 * Binds R.layout.layout_profile_my_balance_accumulative_card_list, a ConstraintLayout root holding
 * one RecyclerView. inflate builds the tree and passes its root to bind, which requires
 * rvAccumulativeCardList and exposes it as a public final field next to getRoot.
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

public final class LayoutProfileMyBalanceAccumulativeCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAccumulativeCardList;

  private LayoutProfileMyBalanceAccumulativeCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAccumulativeCardList) {
    this.rootView = rootView;
    this.rvAccumulativeCardList = rvAccumulativeCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileMyBalanceAccumulativeCardListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileMyBalanceAccumulativeCardListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns this layout's root rather than parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_profile_my_balance_accumulative_card_list, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMyBalanceAccumulativeCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAccumulativeCardList;
      RecyclerView rvAccumulativeCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccumulativeCardList == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new LayoutProfileMyBalanceAccumulativeCardListBinding((ConstraintLayout) rootView,
          rvAccumulativeCardList);
    }
    // With a single lookup, id here can only be R.id.rvAccumulativeCardList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
