/*
 * Binds the item_casino_scrollable_pack layout, a FrameLayout root holding a single RecyclerView,
 * to a typed field. inflate builds the tree and passes it to bind, which returns a binding only
 * when rvScrollable is found and otherwise throws with its resource name.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class ItemCasinoScrollablePackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvScrollable;

  private ItemCasinoScrollablePackBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvScrollable) {
    this.rootView = rootView;
    this.rvScrollable = rvScrollable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoScrollablePackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoScrollablePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_casino_scrollable_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoScrollablePackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // With one required view, this is the only id the error below can ever report.
      id = R.id.rvScrollable;
      RecyclerView rvScrollable = ViewBindings.findChildViewById(rootView, id);
      if (rvScrollable == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ItemCasinoScrollablePackBinding((FrameLayout) rootView, rvScrollable);
    }
    // The id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
