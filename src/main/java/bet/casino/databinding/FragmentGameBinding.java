/*
 * Gives typed access to the five views of the fragment_game layout, two of which are ToolBar views
 * from the core_ui module. inflate creates the view tree and passes its root to bind; bind looks
 * up each view by id, stops at the first missing one with a NullPointerException naming it, and
 * otherwise wraps the root cast to ConstraintLayout together with the found views.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.views.ToolBar;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameWebView;

  @NonNull
  public final ProgressBar progress;

  /**
   * toolBar and toolBarTitleBack share the ToolBar type but are distinct views resolved from
   * separate ids.
   */
  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final ToolBar toolBarTitleBack;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull FrameLayout frameWebView, @NonNull ProgressBar progress,
      @NonNull ToolBar toolBar, @NonNull ToolBar toolBarTitleBack) {
    this.rootView = rootView;
    this.frame = frame;
    this.frameWebView = frameWebView;
    this.progress = progress;
    this.toolBar = toolBar;
    this.toolBarTitleBack = toolBarTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself; attaching, when
    // requested, follows by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because lookups search only its descendants and the
   * result is cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first gap: if no view with id toolBar exists, the exception carries that
    // id's name even though frame, frameWebView and progress were found, and toolBarTitleBack is
    // never looked up.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameWebView;
      FrameLayout frameWebView = ViewBindings.findChildViewById(rootView, id);
      if (frameWebView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitleBack;
      ToolBar toolBarTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleBack == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point.
      return new FragmentGameBinding((ConstraintLayout) rootView, frame, frameWebView, progress,
          toolBar, toolBarTitleBack);
    }
    // The numeric id from the failing step becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
