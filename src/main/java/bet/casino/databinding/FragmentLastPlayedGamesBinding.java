/*
 * Binds the fragment_last_played_games layout, whose root is a FrameLayout, to typed fields,
 * including a nested LayoutLastPlayedEmptyBinding for an included sub-layout. bind first resolves
 * the include's root by id and hands it to that nested binding's bind, then looks up the progress
 * bar and the RecyclerView. A missing progressBar or rvGames, or a missing include root, ends
 * binding with a NullPointerException naming its id.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class FragmentLastPlayedGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a plain view, so views inside the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutLastPlayedEmptyBinding layoutEmptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGames;

  private FragmentLastPlayedGamesBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLastPlayedEmptyBinding layoutEmptyState, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvGames) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.progressBar = progressBar;
    this.rvGames = rvGames;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastPlayedGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastPlayedGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's FrameLayout; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_last_played_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastPlayedGamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEmptyState;
      // Typed as plain View because only the nested binding uses it; when it is absent, the break
      // reports layoutEmptyState.
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutLastPlayedEmptyBinding.bind throws
      // surfaces ahead of a missing progressBar or rvGames.
      LayoutLastPlayedEmptyBinding binding_layoutEmptyState = LayoutLastPlayedEmptyBinding.bind(layoutEmptyState);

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

      // The root is cast to FrameLayout to match getRoot's return type, so a root of another class
      // throws ClassCastException here.
      return new FragmentLastPlayedGamesBinding((FrameLayout) rootView, binding_layoutEmptyState,
          progressBar, rvGames);
    }
    // id still names the step that broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
