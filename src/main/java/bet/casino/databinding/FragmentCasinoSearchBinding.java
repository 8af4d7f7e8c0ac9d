/*
 * Wraps the views of the fragment_casino_search layout in typed final fields so callers reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * hands its root to bind, or from bind on a view tree that already exists. bind looks up sixteen
 * child views by id in a fixed order and throws on the first one that is absent, so every field of
 * a returned instance is set. The instance only holds references and keeps no other state.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class FragmentCasinoSearchBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the view it is given
   * to ConstraintLayout only after every lookup has passed, so a root of another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText etCasinoSearch;

  @NonNull
  public final ImageView ivCasinoSearchClear;

  @NonNull
  public final LinearLayout llCasinoSearch;

  @NonNull
  public final LinearLayout llGamesTab;

  @NonNull
  public final LinearLayout llProvidersTab;

  @NonNull
  public final LinearLayout llSearchTabs;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGamesCount;

  @NonNull
  public final TextView tvMinLengthHint;

  @NonNull
  public final TextView tvProvidersCount;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  /**
   * Private so that instances come only through bind, the one path that checks each view before
   * storing it; the constructor itself does no checks.
   */
  private FragmentCasinoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatEditText etCasinoSearch,
      @NonNull ImageView ivCasinoSearchClear, @NonNull LinearLayout llCasinoSearch,
      @NonNull LinearLayout llGamesTab, @NonNull LinearLayout llProvidersTab,
      @NonNull LinearLayout llSearchTabs, @NonNull NestedScrollView nsContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvGames,
      @NonNull RecyclerView rvSearchHistory, @NonNull TextView tvError,
      @NonNull TextView tvGamesCount, @NonNull TextView tvMinLengthHint,
      @NonNull TextView tvProvidersCount, @NonNull TextView tvSearchHistoryTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etCasinoSearch = etCasinoSearch;
    this.ivCasinoSearchClear = ivCasinoSearchClear;
    this.llCasinoSearch = llCasinoSearch;
    this.llGamesTab = llGamesTab;
    this.llProvidersTab = llProvidersTab;
    this.llSearchTabs = llSearchTabs;
    this.nsContent = nsContent;
    this.progressBar = progressBar;
    this.rvGames = rvGames;
    this.rvSearchHistory = rvSearchHistory;
    this.tvError = tvError;
    this.tvGamesCount = tvGamesCount;
    this.tvMinLengthHint = tvMinLengthHint;
    this.tvProvidersCount = tvProvidersCount;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  /**
   * Returns the same root object that inflate created or bind received, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root, and nothing is attached.
   */
  @NonNull
  public static FragmentCasinoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout root rather than parent, which is what bind needs; parent is still passed so the
    // root gets layout params for that container type.
    View root = inflater.inflate(R.layout.fragment_casino_search, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, a root already added to parent stays there.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: ViewBindings.findChildViewById searches its
   * descendants, not rootView itself, and returns null when rootView is not a ViewGroup.
   */
  @NonNull
  public static FragmentCasinoSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and only the first failure is reported; for example, with
    // clContent and etCasinoSearch found but ivCasinoSearchClear absent, the block exits holding
    // R.id.ivCasinoSearchClear and llCasinoSearch onward are never checked. A view with the right
    // id but another class fails earlier, with ClassCastException at its assignment.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etCasinoSearch;
      AppCompatEditText etCasinoSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCasinoSearch == null) {
        break missingId;
      }

      id = R.id.ivCasinoSearchClear;
      ImageView ivCasinoSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCasinoSearchClear == null) {
        break missingId;
      }

      id = R.id.llCasinoSearch;
      LinearLayout llCasinoSearch = ViewBindings.findChildViewById(rootView, id);
      if (llCasinoSearch == null) {
        break missingId;
      }

      id = R.id.llGamesTab;
      LinearLayout llGamesTab = ViewBindings.findChildViewById(rootView, id);
      if (llGamesTab == null) {
        break missingId;
      }

      id = R.id.llProvidersTab;
      LinearLayout llProvidersTab = ViewBindings.findChildViewById(rootView, id);
      if (llProvidersTab == null) {
        break missingId;
      }

      id = R.id.llSearchTabs;
      LinearLayout llSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTabs == null) {
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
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

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGamesCount;
      TextView tvGamesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesCount == null) {
        break missingId;
      }

      id = R.id.tvMinLengthHint;
      TextView tvMinLengthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLengthHint == null) {
        break missingId;
      }

      id = R.id.tvProvidersCount;
      TextView tvProvidersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProvidersCount == null) {
        break missingId;
      }

      id = R.id.tvSearchHistoryTitle;
      TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast of rootView is the last check
      // left.
      return new FragmentCasinoSearchBinding((ConstraintLayout) rootView, clContent, etCasinoSearch,
          ivCasinoSearchClear, llCasinoSearch, llGamesTab, llProvidersTab, llSearchTabs, nsContent,
          progressBar, rvGames, rvSearchHistory, tvError, tvGamesCount, tvMinLengthHint,
          tvProvidersCount, tvSearchHistoryTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // local and the label share the name missingId without clashing because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
