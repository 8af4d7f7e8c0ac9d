/*
 * Binds the fragment_search layout: a ProgressBar, a RecyclerView of results, a GgSearchView and a
 * TextView under a ConstraintLayout root. Inflation forwards the root to bind, which finds each
 * child by id. The generic lookup result is assigned straight to each field type, so a view of the
 * wrong class under one of these ids fails with ClassCastException. If a child is absent, bind
 * throws a NullPointerException naming its resource instead of returning a binding.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.GgSearchView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final GgSearchView seatchView;

  @NonNull
  public final TextView tvSearchNoFound;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoad, @NonNull RecyclerView rvSearch,
      @NonNull GgSearchView seatchView, @NonNull TextView tvSearchNoFound) {
    this.rootView = rootView;
    this.progressLoad = progressLoad;
    this.rvSearch = rvSearch;
    this.seatchView = seatchView;
    this.tvSearchNoFound = tvSearchNoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation; a true attachToParent then calls
   * addView on it, so the parent must be non-null.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run progressLoad, rvSearch, seatchView, tvSearchNoFound. If only tvSearchNoFound is
    // absent, three lookups succeed and the message names tvSearchNoFound.
    missingId: {
      id = R.id.progressLoad;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.seatchView;
      GgSearchView seatchView = ViewBindings.findChildViewById(rootView, id);
      if (seatchView == null) {
        break missingId;
      }

      id = R.id.tvSearchNoFound;
      TextView tvSearchNoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoFound == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentSearchBinding((ConstraintLayout) rootView, progressLoad, rvSearch,
          seatchView, tvSearchNoFound);
    }
    // getResourceName gives the id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
