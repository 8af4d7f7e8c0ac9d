/*
 * Holds typed references to the views of the fragment_free_bet layout: two recycler views (one of
 * the app's SlidingRecyclerView type), a progress container, error and prompt texts, and an
 * included empty-state layout under a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind. bind resolves the include first, wrapping it in its own binding, then
 * the remaining views in field order. Any missing id ends the labeled block and raises an
 * exception naming it.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;
import bet.vulkan.ui.customviews.SlidingRecyclerView;

public final class FragmentFreeBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
      @NonNull RecyclerView rvAvailableFreeBets,
      @NonNull SlidingRecyclerView rvCompatibleMatches, @NonNull TextView tvErrorText,
      @NonNull TextView tvUseFreebets) {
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
    // Without a parent, the root's layout_* attributes are dropped, and the caller must attach the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the type of layout params; attaching is done by addView, which
    // requires a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.fragment_free_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeBetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The include is checked first, so when it and other views are all absent, the message names
      // inclNoFreebets.
      id = R.id.inclNoFreebets;
      View inclNoFreebets = ViewBindings.findChildViewById(rootView, id);
      if (inclNoFreebets == null) {
        break missingId;
      }
      // Only the include root is checked above; its inner views are looked up by its own binding
      // class during this call.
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

      // This is reached only after all six lookups succeed, and it requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentFreeBetBinding((ConstraintLayout) rootView, binding_inclNoFreebets,
          progress, rvAvailableFreeBets, rvCompatibleMatches, tvErrorText, tvUseFreebets);
    }
    // The resource name has the form package:id/entry, so a missing tvUseFreebets gives a message
    // ending in id/tvUseFreebets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
