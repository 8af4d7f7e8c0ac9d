package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

/**
 * The Class ItemMatchDetailScoreBinding.
 */
public final class ItemMatchDetailScoreBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The iv icon title. */
  @NonNull
  public final ImageView ivIconTitle;

  /** The tv first team score. */
  @NonNull
  public final TextView tvFirstTeamScore;

  /** The tv second team score. */
  @NonNull
  public final TextView tvSecondTeamScore;

  /** The tv title. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind() calls this, after all four child views have been found.
   */
  private ItemMatchDetailScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconTitle, @NonNull TextView tvFirstTeamScore,
      @NonNull TextView tvSecondTeamScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconTitle = ivIconTitle;
    this.tvFirstTeamScore = tvFirstTeamScore;
    this.tvSecondTeamScore = tvSecondTeamScore;
    this.tvTitle = tvTitle;
  }

  /**
   * Gets the root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ItemMatchDetailScoreBinding
   */
  @NonNull
  public static ItemMatchDetailScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ItemMatchDetailScoreBinding
   */
  @NonNull
  public static ItemMatchDetailScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that parent layout params still apply, then added only when
    // attachToParent is true; a null parent then fails.
    View root = inflater.inflate(R.layout.item_match_detail_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ItemMatchDetailScoreBinding
   */
  @NonNull
  public static ItemMatchDetailScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first null breaks out with id set to that view for the error
    // below.
    missingId: {
      id = R.id.ivIconTitle;
      ImageView ivIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamScore;
      TextView tvFirstTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeamScore == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamScore;
      TextView tvSecondTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeamScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemMatchDetailScoreBinding((ConstraintLayout) rootView, ivIconTitle,
          tvFirstTeamScore, tvSecondTeamScore, tvTitle);
    }
    // The exception carries the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
