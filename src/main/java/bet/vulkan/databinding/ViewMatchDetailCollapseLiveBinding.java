/*
 * Binds the view_match_detail_collapse_live layout to typed, non-null view references. inflate
 * builds the view tree from the layout and passes its root to bind. bind casts that root to
 * ConstraintLayout, looks up the four required children by id, and hands them to the private
 * constructor. If a child is missing, binding stops with a NullPointerException that names its id,
 * so a caller never gets a partly filled binding.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;

public final class ViewMatchDetailCollapseLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // With no parent, the root is neither attached nor given layout params from a parent; use the
    // three-argument form to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchDetailCollapseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs,
    // rather than parent. parent still supplies the layout params, and addView attaches the root
    // afterwards. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_match_detail_collapse_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchDetailCollapseLiveBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The root itself is detailCollapseParent, so this cast runs before any lookup, and a root
      // of another type fails with ClassCastException first.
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
    // id still holds the id that failed. getResourceName returns it in package:type/entry form,
    // for example ending in id/rvScore when the first lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
