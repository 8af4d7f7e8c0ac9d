/*
 * Binds the item_casino_empty_search layout, which has one image view and two text views under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind finds each view by id,
 * throws a NullPointerException naming the first missing one, and otherwise builds the binding
 * through the private constructor.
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

public final class ItemCasinoEmptySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptySearch;

  @NonNull
  public final TextView tvEmptySearchDescription;

  @NonNull
  public final TextView tvEmptySearchTitle;

  private ItemCasinoEmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptySearch, @NonNull TextView tvEmptySearchDescription,
      @NonNull TextView tvEmptySearchTitle) {
    this.rootView = rootView;
    this.ivEmptySearch = ivEmptySearch;
    this.tvEmptySearchDescription = tvEmptySearchDescription;
    this.tvEmptySearchTitle = tvEmptySearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When requested, attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_casino_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoEmptySearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it names the view that was absent.
    int id;
    // A null lookup breaks out of this block and skips the return, leaving only the exception
    // path.
    missingId: {
      id = R.id.ivEmptySearch;
      ImageView ivEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySearch == null) {
        break missingId;
      }

      id = R.id.tvEmptySearchDescription;
      TextView tvEmptySearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearchDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptySearchTitle;
      TextView tvEmptySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearchTitle == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The cast requires a ConstraintLayout root.
      return new ItemCasinoEmptySearchBinding((ConstraintLayout) rootView, ivEmptySearch,
          tvEmptySearchDescription, tvEmptySearchTitle);
    }
    // Example: with tvEmptySearchTitle absent but the other two present, id holds
    // R.id.tvEmptySearchTitle, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
