/*
 * Binds the games collection layout: a ConstraintLayout root with a LinearLayout, a ProgressBar, a
 * RecyclerView and a ToolBar, all required. inflate produces the view and passes it to bind. bind
 * looks up the four children in field order and throws a NullPointerException naming the first
 * absent one. When every child is found, they go to the private constructor as fixed final fields.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.views.ToolBar;

public final class FragmentCasinoGamesCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout under this id is required. bind fails on a layout without it even before the
   * other children are checked.
   */
  @NonNull
  public final LinearLayout emptyGamesLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final ToolBar toolBar;

  private FragmentCasinoGamesCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyGamesLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvGames, @NonNull ToolBar toolBar) {
    this.rootView = rootView;
    this.emptyGamesLayout = emptyGamesLayout;
    this.progressBar = progressBar;
    this.rvGames = rvGames;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoGamesCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoGamesCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root remains this layout. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_casino_games_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoGamesCollectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checked in field order. If emptyGamesLayout and rvGames are both missing, only
    // emptyGamesLayout is reported.
    missingId: {
      id = R.id.emptyGamesLayout;
      LinearLayout emptyGamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyGamesLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCasinoGamesCollectionBinding((ConstraintLayout) rootView, emptyGamesLayout,
          progressBar, rvGames, toolBar);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
