/*
 * Wraps the fragment_profile_theme_format layout, exposing its single list rvThemeType alongside
 * the ConstraintLayout root. Inflating hands the root to bind, which looks the list up by ID. It
 * either returns a binding holding both views or throws, naming the missing ID.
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

  @NonNull
  public static FragmentProfileThemeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the root is added to parent below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_theme_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileThemeFormatBinding bind(@NonNull View rootView) {
    // Breaks out to report the missing view ID.
    int id;
    missingId: {
      id = R.id.rvThemeType;
      RecyclerView rvThemeType = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeType == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentProfileThemeFormatBinding((ConstraintLayout) rootView, rvThemeType);
    }
    // With a single lookup, id here is always R.id.rvThemeType, and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
