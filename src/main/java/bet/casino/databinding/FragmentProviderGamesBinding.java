/*
 * Gives typed access to the three required views of the fragment_provider_games layout: a
 * ProgressBar, a RecyclerView and a ToolBar. inflate builds the tree from the layout and passes
 * the root to bind. bind checks each view by id before the private constructor stores them.
 */
package bet.casino.databinding;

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

import bet.casino.R;
import bet.core_ui.views.ToolBar;

public final class FragmentProviderGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProviderGames;

  @NonNull
  public final ToolBar toolBarTitleBack;

  private FragmentProviderGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProviderGames,
      @NonNull ToolBar toolBarTitleBack) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvProviderGames = rvProviderGames;
    this.toolBarTitleBack = toolBarTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters based on that
    // parent. Attaching is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_provider_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviderGamesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view, and only three
    // successes reach the return.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProviderGames;
      RecyclerView rvProviderGames = ViewBindings.findChildViewById(rootView, id);
      if (rvProviderGames == null) {
        break missingId;
      }

      id = R.id.toolBarTitleBack;
      ToolBar toolBarTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentProviderGamesBinding((ConstraintLayout) rootView, progressBar,
          rvProviderGames, toolBarTitleBack);
    }
    // Example: if rvProviderGames is missing, progressBar has already been found, id holds
    // R.id.rvProviderGames, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
