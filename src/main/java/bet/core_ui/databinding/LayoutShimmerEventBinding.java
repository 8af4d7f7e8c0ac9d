/*
 * Binds the layout_shimmer_event layout. inflate builds the tree and calls bind, which finds four
 * FrameLayout children by ID and constructs the binding only when all four exist.
 * LayoutShimmerTournamentBinding reuses this bind for each of its three event rows, so a missing
 * ID here also makes that outer bind fail.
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

public final class LayoutShimmerEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout markets;

  @NonNull
  public final FrameLayout middleText;

  @NonNull
  public final FrameLayout textFirstTeam;

  @NonNull
  public final FrameLayout textSecondTeam;

  private LayoutShimmerEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout markets, @NonNull FrameLayout middleText,
      @NonNull FrameLayout textFirstTeam, @NonNull FrameLayout textSecondTeam) {
    this.rootView = rootView;
    this.markets = markets;
    this.middleText = middleText;
    this.textFirstTeam = textFirstTeam;
    this.textSecondTeam = textSecondTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. It is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerEventBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so the error path below can report which one
    // was missing. The checks run in the order markets, middleText, textFirstTeam, textSecondTeam.
    missingId: {
      id = R.id.markets;
      FrameLayout markets = ViewBindings.findChildViewById(rootView, id);
      if (markets == null) {
        break missingId;
      }

      id = R.id.middleText;
      FrameLayout middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.textFirstTeam;
      FrameLayout textFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (textFirstTeam == null) {
        break missingId;
      }

      id = R.id.textSecondTeam;
      FrameLayout textSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (textSecondTeam == null) {
        break missingId;
      }

      return new LayoutShimmerEventBinding((ConstraintLayout) rootView, markets, middleText,
          textFirstTeam, textSecondTeam);
    }
    // Converts the failing ID to its resource name and throws a NullPointerException that names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
