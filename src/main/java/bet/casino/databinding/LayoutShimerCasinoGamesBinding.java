/*
 * Wraps an inflated shimmer placeholder layout whose root is a ConstraintLayout, exposing fifteen
 * nested shimmer game item bindings and five Flow helpers as non-null fields. Callers either
 * inflate the layout through one of the two inflate overloads or hand an existing view tree to
 * bind, and both paths end in bind. That method looks up every required child by id in a fixed
 * order, wraps each item view in its own LayoutShimmerGameBinding, and keeps the Flow helpers as
 * plain views. If any required child is absent, bind throws instead of returning a partly filled
 * object, so a returned instance always has all twenty public fields set.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.databinding.LayoutShimmerGameBinding;

/**
 * The only constructor is private and is called only from bind, so every instance holds views that
 * already passed the null checks there.
 */
public final class LayoutShimerCasinoGamesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Item bindings come in three groups of five (firstEvent, secondEvent and threeEvent, each also
   * with suffixes 2 to 5), and each one wraps the child view that bind found under the same id.
   */
  @NonNull
  public final LayoutShimmerGameBinding firstEvent;

  @NonNull
  public final LayoutShimmerGameBinding firstEvent2;

  @NonNull
  public final LayoutShimmerGameBinding firstEvent3;

  @NonNull
  public final LayoutShimmerGameBinding firstEvent4;

  @NonNull
  public final LayoutShimmerGameBinding firstEvent5;

  /**
   * The Flow helpers are stored as the views themselves with no nested binding, because bind only
   * checks that they exist and assigns them.
   */
  @NonNull
  public final Flow flowGamesFirstLine;

  @NonNull
  public final Flow flowGamesFiveLine;

  @NonNull
  public final Flow flowGamesFourLine;

  @NonNull
  public final Flow flowGamesSecondLine;

  @NonNull
  public final Flow flowGamesThreeLine;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent2;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent3;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent4;

  @NonNull
  public final LayoutShimmerGameBinding secondEvent5;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent2;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent3;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent4;

  @NonNull
  public final LayoutShimmerGameBinding threeEvent5;

  /**
   * Only assigns fields, since all lookups and null checks have already happened in bind.
   */
  private LayoutShimerCasinoGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerGameBinding firstEvent, @NonNull LayoutShimmerGameBinding firstEvent2,
      @NonNull LayoutShimmerGameBinding firstEvent3, @NonNull LayoutShimmerGameBinding firstEvent4,
      @NonNull LayoutShimmerGameBinding firstEvent5, @NonNull Flow flowGamesFirstLine,
      @NonNull Flow flowGamesFiveLine, @NonNull Flow flowGamesFourLine,
      @NonNull Flow flowGamesSecondLine, @NonNull Flow flowGamesThreeLine,
      @NonNull LayoutShimmerGameBinding secondEvent, @NonNull LayoutShimmerGameBinding secondEvent2,
      @NonNull LayoutShimmerGameBinding secondEvent3, @NonNull LayoutShimmerGameBinding secondEvent4,
      @NonNull LayoutShimmerGameBinding secondEvent5, @NonNull LayoutShimmerGameBinding threeEvent,
      @NonNull LayoutShimmerGameBinding threeEvent2, @NonNull LayoutShimmerGameBinding threeEvent3,
      @NonNull LayoutShimmerGameBinding threeEvent4, @NonNull LayoutShimmerGameBinding threeEvent5) {
    this.rootView = rootView;
    this.firstEvent = firstEvent;
    this.firstEvent2 = firstEvent2;
    this.firstEvent3 = firstEvent3;
    this.firstEvent4 = firstEvent4;
    this.firstEvent5 = firstEvent5;
    this.flowGamesFirstLine = flowGamesFirstLine;
    this.flowGamesFiveLine = flowGamesFiveLine;
    this.flowGamesFourLine = flowGamesFourLine;
    this.flowGamesSecondLine = flowGamesSecondLine;
    this.flowGamesThreeLine = flowGamesThreeLine;
    this.secondEvent = secondEvent;
    this.secondEvent2 = secondEvent2;
    this.secondEvent3 = secondEvent3;
    this.secondEvent4 = secondEvent4;
    this.secondEvent5 = secondEvent5;
    this.threeEvent = threeEvent;
    this.threeEvent2 = threeEvent2;
    this.threeEvent3 = threeEvent3;
    this.threeEvent4 = threeEvent4;
    this.threeEvent5 = threeEvent5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutShimerCasinoGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent can inform
   * the root's layout params while attaching stays under this method's control.
   */
  @NonNull
  public static LayoutShimerCasinoGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimer_casino_games, parent, false);
    // Attaching is done here with addView after inflation, so a caller passing true for
    // attachToParent must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView one by one and builds the binding only when all
   * twenty are found, and rootView must be a ConstraintLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutShimerCasinoGamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if firstEvent and firstEvent2 are found but firstEvent3 is not, the break
    // leaves id equal to R.id.firstEvent3, the constructor is skipped, and the error names that
    // resource.
    missingId: {
      id = R.id.firstEvent;
      View firstEvent = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent == null) {
        break missingId;
      }
      // Each item view is wrapped right after its lookup, so nested bindings for earlier items are
      // already built, then dropped, when a later lookup fails.
      LayoutShimmerGameBinding binding_firstEvent = LayoutShimmerGameBinding.bind(firstEvent);

      id = R.id.firstEvent2;
      View firstEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent2 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_firstEvent2 = LayoutShimmerGameBinding.bind(firstEvent2);

      id = R.id.firstEvent3;
      View firstEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent3 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_firstEvent3 = LayoutShimmerGameBinding.bind(firstEvent3);

      id = R.id.firstEvent4;
      View firstEvent4 = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent4 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_firstEvent4 = LayoutShimmerGameBinding.bind(firstEvent4);

      id = R.id.firstEvent5;
      View firstEvent5 = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent5 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_firstEvent5 = LayoutShimmerGameBinding.bind(firstEvent5);

      // The generic lookup result is assigned straight to Flow, so a view of another type under
      // this id throws ClassCastException at this line instead of breaking out with a missing-id
      // error.
      id = R.id.flowGamesFirstLine;
      Flow flowGamesFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesFirstLine == null) {
        break missingId;
      }

      id = R.id.flowGamesFiveLine;
      Flow flowGamesFiveLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesFiveLine == null) {
        break missingId;
      }

      id = R.id.flowGamesFourLine;
      Flow flowGamesFourLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesFourLine == null) {
        break missingId;
      }

      id = R.id.flowGamesSecondLine;
      Flow flowGamesSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesSecondLine == null) {
        break missingId;
      }

      id = R.id.flowGamesThreeLine;
      Flow flowGamesThreeLine = ViewBindings.findChildViewById(rootView, id);
      if (flowGamesThreeLine == null) {
        break missingId;
      }

      // The second group is checked only after all five Flow helpers, so which id an error names
      // depends on this exact sequence and not on the field names.
      id = R.id.secondEvent;
      View secondEvent = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent = LayoutShimmerGameBinding.bind(secondEvent);

      id = R.id.secondEvent2;
      View secondEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent2 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent2 = LayoutShimmerGameBinding.bind(secondEvent2);

      id = R.id.secondEvent3;
      View secondEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent3 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent3 = LayoutShimmerGameBinding.bind(secondEvent3);

      id = R.id.secondEvent4;
      View secondEvent4 = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent4 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent4 = LayoutShimmerGameBinding.bind(secondEvent4);

      id = R.id.secondEvent5;
      View secondEvent5 = ViewBindings.findChildViewById(rootView, id);
      if (secondEvent5 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_secondEvent5 = LayoutShimmerGameBinding.bind(secondEvent5);

      id = R.id.threeEvent;
      View threeEvent = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent = LayoutShimmerGameBinding.bind(threeEvent);

      id = R.id.threeEvent2;
      View threeEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent2 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent2 = LayoutShimmerGameBinding.bind(threeEvent2);

      id = R.id.threeEvent3;
      View threeEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent3 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent3 = LayoutShimmerGameBinding.bind(threeEvent3);

      id = R.id.threeEvent4;
      View threeEvent4 = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent4 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent4 = LayoutShimmerGameBinding.bind(threeEvent4);

      id = R.id.threeEvent5;
      View threeEvent5 = ViewBindings.findChildViewById(rootView, id);
      if (threeEvent5 == null) {
        break missingId;
      }
      LayoutShimmerGameBinding binding_threeEvent5 = LayoutShimmerGameBinding.bind(threeEvent5);

      // Reached only when all twenty lookups succeed, with the arguments passed in the same order
      // as the field declarations.
      return new LayoutShimerCasinoGamesBinding((ConstraintLayout) rootView, binding_firstEvent,
          binding_firstEvent2, binding_firstEvent3, binding_firstEvent4, binding_firstEvent5,
          flowGamesFirstLine, flowGamesFiveLine, flowGamesFourLine, flowGamesSecondLine,
          flowGamesThreeLine, binding_secondEvent, binding_secondEvent2, binding_secondEvent3,
          binding_secondEvent4, binding_secondEvent5, binding_threeEvent, binding_threeEvent2,
          binding_threeEvent3, binding_threeEvent4, binding_threeEvent5);
    }
    // Turns the numeric id into its package-qualified resource name, so the message shows a
    // readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
