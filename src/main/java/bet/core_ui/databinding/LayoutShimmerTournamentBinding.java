/*
 * Binds the layout_shimmer_tournament layout, which nests three copies of the event shimmer row
 * alongside title, logo and name placeholders and a ShimmerLayout. inflate builds the tree and
 * calls bind, and bind finds each child by ID. For the three event rows, bind wraps the found view
 * with LayoutShimmerEventBinding.bind so the fields expose the row's own children. The binding is
 * constructed only after every lookup, inner and outer, has succeeded.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;
import bet.core_ui.shimmer.ShimmerLayout;

public final class LayoutShimmerTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the row with ID event1; its root is the view found under that ID, not this
   * layout's root.
   */
  @NonNull
  public final LayoutShimmerEventBinding event1;

  @NonNull
  public final LayoutShimmerEventBinding event2;

  @NonNull
  public final LayoutShimmerEventBinding event3;

  @NonNull
  public final FrameLayout itemTitle;

  @NonNull
  public final FrameLayout itemTitle2;

  @NonNull
  public final FrameLayout ivLogo;

  /**
   * Looked up as a ShimmerLayout, so a view with this ID that is of another class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ShimmerLayout main;

  @NonNull
  public final FrameLayout tournamentNameFrame;

  private LayoutShimmerTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerEventBinding event1, @NonNull LayoutShimmerEventBinding event2,
      @NonNull LayoutShimmerEventBinding event3, @NonNull FrameLayout itemTitle,
      @NonNull FrameLayout itemTitle2, @NonNull FrameLayout ivLogo, @NonNull ShimmerLayout main,
      @NonNull FrameLayout tournamentNameFrame) {
    this.rootView = rootView;
    this.event1 = event1;
    this.event2 = event2;
    this.event3 = event3;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.ivLogo = ivLogo;
    this.main = main;
    this.tournamentNameFrame = tournamentNameFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view so bind can find its children; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerTournamentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event1;
      // Found as a plain View because only its nested binding is kept.
      View event1 = ViewBindings.findChildViewById(rootView, id);
      if (event1 == null) {
        break missingId;
      }
      // The inner bind throws its own NullPointerException if the row lacks any of its four IDs.
      // That exception leaves this method directly, so the message names the inner ID and the
      // remaining outer lookups are skipped.
      LayoutShimmerEventBinding binding_event1 = LayoutShimmerEventBinding.bind(event1);

      id = R.id.event2;
      View event2 = ViewBindings.findChildViewById(rootView, id);
      if (event2 == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_event2 = LayoutShimmerEventBinding.bind(event2);

      id = R.id.event3;
      View event3 = ViewBindings.findChildViewById(rootView, id);
      if (event3 == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_event3 = LayoutShimmerEventBinding.bind(event3);

      id = R.id.itemTitle;
      FrameLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTitle2;
      FrameLayout itemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      FrameLayout ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.main;
      ShimmerLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tournamentNameFrame;
      FrameLayout tournamentNameFrame = ViewBindings.findChildViewById(rootView, id);
      if (tournamentNameFrame == null) {
        break missingId;
      }

      return new LayoutShimmerTournamentBinding((ConstraintLayout) rootView, binding_event1,
          binding_event2, binding_event3, itemTitle, itemTitle2, ivLogo, main, tournamentNameFrame);
    }
    // Reports only outer IDs; missing IDs inside an event row are reported by
    // LayoutShimmerEventBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
