/*
 * Exposes the views of layout_bet_history_bet_summary through one binding. The layout is a
 * ConstraintLayout holding text views, a MaterialButton and two ConstraintLayout helpers, a
 * Barrier and a Group. inflate inflates the layout and passes the root to bind. bind looks up all
 * ten IDs in a fixed order and throws on the first absent one, so a created binding has no null
 * field. The helpers are required like any other view, so removing the Barrier or Group from the
 * layout makes bind throw even though neither draws anything.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutBetHistoryBetSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper with no drawn content that bind still requires.
   */
  @NonNull
  public final Barrier barrierResultBet;

  /**
   * Setting this Group's visibility applies to every view it references, so one call shows or
   * hides that whole set together.
   */
  @NonNull
  public final Group groupSingleBetSummaryInfo;

  /**
   * Typed as MaterialButton despite the tv prefix, so it offers button APIs as well as text. The
   * cast in bind fails if the layout gives this ID a plain TextView.
   */
  @NonNull
  public final MaterialButton tvCoefBetSummary;

  @NonNull
  public final TextView tvResultAmountBet;

  @NonNull
  public final TextView tvStakeBet;

  @NonNull
  public final TextView tvTitleSummary;

  @NonNull
  public final TextView tvTypeBet;

  @NonNull
  public final TextView tvTypeGameSummary;

  @NonNull
  public final TextView tvTypeResultBet;

  @NonNull
  public final TextView tvWonTeamSummary;

  private LayoutBetHistoryBetSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierResultBet, @NonNull Group groupSingleBetSummaryInfo,
      @NonNull MaterialButton tvCoefBetSummary, @NonNull TextView tvResultAmountBet,
      @NonNull TextView tvStakeBet, @NonNull TextView tvTitleSummary, @NonNull TextView tvTypeBet,
      @NonNull TextView tvTypeGameSummary, @NonNull TextView tvTypeResultBet,
      @NonNull TextView tvWonTeamSummary) {
    this.rootView = rootView;
    this.barrierResultBet = barrierResultBet;
    this.groupSingleBetSummaryInfo = groupSingleBetSummaryInfo;
    this.tvCoefBetSummary = tvCoefBetSummary;
    this.tvResultAmountBet = tvResultAmountBet;
    this.tvStakeBet = tvStakeBet;
    this.tvTitleSummary = tvTitleSummary;
    this.tvTypeBet = tvTypeBet;
    this.tvTypeGameSummary = tvTypeGameSummary;
    this.tvTypeResultBet = tvTypeResultBet;
    this.tvWonTeamSummary = tvWonTeamSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBetHistoryBetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBetHistoryBetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The explicit addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bet_history_bet_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBetHistoryBetSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten sequential lookups share id, so the thrown name is whichever check first found null.
    // Example: a layout lacking both tvStakeBet and tvTypeBet reports tvStakeBet, because it is
    // searched fifth and the block exits before tvTypeBet is searched.
    missingId: {
      id = R.id.barrierResultBet;
      Barrier barrierResultBet = ViewBindings.findChildViewById(rootView, id);
      if (barrierResultBet == null) {
        break missingId;
      }

      id = R.id.groupSingleBetSummaryInfo;
      Group groupSingleBetSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupSingleBetSummaryInfo == null) {
        break missingId;
      }

      id = R.id.tvCoefBetSummary;
      MaterialButton tvCoefBetSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefBetSummary == null) {
        break missingId;
      }

      id = R.id.tvResultAmountBet;
      TextView tvResultAmountBet = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAmountBet == null) {
        break missingId;
      }

      id = R.id.tvStakeBet;
      TextView tvStakeBet = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeBet == null) {
        break missingId;
      }

      id = R.id.tvTitleSummary;
      TextView tvTitleSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSummary == null) {
        break missingId;
      }

      id = R.id.tvTypeBet;
      TextView tvTypeBet = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBet == null) {
        break missingId;
      }

      id = R.id.tvTypeGameSummary;
      TextView tvTypeGameSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeGameSummary == null) {
        break missingId;
      }

      id = R.id.tvTypeResultBet;
      TextView tvTypeResultBet = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeResultBet == null) {
        break missingId;
      }

      id = R.id.tvWonTeamSummary;
      TextView tvWonTeamSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvWonTeamSummary == null) {
        break missingId;
      }

      // Several parameters share the TextView type, so arguments passed in the wrong order would
      // still compile and silently assign views to the wrong fields.
      return new LayoutBetHistoryBetSummaryBinding((ConstraintLayout) rootView, barrierResultBet,
          groupSingleBetSummaryInfo, tvCoefBetSummary, tvResultAmountBet, tvStakeBet, tvTitleSummary,
          tvTypeBet, tvTypeGameSummary, tvTypeResultBet, tvWonTeamSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
