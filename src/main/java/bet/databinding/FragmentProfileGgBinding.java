/*
 * Gives the GG profile screen typed references to its progress bar, data list and toolbar, under a
 * ConstraintLayout root. Both inflate methods end in bind. bind requires all three children,
 * searched in a fixed order, and throws naming the first one it could not find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;

public final class FragmentProfileGgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvProfileData;

  @NonNull
  public final ToolBar toolBar;

  /**
   * Private, so instances are created only by bind after all three lookups succeed.
   */
  private FragmentProfileGgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvProfileData,
      @NonNull ToolBar toolBar) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvProfileData = rvProfileData;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_profile_gg, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileGgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break from any failed lookup skips the return and lands on the throw, with id holding the
    // failed lookup.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvProfileData;
      RecyclerView rvProfileData = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileData == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentProfileGgBinding((ConstraintLayout) rootView, progress, rvProfileData,
          toolBar);
    }
    // Names the missing view through its "package:type/name" resource name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
