/*
 * Wraps the fragment_profile_odds_format layout, whose one required view is the rvOddFormats list
 * under a ConstraintLayout root. Both inflate overloads end in bind, which throws a
 * NullPointerException naming rvOddFormats if the list is absent from the tree.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentProfileOddsFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOddFormats;

  private FragmentProfileOddsFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOddFormats) {
    this.rootView = rootView;
    this.rvOddFormats = rvOddFormats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOddsFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no container layout params, so the caller attaches it and supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOddsFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added to parent only on request, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_odds_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOddsFormatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, reaching the code after this block always means rvOddFormats was
    // missing.
    missingId: {
      id = R.id.rvOddFormats;
      RecyclerView rvOddFormats = ViewBindings.findChildViewById(rootView, id);
      if (rvOddFormats == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProfileOddsFormatBinding((ConstraintLayout) rootView, rvOddFormats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
