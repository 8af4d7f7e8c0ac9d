package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

/**
 * The Class ItemMessageBinding.
 */
public final class ItemMessageBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The tv meesage. */
  @NonNull
  public final TextView tvMeesage;

  /**
   * Only bind() calls this, with the single child already checked for null.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMeesage) {
    this.rootView = rootView;
    this.tvMeesage = tvMeesage;
  }

  /**
   * Gets the root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ItemMessageBinding
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ItemMessageBinding
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the parent still supplies layout params; it is added
    // only on request, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ItemMessageBinding
   */
  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // If tvMeesage is missing, the break leaves id set to it for the message below.
    missingId: {
      id = R.id.tvMeesage;
      TextView tvMeesage = ViewBindings.findChildViewById(rootView, id);
      if (tvMeesage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMessageBinding((ConstraintLayout) rootView, tvMeesage);
    }
    // The exception names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
