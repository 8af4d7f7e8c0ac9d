/*
 * Binds the news and bonuses layout, whose root is a ConstraintLayout, to three fields: a nested
 * binding built from the loadShimmer child, a ProgressBar and a RecyclerView. The inflate methods
 * pass the inflated root to bind. bind finds the children in order and throws a
 * NullPointerException naming the first one absent.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;

public final class FragmentNewsAndBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding wrapped around the child under R.id.loadShimmer rather than the view itself.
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
    // Inflates without attaching, so the layout root is returned. Attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_news_and_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsAndBonusesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loadShimmer;
      View loadShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadShimmer == null) {
        break missingId;
      }
      // Wraps the found view before the remaining lookups run, so any exception from this bind
      // comes before progress and rvNewsList are checked.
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

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentNewsAndBonusesBinding((ConstraintLayout) rootView, binding_loadShimmer,
          progress, rvNewsList);
    }
    // Example: with loadShimmer present and no view under R.id.progress, id still holds
    // R.id.progress here, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
