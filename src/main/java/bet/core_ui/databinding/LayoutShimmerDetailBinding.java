/*
 * Binds the views of the layout_shimmer_detail layout to typed fields. The inflate overloads build
 * the view tree from that layout and hand its root to bind. bind looks up ten FrameLayout children
 * by ID and passes them, with the root, to the private constructor. bind can also be called
 * directly on a view that is already inflated. A binding is only constructed once every field has
 * been found, so callers can use any field without null checks; if an ID is absent, bind throws
 * instead of returning a partial binding.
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

public final class LayoutShimmerDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout date;

  @NonNull
  public final FrameLayout firstTeam;

  @NonNull
  public final FrameLayout firstTeamName;

  @NonNull
  public final FrameLayout matchData;

  @NonNull
  public final FrameLayout score;

  @NonNull
  public final FrameLayout secondTeam;

  @NonNull
  public final FrameLayout secondTeamName;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final FrameLayout title2;

  @NonNull
  public final FrameLayout title3;

  private LayoutShimmerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout date,
      @NonNull FrameLayout firstTeam, @NonNull FrameLayout firstTeamName,
      @NonNull FrameLayout matchData, @NonNull FrameLayout score, @NonNull FrameLayout secondTeam,
      @NonNull FrameLayout secondTeamName, @NonNull FrameLayout title,
      @NonNull FrameLayout title2, @NonNull FrameLayout title3) {
    this.rootView = rootView;
    this.date = date;
    this.firstTeam = firstTeam;
    this.firstTeamName = firstTeamName;
    this.matchData = matchData;
    this.score = score;
    this.secondTeam = secondTeam;
    this.secondTeamName = secondTeamName;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the view gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params from it, but attachToRoot is
    // always false. Attaching happens below, so bind always receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_shimmer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID that failed.
    int id;
    // Lookups run in field order, and the first missing one stops the rest. For example, if date
    // is present but firstTeam is absent, the error names firstTeam and the later IDs are never
    // checked.
    missingId: {
      id = R.id.date;
      FrameLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.firstTeam;
      FrameLayout firstTeam = ViewBindings.findChildViewById(rootView, id);
      if (firstTeam == null) {
        break missingId;
      }

      id = R.id.firstTeamName;
      FrameLayout firstTeamName = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamName == null) {
        break missingId;
      }

      id = R.id.matchData;
      FrameLayout matchData = ViewBindings.findChildViewById(rootView, id);
      if (matchData == null) {
        break missingId;
      }

      id = R.id.score;
      FrameLayout score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.secondTeam;
      FrameLayout secondTeam = ViewBindings.findChildViewById(rootView, id);
      if (secondTeam == null) {
        break missingId;
      }

      id = R.id.secondTeamName;
      FrameLayout secondTeamName = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamName == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      FrameLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      FrameLayout title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutShimmerDetailBinding((ConstraintLayout) rootView, date, firstTeam,
          firstTeamName, matchData, score, secondTeam, secondTeamName, title, title2, title3);
    }
    // Reached only through break; getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
