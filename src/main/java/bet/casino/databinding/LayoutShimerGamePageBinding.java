/*
 * Binds a game page shimmer placeholder whose root is a ConstraintLayout and whose five required
 * children are all FrameLayouts. The inflate overloads create the view tree and pass it to bind.
 * That method looks up each child by id and throws on the first one missing, so it never returns a
 * partly filled binding.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class LayoutShimerGamePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain FrameLayout fields with no nested bindings, which bind only checks for existence.
   */
  @NonNull
  public final FrameLayout btnDemo;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout game;

  @NonNull
  public final FrameLayout gameName;

  @NonNull
  public final FrameLayout gameProvider;

  private LayoutShimerGamePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnDemo, @NonNull FrameLayout btnPlay, @NonNull FrameLayout game,
      @NonNull FrameLayout gameName, @NonNull FrameLayout gameProvider) {
    this.rootView = rootView;
    this.btnDemo = btnDemo;
    this.btnPlay = btnPlay;
    this.game = game;
    this.gameName = gameName;
    this.gameProvider = gameProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimerGamePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimerGamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and the view is added below instead, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimer_game_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimerGamePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run btnDemo, btnPlay, game, gameName, gameProvider. If btnPlay and game are both
    // missing, id holds R.id.btnPlay after the break, and the message names only btnPlay.
    missingId: {
      id = R.id.btnDemo;
      // Each result is assigned straight to FrameLayout, so a view of another type under this id
      // throws ClassCastException instead of a missing-view error.
      FrameLayout btnDemo = ViewBindings.findChildViewById(rootView, id);
      if (btnDemo == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      FrameLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.game;
      FrameLayout game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gameName;
      FrameLayout gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameProvider;
      FrameLayout gameProvider = ViewBindings.findChildViewById(rootView, id);
      if (gameProvider == null) {
        break missingId;
      }

      // Reached with every FrameLayout found, and the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutShimerGamePageBinding((ConstraintLayout) rootView, btnDemo, btnPlay, game,
          gameName, gameProvider);
    }
    // A missing view ends the call with an exception carrying its resource name, and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
