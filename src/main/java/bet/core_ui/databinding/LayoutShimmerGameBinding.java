/*
 * Binds the layout_shimmer_game layout to two FrameLayout fields, gameName and textFirstTeam.
 * inflate builds the view tree from the layout, and bind looks up both views by ID under the root
 * before constructing the binding.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class LayoutShimmerGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gameName;

  @NonNull
  public final FrameLayout textFirstTeam;

  private LayoutShimmerGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gameName, @NonNull FrameLayout textFirstTeam) {
    this.rootView = rootView;
    this.gameName = gameName;
    this.textFirstTeam = textFirstTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own view; attaching
    // happens only through addView when it is requested.
    View root = inflater.inflate(R.layout.layout_shimmer_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerGameBinding bind(@NonNull View rootView) {
    int id;
    // gameName is checked before textFirstTeam, so if both are absent only gameName is reported.
    missingId: {
      id = R.id.gameName;
      FrameLayout gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.textFirstTeam;
      FrameLayout textFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (textFirstTeam == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutShimmerGameBinding((ConstraintLayout) rootView, gameName, textFirstTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
