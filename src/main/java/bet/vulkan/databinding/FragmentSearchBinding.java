/*
 * Wraps the fragment_search layout, exposing a load progress bar, the results list, the search
 * input view and a no-results text as typed fields. Inflating passes the root to bind, which finds
 * the four children by ID in declaration order. It returns a binding only if every lookup
 * succeeds; otherwise it throws, naming the first ID that was not found.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;
import bet.vulkan.ui.custimviews.GgSearchView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The field name seatchView matches the layout ID R.id.seatchView used in bind, so renaming one
   * without the other breaks the lookup.
   */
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

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching; attachment happens only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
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

      // All four lookups returned non-null by this point; the cast needs a ConstraintLayout root.
      return new FragmentSearchBinding((ConstraintLayout) rootView, progressLoad, rvSearch,
          seatchView, tvSearchNoFound);
    }
    // id still holds the last ID that was tried, which is the first one missing. For example, a
    // missing rvSearch is reported before seatchView or tvSearchNoFound is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
