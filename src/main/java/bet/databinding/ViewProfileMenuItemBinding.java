/*
 * Binds the view_profile_menu_item layout, whose ConstraintLayout root is exposed both through
 * getRoot and as the parent field, with one required child, tvTitle. inflate creates the layout
 * and calls bind; bind casts the root, looks up tvTitle, and throws if it is absent.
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

public final class ViewProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvTitle;

  private ViewProfileMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_menu_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileMenuItemBinding bind(@NonNull View rootView) {
    // This cast comes before the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when tvTitle is present.
    ConstraintLayout parent = (ConstraintLayout) rootView;

    // With only one required child, the lookup uses R.id.tvTitle directly instead of tracking the
    // missing ID in a labelled block.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewProfileMenuItemBinding((ConstraintLayout) rootView, parent, tvTitle);
  }
}
