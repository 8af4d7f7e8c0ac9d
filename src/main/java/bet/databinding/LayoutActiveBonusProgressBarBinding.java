/*
 * Binds the views of layout_active_bonus_progress_bar, a ConstraintLayout with one ProgressBar and
 * three text views, to final fields so callers can update them without their own lookups. Either
 * inflate the layout through inflate, which ends in bind, or call bind on a root obtained another
 * way. bind verifies that every ID is present before construction and throws, naming the first one
 * that is not.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class LayoutActiveBonusProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The found view is cast to ProgressBar on assignment in bind, so a different view type under
   * this ID throws ClassCastException there.
   */
  @NonNull
  public final ProgressBar pbBonusProgress;

  @NonNull
  public final TextView tvBonusGoal;

  @NonNull
  public final TextView tvBonusProgress;

  @NonNull
  public final TextView tvBonusProgressPercentage;

  private LayoutActiveBonusProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbBonusProgress, @NonNull TextView tvBonusGoal,
      @NonNull TextView tvBonusProgress, @NonNull TextView tvBonusProgressPercentage) {
    this.rootView = rootView;
    this.pbBonusProgress = pbBonusProgress;
    this.tvBonusGoal = tvBonusGoal;
    this.tvBonusProgress = tvBonusProgress;
    this.tvBonusProgressPercentage = tvBonusProgressPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveBonusProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveBonusProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding to parent is done by hand below,
    // which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_active_bonus_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveBonusProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with all four views present every check passes and the return runs. If tvBonusGoal
    // is missing, the block exits right after its lookup with id equal to R.id.tvBonusGoal.
    missingId: {
      id = R.id.pbBonusProgress;
      ProgressBar pbBonusProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBonusProgress == null) {
        break missingId;
      }

      id = R.id.tvBonusGoal;
      TextView tvBonusGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusGoal == null) {
        break missingId;
      }

      id = R.id.tvBonusProgress;
      TextView tvBonusProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusProgress == null) {
        break missingId;
      }

      id = R.id.tvBonusProgressPercentage;
      TextView tvBonusProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusProgressPercentage == null) {
        break missingId;
      }

      return new LayoutActiveBonusProgressBarBinding((ConstraintLayout) rootView, pbBonusProgress,
          tvBonusGoal, tvBonusProgress, tvBonusProgressPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
