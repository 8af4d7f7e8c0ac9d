/*
 * Binds the favorites layout: a ConstraintLayout root with a button, a nested ConstraintLayout, a
 * FrameLayout, a ProgressBar and a RecyclerView, all required. inflate builds the view and passes
 * it to bind, which finds the five children by id in field order. A missing child stops the
 * lookups with a NullPointerException naming it. Otherwise the private constructor stores the
 * views in final fields.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class FragmentCasinoFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnToPopularGames;

  /**
   * A ConstraintLayout found by id under the root, held apart from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flFavoriteEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGames;

  private FragmentCasinoFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToPopularGames, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flFavoriteEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvGames) {
    this.rootView = rootView;
    this.btnToPopularGames = btnToPopularGames;
    this.clContent = clContent;
    this.flFavoriteEmpty = flFavoriteEmpty;
    this.progressBar = progressBar;
    this.rvGames = rvGames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this layout, not the parent. Attaching is then done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_casino_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoFavoriteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If btnToPopularGames and rvGames are both missing, the block exits at btnToPopularGames and
    // rvGames is never checked.
    missingId: {
      id = R.id.btnToPopularGames;
      AppCompatButton btnToPopularGames = ViewBindings.findChildViewById(rootView, id);
      if (btnToPopularGames == null) {
        break missingId;
      }

      id = R.id.clContent;
      // Assigned as a ConstraintLayout, so another view class under this id raises
      // ClassCastException here.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flFavoriteEmpty;
      FrameLayout flFavoriteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flFavoriteEmpty == null) {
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

      // Runs only when all five children exist. The root itself must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentCasinoFavoriteBinding((ConstraintLayout) rootView, btnToPopularGames,
          clContent, flFavoriteEmpty, progressBar, rvGames);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
