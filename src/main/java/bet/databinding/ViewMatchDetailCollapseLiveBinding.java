/*
 * Wraps the view_match_detail_collapse_live layout: a score RecyclerView and three TextViews under
 * a root ConstraintLayout that is also exposed as its own field. Both inflate overloads feed the
 * root into bind. bind casts it and then looks up the four children in order, returning the holder
 * or throwing for the first absent id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewMatchDetailCollapseLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView, filled in bind by casting the root, not by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout detailCollapseParent;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvFirstRival;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvSecondRival;

  private ViewMatchDetailCollapseLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailCollapseParent, @NonNull RecyclerView rvScore,
      @NonNull TextView tvFirstRival, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvSecondRival) {
    this.rootView = rootView;
    this.detailCollapseParent = detailCollapseParent;
    this.rvScore = rvScore;
    this.tvFirstRival = tvFirstRival;
    this.tvLiveStatus = tvLiveStatus;
    this.tvSecondRival = tvSecondRival;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchDetailCollapseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchDetailCollapseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root; attaching, when asked, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.view_match_detail_collapse_live, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchDetailCollapseLiveBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Runs before the child lookups, so a non-ConstraintLayout root fails with
      // ClassCastException ahead of any missing-view error.
      ConstraintLayout detailCollapseParent = (ConstraintLayout) rootView;

      id = R.id.rvScore;
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.tvFirstRival;
      TextView tvFirstRival = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRival == null) {
        break missingId;
      }

      // Checked third: with tvLiveStatus and tvSecondRival both absent, only tvLiveStatus is
      // named.
      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvSecondRival;
      TextView tvSecondRival = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRival == null) {
        break missingId;
      }

      return new ViewMatchDetailCollapseLiveBinding((ConstraintLayout) rootView,
          detailCollapseParent, rvScore, tvFirstRival, tvLiveStatus, tvSecondRival);
    }
    // The message ends in the resource name of the id that failed, in package:type/entry form,
    // such as id/tvLiveStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
