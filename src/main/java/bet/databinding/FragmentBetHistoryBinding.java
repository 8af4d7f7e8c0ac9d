/*
 * Gives typed access to the views of the bet history screen so callers do not repeat view lookups.
 * The static inflate methods build the view tree from fragment_bet_history and pass its root to
 * bind. bind finds each required child by ID, wraps the two nested layouts in their own binding
 * objects, and hands everything to the private constructor. Once built, an instance does not
 * change, and getRoot returns the top ConstraintLayout that callers put on screen.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;

public final class FragmentBetHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The filter section is reached through its own binding object, so its inner views are looked up
   * there rather than here.
   */
  @NonNull
  public final LayoutBetsFilterBinding eventTypeFlow;

  @NonNull
  public final LayoutNoActiveBetsBinding previewParent;

  @NonNull
  public final ProgressBar progressHistory;

  @NonNull
  public final RecyclerView rvBetsHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This refers to the same object as rootView, because bind assigns the cast root to both fields
   * instead of finding a separate child.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentBetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBetsFilterBinding eventTypeFlow,
      @NonNull LayoutNoActiveBetsBinding previewParent, @NonNull ProgressBar progressHistory,
      @NonNull RecyclerView rvBetsHistory, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout swipeRefreshLayout, @NonNull ToolBar toolBar,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.eventTypeFlow = eventTypeFlow;
    this.previewParent = previewParent;
    this.progressHistory = progressHistory;
    this.rvBetsHistory = rvBetsHistory;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until the caller adds
   * it to one.
   */
  @NonNull
  public static FragmentBetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately keeps the layout's own root in hand, because
    // inflating with attach set to true would return the parent instead. When attachToParent is
    // true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_bet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetHistoryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so a break leaves it pointing at the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.eventTypeFlow;
      View eventTypeFlow = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeFlow == null) {
        break missingId;
      }
      // The nested binding checks its own children, so a missing inner view fails inside that call
      // rather than here.
      LayoutBetsFilterBinding binding_eventTypeFlow = LayoutBetsFilterBinding.bind(eventTypeFlow);

      id = R.id.previewParent;
      View previewParent = ViewBindings.findChildViewById(rootView, id);
      if (previewParent == null) {
        break missingId;
      }
      LayoutNoActiveBetsBinding binding_previewParent = LayoutNoActiveBetsBinding.bind(previewParent);

      id = R.id.progressHistory;
      ProgressBar progressHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressHistory == null) {
        break missingId;
      }

      id = R.id.rvBetsHistory;
      RecyclerView rvBetsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBetsHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root view itself fills this field without any lookup. The cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout swipeRefreshLayout = (ConstraintLayout) rootView;

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new FragmentBetHistoryBinding((ConstraintLayout) rootView, binding_eventTypeFlow,
          binding_previewParent, progressHistory, rvBetsHistory, swipeRefresh, swipeRefreshLayout,
          toolBar, tvEmptyList);
    }
    // This turns the numeric ID into its resource name so the error text is readable. For example,
    // if toolBar is absent, the message ends with toolBar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
