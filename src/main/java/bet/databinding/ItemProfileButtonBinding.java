/*
 * Inflates or wraps the item_profile_button layout and exposes its single MaterialButton. Both
 * inflate overloads end in bind, which requires the button to be present and otherwise throws with
 * its resource name; getRoot returns the FrameLayout root.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ItemProfileButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnItemProfile;

  private ItemProfileButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnItemProfile) {
    this.rootView = rootView;
    this.btnItemProfile = btnItemProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only supplies layout params, and addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path can only ever report btnItemProfile.
    missingId: {
      id = R.id.btnItemProfile;
      MaterialButton btnItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnItemProfile == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws.
      return new ItemProfileButtonBinding((FrameLayout) rootView, btnItemProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
