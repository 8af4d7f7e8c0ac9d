/*
 * Holds typed references to the progress bar and three text views of
 * layout_active_casino_bonus_progress_bar. It has the same fields as the active bonus binding but
 * inflates its own layout resource. Instances only come from bind, which inflate calls after
 * inflating. bind fails with a named missing ID instead of returning a partial binding.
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

public final class LayoutActiveCasinoBonusProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbBonusProgress;

  @NonNull
  public final TextView tvBonusGoal;

  @NonNull
  public final TextView tvBonusProgress;

  @NonNull
  public final TextView tvBonusProgressPercentage;

  /**
   * Private: the only way to obtain an instance is bind, which guarantees that each argument is
   * non-null.
   */
  private LayoutActiveCasinoBonusProgressBarBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutActiveCasinoBonusProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveCasinoBonusProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters matching parent without
    // adding it. addView below does the adding, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_active_casino_bonus_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveCasinoBonusProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, then bails out on null, so whatever id holds when the block
    // is left is the one reported. If pbBonusProgress is missing, none of the three text views are
    // searched.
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

      return new LayoutActiveCasinoBonusProgressBarBinding((ConstraintLayout) rootView,
          pbBonusProgress, tvBonusGoal, tvBonusProgress, tvBonusProgressPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
