/*
 * Binds the view_match_detail_collapse layout, exposing two rival image views, a score
 * RecyclerView, three TextViews, and the root under a second field. Inflation always ends in bind,
 * which casts the root first, then looks up the six children in order. It returns one holder of
 * them all or throws on the first absent id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewMatchDetailCollapseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root ConstraintLayout itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout collapseNoLiveParent;

  @NonNull
  public final AppCompatImageView ivFirstRival;

  @NonNull
  public final AppCompatImageView ivSecondRival;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvFirstRival;

  @NonNull
  public final TextView tvSecondRival;

  @NonNull
  public final TextView tvTime;

  private ViewMatchDetailCollapseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collapseNoLiveParent, @NonNull AppCompatImageView ivFirstRival,
      @NonNull AppCompatImageView ivSecondRival, @NonNull RecyclerView rvScore,
      @NonNull TextView tvFirstRival, @NonNull TextView tvSecondRival, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.collapseNoLiveParent = collapseNoLiveParent;
    this.ivFirstRival = ivFirstRival;
    this.ivSecondRival = ivSecondRival;
    this.rvScore = rvScore;
    this.tvFirstRival = tvFirstRival;
    this.tvSecondRival = tvSecondRival;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchDetailCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchDetailCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the root takes that parent's layout params but is attached only by the
    // addView below, keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.view_match_detail_collapse, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchDetailCollapseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout collapseNoLiveParent = (ConstraintLayout) rootView;

      id = R.id.ivFirstRival;
      // The view with this id must be an AppCompatImageView or a subclass; a different class makes
      // the typed assignment throw ClassCastException.
      AppCompatImageView ivFirstRival = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRival == null) {
        break missingId;
      }

      id = R.id.ivSecondRival;
      AppCompatImageView ivSecondRival = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRival == null) {
        break missingId;
      }

      id = R.id.rvScore;
      // The RecyclerView is only located here; no adapter or layout manager is set in this class.
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.tvFirstRival;
      TextView tvFirstRival = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRival == null) {
        break missingId;
      }

      id = R.id.tvSecondRival;
      TextView tvSecondRival = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRival == null) {
        break missingId;
      }

      // tvTime is checked last, so it is reported only when all five earlier views were found.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewMatchDetailCollapseBinding((ConstraintLayout) rootView, collapseNoLiveParent,
          ivFirstRival, ivSecondRival, rvScore, tvFirstRival, tvSecondRival, tvTime);
    }
    // id holds the last id tried. For example, if rvScore is absent, the first two checks pass,
    // and the message ends in the full resource name of R.id.rvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
