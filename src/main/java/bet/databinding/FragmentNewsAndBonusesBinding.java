/*
 * Binds the fragment_news_and_bonuses layout: a ConstraintLayout root holding an included shimmer
 * layout, a ProgressBar and a RecyclerView. bind finds each child by id. The shimmer include is
 * wrapped in its own binding, so its inner views are also checked. Any missing top-level id
 * produces a NullPointerException naming it.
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

public final class FragmentNewsAndBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the include's binding rather than a view, so the shimmer's root and children are
   * reached through this object.
   */
  @NonNull
  public final LayoutShimerFavoriteBinding loadShimmer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvNewsList;

  private FragmentNewsAndBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimerFavoriteBinding loadShimmer, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvNewsList) {
    this.rootView = rootView;
    this.loadShimmer = loadShimmer;
    this.progress = progress;
    this.rvNewsList = rvNewsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsAndBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsAndBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_news_and_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsAndBonusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadShimmer;
      // The include is found as a plain View; its concrete type and children are handled by
      // LayoutShimerFavoriteBinding.bind on the next line.
      View loadShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadShimmer == null) {
        break missingId;
      }
      // This nested bind can throw for a view missing inside the include, before progress or
      // rvNewsList are looked up.
      LayoutShimerFavoriteBinding binding_loadShimmer = LayoutShimerFavoriteBinding.bind(loadShimmer);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type fails with
      // ClassCastException.
      return new FragmentNewsAndBonusesBinding((ConstraintLayout) rootView, binding_loadShimmer,
          progress, rvNewsList);
    }
    // Reached only via a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
