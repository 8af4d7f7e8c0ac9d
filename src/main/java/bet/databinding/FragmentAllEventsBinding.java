/*
 * Binds the all-events screen layout. The toolbar, motion, list and refresh views are stored as
 * typed fields. The included shimmer layout is stored as its own nested binding rather than as a
 * view. The inflate overloads inflate the layout and pass the root to bind. bind checks twelve ids
 * in order, binds the nested layout when it reaches the progress id, casts the root to
 * FrameLayout, and builds the immutable binding. A missing id ends the process with an error
 * naming the first one absent.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.databinding.LayoutShimerAllEventBinding;
import bet.ui.customviews.SlidingRecyclerView;

public final class FragmentAllEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBackground;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivSportLogo;

  @NonNull
  public final MotionLayout parentMotion;

  /**
   * This field is a binding for an included layout. Its inner views are reached through it and not
   * through this class.
   */
  @NonNull
  public final LayoutShimerAllEventBinding progress;

  @NonNull
  public final SlidingRecyclerView rvMatches;

  @NonNull
  public final RecyclerView rvTournaments;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Flow topFlow;

  @NonNull
  public final TextView tvAllEvents;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so an instance exists only after bind has resolved every view and
   * the nested binding.
   */
  private FragmentAllEventsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBackground, @NonNull FrameLayout frameToolbar,
      @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivSportLogo,
      @NonNull MotionLayout parentMotion, @NonNull LayoutShimerAllEventBinding progress,
      @NonNull SlidingRecyclerView rvMatches, @NonNull RecyclerView rvTournaments,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Flow topFlow,
      @NonNull TextView tvAllEvents, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameBackground = frameBackground;
    this.frameToolbar = frameToolbar;
    this.ivBackArrow = ivBackArrow;
    this.ivSportLogo = ivSportLogo;
    this.parentMotion = parentMotion;
    this.progress = progress;
    this.rvMatches = rvMatches;
    this.rvTournaments = rvTournaments;
    this.swipeRefresh = swipeRefresh;
    this.topFlow = topFlow;
    this.tvAllEvents = tvAllEvents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the call returns the inflated FrameLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_all_events, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of the lookups sets which id is reported when more than one is missing, starting
      // with frameBackground.
      id = R.id.frameBackground;
      FrameLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.frameToolbar;
      FrameLayout frameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbar == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivSportLogo;
      AppCompatImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.id.parentMotion;
      MotionLayout parentMotion = ViewBindings.findChildViewById(rootView, id);
      if (parentMotion == null) {
        break missingId;
      }

      id = R.id.progress;
      // The id is looked up as a plain View because it marks the root of the included layout,
      // whose concrete type this class leaves to the nested binding.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, the exception leaves this
      // method directly and skips the reporting at the end of bind.
      LayoutShimerAllEventBinding binding_progress = LayoutShimerAllEventBinding.bind(progress);

      id = R.id.rvMatches;
      // The generic lookup returns the declared type, so a view with this id that is not a
      // SlidingRecyclerView throws ClassCastException rather than falling into the missing-view
      // path.
      SlidingRecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.rvTournaments;
      RecyclerView rvTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rvTournaments == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.topFlow;
      Flow topFlow = ViewBindings.findChildViewById(rootView, id);
      if (topFlow == null) {
        break missingId;
      }

      id = R.id.tvAllEvents;
      TextView tvAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEvents == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException. The nested binding
      // is passed in the position where the progress view would otherwise go.
      return new FragmentAllEventsBinding((FrameLayout) rootView, frameBackground, frameToolbar,
          ivBackArrow, ivSportLogo, parentMotion, binding_progress, rvMatches, rvTournaments,
          swipeRefresh, topFlow, tvAllEvents, tvTitle);
    }
    // For example, if every lookup up to topFlow succeeds but tvAllEvents is missing, id holds
    // R.id.tvAllEvents and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
