/*
 * Holds typed references to the views of the fragment_euro_game layout, so callers read them as
 * fields instead of looking up ids again and again. The inflate methods build the view tree from
 * R.layout.fragment_euro_game and pass its root to bind. bind looks up each required id in a fixed
 * order and stops at the first one it cannot find; otherwise it passes all the views to the
 * private constructor. A failed lookup surfaces as a NullPointerException that names the missing
 * id's resource name. The included onboarding widget is wrapped in its own
 * WidgetBottomEuroGreetingBinding rather than stored as a plain view.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core.utils.open_gl_util.CustomGLSurfaceView;
import bet.core_ui.views.ToolBar;
import bet.gamifications.ui.euro.game.StepProgressBar;
import bet.gemifications.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding so that getRoot returns the layout's top ConstraintLayout. Every public
 * field is final and marked non-null, and bind creates an instance only after each field's view
 * has been found, so code holding a binding can read any field without a null check.
 */
public final class FragmentEuroGameBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind receives it as a plain View and
   * casts it, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters, lookups in bind and the arguments of the final constructor
   * call all keep the same order. A new view must be added in all four places, and its declared
   * type must match the class used in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout animationContent;

  @NonNull
  public final ImageView bannerFirstCountryFlag;

  @NonNull
  public final TextView bannerFirstCountryName;

  @NonNull
  public final TextView bannerFirstPosition;

  @NonNull
  public final ImageView bannerFourthCountryFlag;

  @NonNull
  public final TextView bannerFourthCountryName;

  @NonNull
  public final TextView bannerFourthPosition;

  @NonNull
  public final ImageView bannerSecondCountryFlag;

  @NonNull
  public final TextView bannerSecondCountryName;

  @NonNull
  public final TextView bannerSecondPosition;

  @NonNull
  public final ImageView bannerThirdCountryFlag;

  @NonNull
  public final TextView bannerThirdCountryName;

  @NonNull
  public final TextView bannerThirdPosition;

  /**
   * This class only stores the reference to each view, including the CustomGLSurfaceView fields;
   * it sets no properties, listeners or content on any of them.
   */
  @NonNull
  public final CustomGLSurfaceView blurAnimation;

  @NonNull
  public final CustomGLSurfaceView blurFlagBackground;

  @NonNull
  public final CustomGLSurfaceView blurLeaderboard;

  @NonNull
  public final View blurLeaderboardBg;

  @NonNull
  public final CustomGLSurfaceView blurToolBar;

  /**
   * Declared as plain View, like blurLeaderboardBg, viewDiver and viewOnboardingClicker, so the
   * layout may use any view class for this id without breaking the assignment in bind.
   */
  @NonNull
  public final View blurUserTeamData;

  @NonNull
  public final Button btnAction1;

  @NonNull
  public final ConstraintLayout clRoundEndDate;

  @NonNull
  public final NestedScrollView content;

  /**
   * Field names are camel-cased forms of the layout ids, here delimeter_days. Searching the layout
   * XML for the field name will miss ids written with underscores, so change the id in R.id
   * references and in the layout together.
   */
  @NonNull
  public final TextView delimeterDays;

  @NonNull
  public final TextView delimeterHours;

  @NonNull
  public final TextView euroBetRules;

  @NonNull
  public final ConstraintLayout euroFlagLayout;

  /**
   * Same object as rootView: bind fills it with the cast root instead of a child lookup, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout euroGameLayout;

  @NonNull
  public final LinearLayout firstBanner;

  @NonNull
  public final LinearLayout fourthBanner;

  @NonNull
  public final ImageView ivFlagBackground;

  @NonNull
  public final LinearLayout layoutGems;

  @NonNull
  public final ConstraintLayout leaderboardContent;

  /**
   * Holds the binding of the included widget, not a view. bind finds the included root by
   * R.id.onboardingWidget and passes it to WidgetBottomEuroGreetingBinding.bind, so the widget's
   * inner views are reached through this object.
   */
  @NonNull
  public final WidgetBottomEuroGreetingBinding onboardingWidget;

  @NonNull
  public final LinearLayout peopleAndScoreLayout;

  @NonNull
  public final ConstraintLayout playerTeamLayout;

  @NonNull
  public final TextView pointMultiplier;

  @NonNull
  public final LinearLayout pointMultiplierContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rewardInfo;

  /**
   * Only the RecyclerView itself is held here; no adapter or layout manager is attached by this
   * class.
   */
  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final RecyclerView rvStageResult;

  @NonNull
  public final LinearLayout secondBanner;

  @NonNull
  public final LottieAnimationView splashAnimationView;

  @NonNull
  public final LinearLayout stageResultContent;

  /**
   * Typed as StepProgressBar from the euro game UI package. The view with id step_progress must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final StepProgressBar stepProgress;

  @NonNull
  public final TextView teamCountry;

  @NonNull
  public final ImageView teamCountryFlag;

  @NonNull
  public final ImageView teamDiamonds;

  @NonNull
  public final ImageView teamDiamondsUp;

  @NonNull
  public final LinearLayout teamHeaderLayout;

  @NonNull
  public final TextView teamMembers;

  @NonNull
  public final TextView teamPoints;

  @NonNull
  public final TextView teamRank;

  @NonNull
  public final ImageView teamRankUp;

  @NonNull
  public final ConstraintLayout teamRewardBackgroundLayout;

  @NonNull
  public final ImageView teamRewardIcon;

  @NonNull
  public final ImageView teamRewardIconLock;

  @NonNull
  public final RelativeLayout teamRewardLayout;

  @NonNull
  public final TextView teamRewardLockRequirements;

  @NonNull
  public final TextView teamRewardPlace;

  @NonNull
  public final TextView teamRewardRequirements;

  @NonNull
  public final TextView teamRewardTitle;

  @NonNull
  public final LinearLayout thirdBanner;

  /**
   * Looked up by time_days_1, and the time fields after it by time_days_2, time_hours_1,
   * time_hours_2, time_minutes_1 and time_minutes_2. Each is a separate required view, so removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView timeDays1;

  @NonNull
  public final TextView timeDays2;

  @NonNull
  public final TextView timeHours1;

  @NonNull
  public final TextView timeHours2;

  @NonNull
  public final TextView timeMinutes1;

  @NonNull
  public final TextView timeMinutes2;

  /**
   * ToolBar from bet.core_ui.views, not the platform Toolbar. The view with id toolBar must be of
   * that class.
   */
  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final ConstraintLayout userTeamContent;

  @NonNull
  public final View viewDiver;

  @NonNull
  public final View viewOnboardingClicker;

  /**
   * Private and called only from bind, after every argument has been checked for null. Many
   * neighbouring parameters share a type, such as the many TextView and ImageView arguments, so
   * swapping arguments at the call site would still compile yet store views in the wrong fields.
   */
  private FragmentEuroGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationContent, @NonNull ImageView bannerFirstCountryFlag,
      @NonNull TextView bannerFirstCountryName, @NonNull TextView bannerFirstPosition,
      @NonNull ImageView bannerFourthCountryFlag, @NonNull TextView bannerFourthCountryName,
      @NonNull TextView bannerFourthPosition, @NonNull ImageView bannerSecondCountryFlag,
      @NonNull TextView bannerSecondCountryName, @NonNull TextView bannerSecondPosition,
      @NonNull ImageView bannerThirdCountryFlag, @NonNull TextView bannerThirdCountryName,
      @NonNull TextView bannerThirdPosition, @NonNull CustomGLSurfaceView blurAnimation,
      @NonNull CustomGLSurfaceView blurFlagBackground, @NonNull CustomGLSurfaceView blurLeaderboard,
      @NonNull View blurLeaderboardBg, @NonNull CustomGLSurfaceView blurToolBar,
      @NonNull View blurUserTeamData, @NonNull Button btnAction1,
      @NonNull ConstraintLayout clRoundEndDate, @NonNull NestedScrollView content,
      @NonNull TextView delimeterDays, @NonNull TextView delimeterHours,
      @NonNull TextView euroBetRules, @NonNull ConstraintLayout euroFlagLayout,
      @NonNull ConstraintLayout euroGameLayout, @NonNull LinearLayout firstBanner,
      @NonNull LinearLayout fourthBanner, @NonNull ImageView ivFlagBackground,
      @NonNull LinearLayout layoutGems, @NonNull ConstraintLayout leaderboardContent,
      @NonNull WidgetBottomEuroGreetingBinding onboardingWidget,
      @NonNull LinearLayout peopleAndScoreLayout, @NonNull ConstraintLayout playerTeamLayout,
      @NonNull TextView pointMultiplier, @NonNull LinearLayout pointMultiplierContent,
      @NonNull ProgressBar progressBar, @NonNull ImageView rewardInfo,
      @NonNull RecyclerView rvLeaderboard, @NonNull RecyclerView rvStageResult,
      @NonNull LinearLayout secondBanner, @NonNull LottieAnimationView splashAnimationView,
      @NonNull LinearLayout stageResultContent, @NonNull StepProgressBar stepProgress,
      @NonNull TextView teamCountry, @NonNull ImageView teamCountryFlag,
      @NonNull ImageView teamDiamonds, @NonNull ImageView teamDiamondsUp,
      @NonNull LinearLayout teamHeaderLayout, @NonNull TextView teamMembers,
      @NonNull TextView teamPoints, @NonNull TextView teamRank, @NonNull ImageView teamRankUp,
      @NonNull ConstraintLayout teamRewardBackgroundLayout, @NonNull ImageView teamRewardIcon,
      @NonNull ImageView teamRewardIconLock, @NonNull RelativeLayout teamRewardLayout,
      @NonNull TextView teamRewardLockRequirements, @NonNull TextView teamRewardPlace,
      @NonNull TextView teamRewardRequirements, @NonNull TextView teamRewardTitle,
      @NonNull LinearLayout thirdBanner, @NonNull TextView timeDays1, @NonNull TextView timeDays2,
      @NonNull TextView timeHours1, @NonNull TextView timeHours2, @NonNull TextView timeMinutes1,
      @NonNull TextView timeMinutes2, @NonNull ToolBar toolBar,
      @NonNull TextView tvLeaderboardTitle, @NonNull ConstraintLayout userTeamContent,
      @NonNull View viewDiver, @NonNull View viewOnboardingClicker) {
    // Plain assignments with no other work, so all view state comes from the layout and from
    // whatever code holds this binding.
    this.rootView = rootView;
    this.animationContent = animationContent;
    this.bannerFirstCountryFlag = bannerFirstCountryFlag;
    this.bannerFirstCountryName = bannerFirstCountryName;
    this.bannerFirstPosition = bannerFirstPosition;
    this.bannerFourthCountryFlag = bannerFourthCountryFlag;
    this.bannerFourthCountryName = bannerFourthCountryName;
    this.bannerFourthPosition = bannerFourthPosition;
    this.bannerSecondCountryFlag = bannerSecondCountryFlag;
    this.bannerSecondCountryName = bannerSecondCountryName;
    this.bannerSecondPosition = bannerSecondPosition;
    this.bannerThirdCountryFlag = bannerThirdCountryFlag;
    this.bannerThirdCountryName = bannerThirdCountryName;
    this.bannerThirdPosition = bannerThirdPosition;
    this.blurAnimation = blurAnimation;
    this.blurFlagBackground = blurFlagBackground;
    this.blurLeaderboard = blurLeaderboard;
    this.blurLeaderboardBg = blurLeaderboardBg;
    this.blurToolBar = blurToolBar;
    this.blurUserTeamData = blurUserTeamData;
    this.btnAction1 = btnAction1;
    this.clRoundEndDate = clRoundEndDate;
    this.content = content;
    this.delimeterDays = delimeterDays;
    this.delimeterHours = delimeterHours;
    this.euroBetRules = euroBetRules;
    this.euroFlagLayout = euroFlagLayout;
    this.euroGameLayout = euroGameLayout;
    this.firstBanner = firstBanner;
    this.fourthBanner = fourthBanner;
    this.ivFlagBackground = ivFlagBackground;
    this.layoutGems = layoutGems;
    this.leaderboardContent = leaderboardContent;
    this.onboardingWidget = onboardingWidget;
    this.peopleAndScoreLayout = peopleAndScoreLayout;
    this.playerTeamLayout = playerTeamLayout;
    this.pointMultiplier = pointMultiplier;
    this.pointMultiplierContent = pointMultiplierContent;
    this.progressBar = progressBar;
    this.rewardInfo = rewardInfo;
    this.rvLeaderboard = rvLeaderboard;
    this.rvStageResult = rvStageResult;
    this.secondBanner = secondBanner;
    this.splashAnimationView = splashAnimationView;
    this.stageResultContent = stageResultContent;
    this.stepProgress = stepProgress;
    this.teamCountry = teamCountry;
    this.teamCountryFlag = teamCountryFlag;
    this.teamDiamonds = teamDiamonds;
    this.teamDiamondsUp = teamDiamondsUp;
    this.teamHeaderLayout = teamHeaderLayout;
    this.teamMembers = teamMembers;
    this.teamPoints = teamPoints;
    this.teamRank = teamRank;
    this.teamRankUp = teamRankUp;
    this.teamRewardBackgroundLayout = teamRewardBackgroundLayout;
    this.teamRewardIcon = teamRewardIcon;
    this.teamRewardIconLock = teamRewardIconLock;
    this.teamRewardLayout = teamRewardLayout;
    this.teamRewardLockRequirements = teamRewardLockRequirements;
    this.teamRewardPlace = teamRewardPlace;
    this.teamRewardRequirements = teamRewardRequirements;
    this.teamRewardTitle = teamRewardTitle;
    this.thirdBanner = thirdBanner;
    this.timeDays1 = timeDays1;
    this.timeDays2 = timeDays2;
    this.timeHours1 = timeHours1;
    this.timeHours2 = timeHours2;
    this.timeMinutes1 = timeMinutes1;
    this.timeMinutes2 = timeMinutes2;
    this.toolBar = toolBar;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.userTeamContent = userTeamContent;
    this.viewDiver = viewDiver;
    this.viewOnboardingClicker = viewOnboardingClicker;
  }

  /**
   * The narrower ConstraintLayout return type is allowed against the View return type of
   * ViewBinding, so callers get the root's ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root takes no layout parameters from a container and is not attached
   * anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentEuroGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentEuroGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. A non-null parent still supplies the LayoutParams type that the root's
    // layout attributes are read into.
    View root = inflater.inflate(R.layout.fragment_euro_game, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which bind needs.
    // With attachToRoot true the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against root, not parent, so views elsewhere inside parent cannot satisfy the
    // required ids.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose root is a ConstraintLayout containing every required
   * id. Each call builds a new binding and nothing is cached, so binding the same view twice
   * yields two objects that reference the same views.
   */
  @NonNull
  public static FragmentEuroGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was not found, and the code after the block reports that
    // id.
    int id;
    // Labeled block used as a single failure exit: any missing view breaks out to the exception
    // below and skips the return. Lookups after the first miss are not attempted, so only one id
    // is reported. For example, if both firstBanner and thirdBanner are absent, the message names
    // firstBanner.
    missingId: {
      id = R.id.animationContent;
      // ViewBindings.findChildViewById returns null when no view beneath rootView has the id. The
      // result is assigned to the declared type without a check, so a view of another class throws
      // ClassCastException here instead of taking the missing-id path.
      ConstraintLayout animationContent = ViewBindings.findChildViewById(rootView, id);
      if (animationContent == null) {
        break missingId;
      }

      id = R.id.bannerFirstCountryFlag;
      ImageView bannerFirstCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (bannerFirstCountryFlag == null) {
        break missingId;
      }

      id = R.id.bannerFirstCountryName;
      TextView bannerFirstCountryName = ViewBindings.findChildViewById(rootView, id);
      if (bannerFirstCountryName == null) {
        break missingId;
      }

      id = R.id.bannerFirstPosition;
      TextView bannerFirstPosition = ViewBindings.findChildViewById(rootView, id);
      if (bannerFirstPosition == null) {
        break missingId;
      }

      id = R.id.bannerFourthCountryFlag;
      ImageView bannerFourthCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (bannerFourthCountryFlag == null) {
        break missingId;
      }

      id = R.id.bannerFourthCountryName;
      TextView bannerFourthCountryName = ViewBindings.findChildViewById(rootView, id);
      if (bannerFourthCountryName == null) {
        break missingId;
      }

      id = R.id.bannerFourthPosition;
      TextView bannerFourthPosition = ViewBindings.findChildViewById(rootView, id);
      if (bannerFourthPosition == null) {
        break missingId;
      }

      id = R.id.bannerSecondCountryFlag;
      ImageView bannerSecondCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (bannerSecondCountryFlag == null) {
        break missingId;
      }

      id = R.id.bannerSecondCountryName;
      TextView bannerSecondCountryName = ViewBindings.findChildViewById(rootView, id);
      if (bannerSecondCountryName == null) {
        break missingId;
      }

      id = R.id.bannerSecondPosition;
      TextView bannerSecondPosition = ViewBindings.findChildViewById(rootView, id);
      if (bannerSecondPosition == null) {
        break missingId;
      }

      id = R.id.bannerThirdCountryFlag;
      ImageView bannerThirdCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (bannerThirdCountryFlag == null) {
        break missingId;
      }

      id = R.id.bannerThirdCountryName;
      TextView bannerThirdCountryName = ViewBindings.findChildViewById(rootView, id);
      if (bannerThirdCountryName == null) {
        break missingId;
      }

      id = R.id.bannerThirdPosition;
      TextView bannerThirdPosition = ViewBindings.findChildViewById(rootView, id);
      if (bannerThirdPosition == null) {
        break missingId;
      }

      id = R.id.blurAnimation;
      CustomGLSurfaceView blurAnimation = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimation == null) {
        break missingId;
      }

      id = R.id.blurFlagBackground;
      CustomGLSurfaceView blurFlagBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurFlagBackground == null) {
        break missingId;
      }

      id = R.id.blurLeaderboard;
      CustomGLSurfaceView blurLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (blurLeaderboard == null) {
        break missingId;
      }

      id = R.id.blurLeaderboardBg;
      View blurLeaderboardBg = ViewBindings.findChildViewById(rootView, id);
      if (blurLeaderboardBg == null) {
        break missingId;
      }

      id = R.id.blurToolBar;
      CustomGLSurfaceView blurToolBar = ViewBindings.findChildViewById(rootView, id);
      if (blurToolBar == null) {
        break missingId;
      }

      id = R.id.blurUserTeamData;
      View blurUserTeamData = ViewBindings.findChildViewById(rootView, id);
      if (blurUserTeamData == null) {
        break missingId;
      }

      id = R.id.btnAction1;
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.clRoundEndDate;
      ConstraintLayout clRoundEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clRoundEndDate == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delimeter_days;
      TextView delimeterDays = ViewBindings.findChildViewById(rootView, id);
      if (delimeterDays == null) {
        break missingId;
      }

      id = R.id.delimeter_hours;
      TextView delimeterHours = ViewBindings.findChildViewById(rootView, id);
      if (delimeterHours == null) {
        break missingId;
      }

      id = R.id.euro_bet_rules;
      TextView euroBetRules = ViewBindings.findChildViewById(rootView, id);
      if (euroBetRules == null) {
        break missingId;
      }

      id = R.id.euro_flag_layout;
      ConstraintLayout euroFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (euroFlagLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after all the earlier lookups have succeeded.
      ConstraintLayout euroGameLayout = (ConstraintLayout) rootView;

      id = R.id.firstBanner;
      LinearLayout firstBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstBanner == null) {
        break missingId;
      }

      id = R.id.fourthBanner;
      LinearLayout fourthBanner = ViewBindings.findChildViewById(rootView, id);
      if (fourthBanner == null) {
        break missingId;
      }

      id = R.id.ivFlagBackground;
      ImageView ivFlagBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagBackground == null) {
        break missingId;
      }

      id = R.id.layoutGems;
      LinearLayout layoutGems = ViewBindings.findChildViewById(rootView, id);
      if (layoutGems == null) {
        break missingId;
      }

      id = R.id.leaderboardContent;
      ConstraintLayout leaderboardContent = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardContent == null) {
        break missingId;
      }

      id = R.id.onboardingWidget;
      // The included widget is first found as a plain View, so its class is not checked here. Its
      // absence takes the same missing-id exit as any other view.
      View onboardingWidget = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWidget == null) {
        break missingId;
      }
      // Hands the widget's inner views to WidgetBottomEuroGreetingBinding.bind. Any exception
      // thrown there is not caught in this block, so it leaves this method directly rather than
      // being reported through the id variable.
      WidgetBottomEuroGreetingBinding binding_onboardingWidget = WidgetBottomEuroGreetingBinding.bind(onboardingWidget);

      id = R.id.peopleAndScoreLayout;
      LinearLayout peopleAndScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleAndScoreLayout == null) {
        break missingId;
      }

      id = R.id.player_team_layout;
      ConstraintLayout playerTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamLayout == null) {
        break missingId;
      }

      id = R.id.point_multiplier;
      TextView pointMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (pointMultiplier == null) {
        break missingId;
      }

      id = R.id.pointMultiplierContent;
      LinearLayout pointMultiplierContent = ViewBindings.findChildViewById(rootView, id);
      if (pointMultiplierContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewardInfo;
      ImageView rewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rewardInfo == null) {
        break missingId;
      }

      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.rvStageResult;
      RecyclerView rvStageResult = ViewBindings.findChildViewById(rootView, id);
      if (rvStageResult == null) {
        break missingId;
      }

      id = R.id.secondBanner;
      LinearLayout secondBanner = ViewBindings.findChildViewById(rootView, id);
      if (secondBanner == null) {
        break missingId;
      }

      id = R.id.splashAnimationView;
      LottieAnimationView splashAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimationView == null) {
        break missingId;
      }

      id = R.id.stageResultContent;
      LinearLayout stageResultContent = ViewBindings.findChildViewById(rootView, id);
      if (stageResultContent == null) {
        break missingId;
      }

      id = R.id.step_progress;
      StepProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.team_country;
      TextView teamCountry = ViewBindings.findChildViewById(rootView, id);
      if (teamCountry == null) {
        break missingId;
      }

      id = R.id.team_country_flag;
      ImageView teamCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (teamCountryFlag == null) {
        break missingId;
      }

      id = R.id.team_diamonds;
      ImageView teamDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (teamDiamonds == null) {
        break missingId;
      }

      id = R.id.team_diamonds_up;
      ImageView teamDiamondsUp = ViewBindings.findChildViewById(rootView, id);
      if (teamDiamondsUp == null) {
        break missingId;
      }

      id = R.id.teamHeaderLayout;
      LinearLayout teamHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamHeaderLayout == null) {
        break missingId;
      }

      id = R.id.team_members;
      TextView teamMembers = ViewBindings.findChildViewById(rootView, id);
      if (teamMembers == null) {
        break missingId;
      }

      id = R.id.team_points;
      TextView teamPoints = ViewBindings.findChildViewById(rootView, id);
      if (teamPoints == null) {
        break missingId;
      }

      id = R.id.team_rank;
      TextView teamRank = ViewBindings.findChildViewById(rootView, id);
      if (teamRank == null) {
        break missingId;
      }

      id = R.id.team_rank_up;
      ImageView teamRankUp = ViewBindings.findChildViewById(rootView, id);
      if (teamRankUp == null) {
        break missingId;
      }

      id = R.id.team_reward_background_layout;
      ConstraintLayout teamRewardBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.team_reward_icon;
      ImageView teamRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardIcon == null) {
        break missingId;
      }

      id = R.id.team_reward_icon_lock;
      ImageView teamRewardIconLock = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardIconLock == null) {
        break missingId;
      }

      id = R.id.team_reward_layout;
      RelativeLayout teamRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardLayout == null) {
        break missingId;
      }

      id = R.id.team_reward_lock_requirements;
      TextView teamRewardLockRequirements = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardLockRequirements == null) {
        break missingId;
      }

      id = R.id.team_reward_place;
      TextView teamRewardPlace = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardPlace == null) {
        break missingId;
      }

      id = R.id.team_reward_requirements;
      TextView teamRewardRequirements = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardRequirements == null) {
        break missingId;
      }

      id = R.id.team_reward_title;
      TextView teamRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardTitle == null) {
        break missingId;
      }

      id = R.id.thirdBanner;
      LinearLayout thirdBanner = ViewBindings.findChildViewById(rootView, id);
      if (thirdBanner == null) {
        break missingId;
      }

      id = R.id.time_days_1;
      TextView timeDays1 = ViewBindings.findChildViewById(rootView, id);
      if (timeDays1 == null) {
        break missingId;
      }

      id = R.id.time_days_2;
      TextView timeDays2 = ViewBindings.findChildViewById(rootView, id);
      if (timeDays2 == null) {
        break missingId;
      }

      id = R.id.time_hours_1;
      TextView timeHours1 = ViewBindings.findChildViewById(rootView, id);
      if (timeHours1 == null) {
        break missingId;
      }

      id = R.id.time_hours_2;
      TextView timeHours2 = ViewBindings.findChildViewById(rootView, id);
      if (timeHours2 == null) {
        break missingId;
      }

      id = R.id.time_minutes_1;
      TextView timeMinutes1 = ViewBindings.findChildViewById(rootView, id);
      if (timeMinutes1 == null) {
        break missingId;
      }

      id = R.id.time_minutes_2;
      TextView timeMinutes2 = ViewBindings.findChildViewById(rootView, id);
      if (timeMinutes2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardTitle;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.userTeamContent;
      ConstraintLayout userTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (userTeamContent == null) {
        break missingId;
      }

      id = R.id.viewDiver;
      View viewDiver = ViewBindings.findChildViewById(rootView, id);
      if (viewDiver == null) {
        break missingId;
      }

      id = R.id.viewOnboardingClicker;
      View viewOnboardingClicker = ViewBindings.findChildViewById(rootView, id);
      if (viewOnboardingClicker == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private rootView
      // field, so that field and euroGameLayout hold the same object.
      return new FragmentEuroGameBinding((ConstraintLayout) rootView, animationContent,
          bannerFirstCountryFlag, bannerFirstCountryName, bannerFirstPosition,
          bannerFourthCountryFlag, bannerFourthCountryName, bannerFourthPosition,
          bannerSecondCountryFlag, bannerSecondCountryName, bannerSecondPosition,
          bannerThirdCountryFlag, bannerThirdCountryName, bannerThirdPosition, blurAnimation,
          blurFlagBackground, blurLeaderboard, blurLeaderboardBg, blurToolBar, blurUserTeamData,
          btnAction1, clRoundEndDate, content, delimeterDays, delimeterHours, euroBetRules,
          euroFlagLayout, euroGameLayout, firstBanner, fourthBanner, ivFlagBackground, layoutGems,
          leaderboardContent, binding_onboardingWidget, peopleAndScoreLayout, playerTeamLayout,
          pointMultiplier, pointMultiplierContent, progressBar, rewardInfo, rvLeaderboard,
          rvStageResult, secondBanner, splashAnimationView, stageResultContent, stepProgress,
          teamCountry, teamCountryFlag, teamDiamonds, teamDiamondsUp, teamHeaderLayout, teamMembers,
          teamPoints, teamRank, teamRankUp, teamRewardBackgroundLayout, teamRewardIcon,
          teamRewardIconLock, teamRewardLayout, teamRewardLockRequirements, teamRewardPlace,
          teamRewardRequirements, teamRewardTitle, thirdBanner, timeDays1, timeDays2, timeHours1,
          timeHours2, timeMinutes1, timeMinutes2, toolBar, tvLeaderboardTitle, userTeamContent,
          viewDiver, viewOnboardingClicker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing delimeter_days view is reported by that name rather
    // than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path. Callers of inflate see the same exception after the view
    // tree has been inflated, and with attachToParent true the root has already been added to
    // parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
