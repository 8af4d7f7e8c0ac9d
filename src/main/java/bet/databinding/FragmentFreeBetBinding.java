/*
 * Wraps the views of the fragment_free_bet layout in one object, with a field for each required
 * child and a nested binding for the inclNoFreebets include. inflate builds the tree and delegates
 * to bind. bind finds each child by id in a fixed order, wraps the include in
 * LayoutNoFreebetsBinding, and throws NullPointerException naming the first id it cannot find.
 * Only bind creates instances, so every field is non-null once construction succeeds.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.SlidingRecyclerView;

public final class FragmentFreeBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the include's own binding rather than its root view, so callers reach the included
   * children through it.
   */
  @NonNull
  public final LayoutNoFreebetsBinding inclNoFreebets;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RecyclerView rvAvailableFreeBets;

  @NonNull
  public final SlidingRecyclerView rvCompatibleMatches;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvUseFreebets;

  private FragmentFreeBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoFreebetsBinding inclNoFreebets, @NonNull LinearLayout progress,
      @NonNull RecyclerView rvAvailableFreeBets, @NonNull SlidingRecyclerView rvCompatibleMatches,
      @NonNull TextView tvErrorText, @NonNull TextView tvUseFreebets) {
    this.rootView = rootView;
    this.inclNoFreebets = inclNoFreebets;
    this.progress = progress;
    this.rvAvailableFreeBets = rvAvailableFreeBets;
    this.rvCompatibleMatches = rvCompatibleMatches;
    this.tvErrorText = tvErrorText;
    this.tvUseFreebets = tvUseFreebets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, is used only for layout params,
    // and the addView below, which runs only when attachToParent is true, needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_free_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeBetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.inclNoFreebets;
      // The include is looked up as a plain View because its concrete type comes from the included
      // layout; only its presence is checked here before it is wrapped.
      View inclNoFreebets = ViewBindings.findChildViewById(rootView, id);
      if (inclNoFreebets == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so LayoutNoFreebetsBinding.bind runs on the
      // include even when a later view turns out to be absent.
      LayoutNoFreebetsBinding binding_inclNoFreebets = LayoutNoFreebetsBinding.bind(inclNoFreebets);

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvAvailableFreeBets;
      RecyclerView rvAvailableFreeBets = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableFreeBets == null) {
        break missingId;
      }

      id = R.id.rvCompatibleMatches;
      SlidingRecyclerView rvCompatibleMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvCompatibleMatches == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvUseFreebets;
      TextView tvUseFreebets = ViewBindings.findChildViewById(rootView, id);
      if (tvUseFreebets == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type fails this cast.
      return new FragmentFreeBetBinding((ConstraintLayout) rootView, binding_inclNoFreebets,
          progress, rvAvailableFreeBets, rvCompatibleMatches, tvErrorText, tvUseFreebets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
