/*
 * Wraps one inflated tournament screen layout so callers reach its child views through typed,
 * non-null fields instead of repeated id lookups. Control enters through either inflate overload,
 * which inflates the layout resource and hands the resulting root to bind, or directly through
 * bind when a view tree already exists. bind resolves every required id in a fixed order and
 * either builds the binding or throws on the first id it cannot find. Three child subtrees are
 * wrapped in their own LayoutBetTournamentTimerBinding objects, so their inner views are reached
 * one level deeper. The binding holds references only and keeps no other state.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;

import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only through bind, so every public field is guaranteed non-null once a caller
 * holds one.
 */
public final class FragmentBetTournamentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout clAboutCompetition;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEndLayout;

  @NonNull
  public final ConstraintLayout clLiveLayout;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clPrize;

  @NonNull
  public final ConstraintLayout clTermsAndConditions;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLeaderboard;

  /**
   * These three fields hold nested bindings rather than raw views, so callers reach the inner
   * views of each included subtree through them.
   */
  @NonNull
  public final LayoutBetTournamentTimerBinding timerDays;

  @NonNull
  public final LayoutBetTournamentTimerBinding timerHours;

  @NonNull
  public final LayoutBetTournamentTimerBinding timerMinutes;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final ImageView tournamentIcon;

  @NonNull
  public final TextView tvAboutCompetitionDescription;

  /**
   * The declared view types must match what the layout places at each id. findChildViewById
   * returns an unchecked generic, so a mismatch surfaces as a ClassCastException inside bind, not
   * as the missing-view error.
   */
  @NonNull
  public final AppCompatTextView tvAboutCompetitionTitle;

  @NonNull
  public final TextView tvBetTournamentTitle;

  @NonNull
  public final TextView tvCompetitorCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvEndDescription;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final AppCompatTextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final AppCompatTextView tvParticipatingFlag;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvTermsAndConditionsDescription;

  @NonNull
  public final AppCompatTextView tvTermsAndConditionsTitle;

  /**
   * Private so that only bind, after checking every lookup for null, can create an instance. Each
   * argument is stored unchanged in the field of the same name.
   */
  private FragmentBetTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ConstraintLayout clAboutCompetition,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEndLayout,
      @NonNull ConstraintLayout clLiveLayout, @NonNull ConstraintLayout clMiddle,
      @NonNull ConstraintLayout clPrize, @NonNull ConstraintLayout clTermsAndConditions,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivEndIcon, @NonNull ImageView ivPrize,
      @NonNull LinearLayout llTimer, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLeaderboard,
      @NonNull LayoutBetTournamentTimerBinding timerDays,
      @NonNull LayoutBetTournamentTimerBinding timerHours,
      @NonNull LayoutBetTournamentTimerBinding timerMinutes, @NonNull ToolBar toolBar,
      @NonNull ImageView tournamentIcon, @NonNull TextView tvAboutCompetitionDescription,
      @NonNull AppCompatTextView tvAboutCompetitionTitle,
      @NonNull TextView tvBetTournamentTitle, @NonNull TextView tvCompetitorCount,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvEndDescription,
      @NonNull TextView tvEndTitle, @NonNull AppCompatTextView tvLeaderboardTitle,
      @NonNull TextView tvLiveTitle, @NonNull AppCompatTextView tvParticipatingFlag,
      @NonNull TextView tvPrize, @NonNull TextView tvPrizeTitle,
      @NonNull TextView tvTermsAndConditionsDescription,
      @NonNull AppCompatTextView tvTermsAndConditionsTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clAboutCompetition = clAboutCompetition;
    this.clContent = clContent;
    this.clEndLayout = clEndLayout;
    this.clLiveLayout = clLiveLayout;
    this.clMiddle = clMiddle;
    this.clPrize = clPrize;
    this.clTermsAndConditions = clTermsAndConditions;
    this.clTop = clTop;
    this.ivEndIcon = ivEndIcon;
    this.ivPrize = ivPrize;
    this.llTimer = llTimer;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvLeaderboard = rvLeaderboard;
    this.timerDays = timerDays;
    this.timerHours = timerHours;
    this.timerMinutes = timerMinutes;
    this.toolBar = toolBar;
    this.tournamentIcon = tournamentIcon;
    this.tvAboutCompetitionDescription = tvAboutCompetitionDescription;
    this.tvAboutCompetitionTitle = tvAboutCompetitionTitle;
    this.tvBetTournamentTitle = tvBetTournamentTitle;
    this.tvCompetitorCount = tvCompetitorCount;
    this.tvDate = tvDate;
    this.tvEndDescription = tvEndDescription;
    this.tvEndTitle = tvEndTitle;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvParticipatingFlag = tvParticipatingFlag;
    this.tvPrize = tvPrize;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvTermsAndConditionsDescription = tvTermsAndConditionsDescription;
    this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
  }

  /**
   * Returns the same root view passed to bind, which is the view a fragment would return as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflated view gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentBetTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentBetTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is used only so
    // the inflater can build matching layout params, and attaching is done explicitly on the next
    // lines so one path serves both cases.
    View root = inflater.inflate(R.layout.fragment_bet_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the required ids, and the root itself must be a
   * ConstraintLayout for the final cast to succeed. Lookups run in declaration order and stop at
   * the first null, so only one missing id is ever reported even when several are absent. For
   * example, if clTop, the ninth lookup, is missing, id still equals R.id.clTop at the break and
   * the later lookups never run.
   */
  @NonNull
  public static FragmentBetTournamentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving the labeled block normally is impossible because its last statement returns, so
    // reaching the code after it always means a lookup failed.
    missingId: {
      // id is reassigned before every lookup so that, at any break, it names exactly the view that
      // was not found.
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clAboutCompetition;
      ConstraintLayout clAboutCompetition = ViewBindings.findChildViewById(rootView, id);
      if (clAboutCompetition == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clEndLayout;
      ConstraintLayout clEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEndLayout == null) {
        break missingId;
      }

      id = R.id.clLiveLayout;
      ConstraintLayout clLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLiveLayout == null) {
        break missingId;
      }

      id = R.id.clMiddle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.clPrize;
      ConstraintLayout clPrize = ViewBindings.findChildViewById(rootView, id);
      if (clPrize == null) {
        break missingId;
      }

      id = R.id.clTermsAndConditions;
      ConstraintLayout clTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.timerDays;
      // Looked up as a plain View because the nested binding, not this class, knows the types of
      // the included layout's children.
      View timerDays = ViewBindings.findChildViewById(rootView, id);
      if (timerDays == null) {
        break missingId;
      }
      // Any exception raised by the nested bind is not caught here and propagates out unchanged,
      // bypassing the missing-view message below.
      LayoutBetTournamentTimerBinding binding_timerDays = LayoutBetTournamentTimerBinding.bind(timerDays);

      id = R.id.timerHours;
      View timerHours = ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }
      LayoutBetTournamentTimerBinding binding_timerHours = LayoutBetTournamentTimerBinding.bind(timerHours);

      id = R.id.timerMinutes;
      View timerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timerMinutes == null) {
        break missingId;
      }
      LayoutBetTournamentTimerBinding binding_timerMinutes = LayoutBetTournamentTimerBinding.bind(timerMinutes);

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tournamentIcon;
      ImageView tournamentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tournamentIcon == null) {
        break missingId;
      }

      id = R.id.tvAboutCompetitionDescription;
      TextView tvAboutCompetitionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompetitionDescription == null) {
        break missingId;
      }

      id = R.id.tvAboutCompetitionTitle;
      AppCompatTextView tvAboutCompetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.tvBetTournamentTitle;
      TextView tvBetTournamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTournamentTitle == null) {
        break missingId;
      }

      id = R.id.tvCompetitorCount;
      TextView tvCompetitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitorCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEndDescription;
      TextView tvEndDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDescription == null) {
        break missingId;
      }

      id = R.id.tvEndTitle;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardTitle;
      AppCompatTextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvParticipatingFlag;
      AppCompatTextView tvParticipatingFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatingFlag == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvPrizeTitle;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsDescription;
      TextView tvTermsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsDescription == null) {
        break missingId;
      }

      // The last lookup must succeed before the constructor runs, so a partially built binding is
      // never produced.
      id = R.id.tvTermsAndConditionsTitle;
      AppCompatTextView tvTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout. The arguments must follow
      // the constructor's parameter order exactly, since several share a type and a swap would
      // still compile.
      return new FragmentBetTournamentBinding((ConstraintLayout) rootView, btnAction,
          clAboutCompetition, clContent, clEndLayout, clLiveLayout, clMiddle, clPrize,
          clTermsAndConditions, clTop, ivEndIcon, ivPrize, llTimer, nestedScroll, progressBar,
          rvLeaderboard, binding_timerDays, binding_timerHours, binding_timerMinutes, toolBar,
          tournamentIcon, tvAboutCompetitionDescription, tvAboutCompetitionTitle,
          tvBetTournamentTitle, tvCompetitorCount, tvDate, tvEndDescription, tvEndTitle,
          tvLeaderboardTitle, tvLiveTitle, tvParticipatingFlag, tvPrize, tvPrizeTitle,
          tvTermsAndConditionsDescription, tvTermsAndConditionsTitle);
    }
    // getResourceName turns the numeric id into its readable resource name so the failure
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name. Callers that want to survive a
    // mismatched layout must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
