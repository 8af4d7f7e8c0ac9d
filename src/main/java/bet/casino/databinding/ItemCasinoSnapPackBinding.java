/*
 * Binds the item_casino_snap_pack layout, a FrameLayout root holding one RecyclerView, to a typed
 * field. Inflation feeds bind, which returns a binding only when rvScrollable is found and
 * otherwise throws with its resource name.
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

public final class ItemCasinoSnapPackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvScrollable;

  private ItemCasinoSnapPackBinding(@NonNull FrameLayout rootView,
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
  public static ItemCasinoSnapPackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoSnapPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the layout params here; attaching is done by addView below and needs
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.item_casino_snap_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoSnapPackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The only required view, so a failure here is the one case the error path reports.
      id = R.id.rvScrollable;
      RecyclerView rvScrollable = ViewBindings.findChildViewById(rootView, id);
      if (rvScrollable == null) {
        break missingId;
      }

      // A root other than a FrameLayout makes this cast throw ClassCastException.
      return new ItemCasinoSnapPackBinding((FrameLayout) rootView, rvScrollable);
    }
    // The id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
