/*
 * Binds the fragment_profile_theme_format layout, which has one RecyclerView, rvThemeType, under a
 * ConstraintLayout root. Inflation passes the root to bind. bind either returns a binding that
 * holds both views or throws a NullPointerException naming rvThemeType's resource.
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

public final class FragmentProfileThemeFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvThemeType;

  private FragmentProfileThemeFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvThemeType) {
    this.rootView = rootView;
    this.rvThemeType = rvThemeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileThemeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams only; addView attaches the root afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentProfileThemeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_theme_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileThemeFormatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup the labeled block has one exit: if rvThemeType is absent, id still
    // holds R.id.rvThemeType, and that is the name reported.
    missingId: {
      id = R.id.rvThemeType;
      RecyclerView rvThemeType = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeType == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class fails here with
      // ClassCastException.
      return new FragmentProfileThemeFormatBinding((ConstraintLayout) rootView, rvThemeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
