/*
 * Holds typed references to the views of the fragment_pre_game layout, so callers reach them
 * without repeated lookups. An instance comes only from inflate or bind. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id, wraps the shimmerPreGame subtree in its own LayoutShimerGamePageBinding, and passes
 * everything to the private constructor. Every field is final and points into the tree that
 * getRoot returns.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.views.ToolBar;

public final class FragmentPreGameBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot, which is the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlayPreGame;

  @NonNull
  public final LinearLayout flExceptionGameContainer;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * callers can show or hide several views with one call.
   */
  @NonNull
  public final Group groupPageGames;

  @NonNull
  public final AppCompatImageView ivLogoGame;

  /**
   * Not a view but the binding of the subtree found under R.id.shimmerPreGame, so that subtree's
   * views are reached through this object.
   */
  @NonNull
  public final LayoutShimerGamePageBinding shimmerPreGame;

  /**
   * toolBar and toolBarTitleBack are two separate ToolBar instances with different ids, and bind
   * fails unless both exist.
   */
  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final ToolBar toolBarTitleBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExceptionGamesWarning;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameVendor;

  @NonNull
  public final TextView tvPlayDemoPreGame;

  @NonNull
  public final View viewExceptionWarningClickZone;

  /**
   * Only stores references. All null checks happen in bind before this runs, which is why the
   * constructor is private.
   */
  private FragmentPreGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPlayPreGame, @NonNull LinearLayout flExceptionGameContainer,
      @NonNull Group groupPageGames, @NonNull AppCompatImageView ivLogoGame,
      @NonNull LayoutShimerGamePageBinding shimmerPreGame, @NonNull ToolBar toolBar,
      @NonNull ToolBar toolBarTitleBack, @NonNull TextView tvError,
      @NonNull TextView tvExceptionGamesWarning, @NonNull TextView tvGameName,
      @NonNull TextView tvGameVendor, @NonNull TextView tvPlayDemoPreGame,
      @NonNull View viewExceptionWarningClickZone) {
    this.rootView = rootView;
    this.btnPlayPreGame = btnPlayPreGame;
    this.flExceptionGameContainer = flExceptionGameContainer;
    this.groupPageGames = groupPageGames;
    this.ivLogoGame = ivLogoGame;
    this.shimmerPreGame = shimmerPreGame;
    this.toolBar = toolBar;
    this.toolBarTitleBack = toolBarTitleBack;
    this.tvError = tvError;
    this.tvExceptionGamesWarning = tvExceptionGamesWarning;
    this.tvGameName = tvGameName;
    this.tvGameVendor = tvGameVendor;
    this.tvPlayDemoPreGame = tvPlayDemoPreGame;
    this.viewExceptionWarningClickZone = viewExceptionWarningClickZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters on the layout's root element are not resolved
    // against any container, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. Passing
    // parent still lets the root take layout parameters suited to that parent, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_pre_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to that
    // view's id, which the code after the block turns into a name.
    int id;
    // Labeled block: each missing view breaks out of it and skips the return, so the code after
    // the block runs only after a failed lookup.
    missingId: {
      id = R.id.btnPlayPreGame;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // so each result is checked before the next lookup. The declared type decides the cast, and
      // a view of another type with this id raises ClassCastException.
      AppCompatButton btnPlayPreGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPreGame == null) {
        break missingId;
      }

      id = R.id.flExceptionGameContainer;
      LinearLayout flExceptionGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flExceptionGameContainer == null) {
        break missingId;
      }

      id = R.id.groupPageGames;
      Group groupPageGames = ViewBindings.findChildViewById(rootView, id);
      if (groupPageGames == null) {
        break missingId;
      }

      id = R.id.ivLogoGame;
      AppCompatImageView ivLogoGame = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGame == null) {
        break missingId;
      }

      id = R.id.shimmerPreGame;
      View shimmerPreGame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPreGame == null) {
        break missingId;
      }
      // The subtree is bound through its own binding, and any check of its inner views is left to
      // LayoutShimerGamePageBinding.bind.
      LayoutShimerGamePageBinding binding_shimmerPreGame = LayoutShimerGamePageBinding.bind(shimmerPreGame);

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

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExceptionGamesWarning;
      TextView tvExceptionGamesWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionGamesWarning == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameVendor;
      TextView tvGameVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvGameVendor == null) {
        break missingId;
      }

      id = R.id.tvPlayDemoPreGame;
      TextView tvPlayDemoPreGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDemoPreGame == null) {
        break missingId;
      }

      id = R.id.viewExceptionWarningClickZone;
      View viewExceptionWarningClickZone = ViewBindings.findChildViewById(rootView, id);
      if (viewExceptionWarningClickZone == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout, and a root of another type raises ClassCastException here.
      return new FragmentPreGameBinding((ConstraintLayout) rootView, btnPlayPreGame,
          flExceptionGameContainer, groupPageGames, ivLogoGame, binding_shimmerPreGame, toolBar,
          toolBarTitleBack, tvError, tvExceptionGamesWarning, tvGameName, tvGameVendor,
          tvPlayDemoPreGame, viewExceptionWarningClickZone);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // tvError were absent, id would hold R.id.tvError and the name would have the form
    // package:id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying its resource name, rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
