/*
 * Binds the fragment_profile_result_match layout: a ProgressBar, two RecyclerViews and a
 * SwipeRefreshLayout under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds the four children by id and builds the binding only when all
 * of them are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first view it could not find.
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

public final class FragmentProfileResultMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCategorises;

  @NonNull
  public final RecyclerView swipeList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentProfileResultMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvCategorises,
      @NonNull RecyclerView swipeList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvCategorises = rvCategorises;
    this.swipeList = swipeList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileResultMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; attaching happens afterwards with
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentProfileResultMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_result_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileResultMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run progress, rvCategorises, swipeList, swipeRefresh. If rvCategorises and
    // swipeRefresh are both absent, the break happens at rvCategorises and only that name is
    // reported.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvCategorises;
      RecyclerView rvCategorises = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorises == null) {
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

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root is of
      // another type.
      return new FragmentProfileResultMatchBinding((ConstraintLayout) rootView, progress,
          rvCategorises, swipeList, swipeRefresh);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
