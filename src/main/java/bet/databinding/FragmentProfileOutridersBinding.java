/*
 * Wraps the fragment_profile_outriders layout and exposes its progress bar, its swipe-to-refresh
 * container and the RecyclerView held in swipeList. bind checks the three ids in the order
 * progress, swipeList, swipeRefresh and reports only the first one that is absent, so restoring
 * one missing id can reveal the next. A successful bind returns a binding whose getRoot is the
 * ConstraintLayout root of the layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentProfileOutridersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the RecyclerView, not the refresh container; the SwipeRefreshLayout is the separate
   * swipeRefresh field.
   */
  @NonNull
  public final RecyclerView swipeList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentProfileOutridersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView swipeList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.progress = progress;
    this.swipeList = swipeList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOutridersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOutridersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the attach happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_profile_outriders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOutridersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If progress and swipeList are found but swipeRefresh is not, id is left at R.id.swipeRefresh
    // and the error names that view.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipeList;
      RecyclerView swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All three lookups passed, so every field handed to the constructor is non-null; the cast
      // still assumes a ConstraintLayout root.
      return new FragmentProfileOutridersBinding((ConstraintLayout) rootView, progress, swipeList,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
