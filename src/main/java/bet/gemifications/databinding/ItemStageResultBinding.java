/*
 * Wraps the stage-result row layout: a ConstraintLayout root holding prize and team-logo images
 * and prize and stage labels. inflate creates the view and delegates to bind, and bind checks all
 * four children in a fixed order. The private constructor runs only after every check passes, so
 * every public field is set and non-null.
 */
package bet.gemifications.databinding;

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

import bet.gemifications.R;

public final class ItemStageResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvStage;

  private ItemStageResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrize,
      @NonNull ImageView ivTeamLogo, @NonNull TextView tvPrize, @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.ivTeamLogo = ivTeamLogo;
    this.tvPrize = tvPrize;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater does not attach the view itself; the parent only
    // supplies layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_stage_result, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these checks decides which id appears in the error: if both ivTeamLogo and
      // tvStage are absent, the message names ivTeamLogo, because the block is left at the first
      // failure.
      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown rather than the missing-view error.
      return new ItemStageResultBinding((ConstraintLayout) rootView, ivPrize, ivTeamLogo, tvPrize,
          tvStage);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
