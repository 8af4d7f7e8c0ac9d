/*
 * Binds a ConstraintLayout root holding one RecyclerView and exposes that list through a final
 * field. Both inflate overloads delegate to bind, which resolves the RecyclerView by id or throws
 * a NullPointerException naming the missing id.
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
    // The parent supplies layout params only. Attachment happens below, so passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_my_balance_accumulative_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMyBalanceAccumulativeCardListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This is the only required child, so the error path can only ever report this id.
      id = R.id.rvAccumulativeCardList;
      RecyclerView rvAccumulativeCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccumulativeCardList == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast fails with ClassCastException instead of
      // the missing-view message.
      return new LayoutProfileMyBalanceAccumulativeCardListBinding((ConstraintLayout) rootView,
          rvAccumulativeCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
