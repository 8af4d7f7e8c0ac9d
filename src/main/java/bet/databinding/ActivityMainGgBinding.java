/*
 * Binds the views of the main activity layout to typed final fields, so callers can reach them
 * without their own id lookups. An instance is only made by bind. bind works either on an existing
 * view tree or through inflate, which inflates the layout first and then hands its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names that id. So a returned binding holds every looked-up
 * view. The betting error area is wrapped in its own nested binding, and parentLayout is not
 * looked up at all but is the root itself.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;
import bet.ui.customviews.EnforceFontBottomNavigationView;
import bet.ui.customviews.LostNetworkView;
import bet.ui.customviews.betslip.BetslipView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds references only and keeps no other state, so showing, hiding or updating these views is
 * left to whoever owns the binding.
 */
public final class ActivityMainGgBinding implements ViewBinding {
  /**
   * The inflated or bound root; getRoot returns it, and parentLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolBar appBarLayout;

  @NonNull
  public final BetslipView betslipLayout;

  @NonNull
  public final EnforceFontBottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flLostNetwork;

  /**
   * Flow and Group are ConstraintLayout helpers: Flow positions the views it references, and Group
   * applies visibility to its referenced views together. They are found like views but draw no
   * content of their own.
   */
  @NonNull
  public final Flow flowClock;

  @NonNull
  public final FrameLayout frameClock;

  @NonNull
  public final FrameLayout frameSplash;

  @NonNull
  public final Group groupClock;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final ShapeableImageView ivSupportChat;

  @NonNull
  public final ImageView ivTryRefreshNetwork;

  /**
   * A nested binding for the included betting error layout rather than a view; its children are
   * reached through it.
   */
  @NonNull
  public final LayoutBettingErrorBinding layoutBettingError;

  @NonNull
  public final LinearLayout llSplashTimeoutError;

  @NonNull
  public final LostNetworkView lostNetworkView;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  /**
   * Not found by id: bind fills it with rootView cast to ConstraintLayout, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar pbRefreshNetwork;

  @NonNull
  public final LottieAnimationView splashAnimationView;

  @NonNull
  public final TextClock tvClock;

  @NonNull
  public final TextView tvGMT;

  @NonNull
  public final TextView tvLostNetworkMessage;

  @NonNull
  public final TextView tvSplashErrorText;

  @NonNull
  public final TextView tvSplashErrorTitle;

  @NonNull
  public final TextView tvStage;

  /**
   * Private so that only bind creates instances, after it has checked that each looked-up view is
   * present; it just stores the arguments.
   */
  private ActivityMainGgBinding(@NonNull ConstraintLayout rootView, @NonNull ToolBar appBarLayout,
      @NonNull BetslipView betslipLayout, @NonNull EnforceFontBottomNavigationView bottomNavigation,
      @NonNull FrameLayout flLostNetwork, @NonNull Flow flowClock,
      @NonNull FrameLayout frameClock, @NonNull FrameLayout frameSplash,
      @NonNull Group groupClock, @NonNull AppCompatImageView ivClock,
      @NonNull ShapeableImageView ivSupportChat, @NonNull ImageView ivTryRefreshNetwork,
      @NonNull LayoutBettingErrorBinding layoutBettingError,
      @NonNull LinearLayout llSplashTimeoutError, @NonNull LostNetworkView lostNetworkView,
      @NonNull FragmentContainerView mainFragmentContainer,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar pbRefreshNetwork,
      @NonNull LottieAnimationView splashAnimationView, @NonNull TextClock tvClock,
      @NonNull TextView tvGMT, @NonNull TextView tvLostNetworkMessage,
      @NonNull TextView tvSplashErrorText, @NonNull TextView tvSplashErrorTitle,
      @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.betslipLayout = betslipLayout;
    this.bottomNavigation = bottomNavigation;
    this.flLostNetwork = flLostNetwork;
    this.flowClock = flowClock;
    this.frameClock = frameClock;
    this.frameSplash = frameSplash;
    this.groupClock = groupClock;
    this.ivClock = ivClock;
    this.ivSupportChat = ivSupportChat;
    this.ivTryRefreshNetwork = ivTryRefreshNetwork;
    this.layoutBettingError = layoutBettingError;
    this.llSplashTimeoutError = llSplashTimeoutError;
    this.lostNetworkView = lostNetworkView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.parentLayout = parentLayout;
    this.pbRefreshNetwork = pbRefreshNetwork;
    this.splashAnimationView = splashAnimationView;
    this.tvClock = tvClock;
    this.tvGMT = tvGMT;
    this.tvLostNetworkMessage = tvLostNetworkMessage;
    this.tvSplashErrorText = tvSplashErrorText;
    this.tvSplashErrorTitle = tvSplashErrorTitle;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must attach it itself.
   */
  @NonNull
  public static ActivityMainGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params suited to
    // that parent while still returning the inflated root. With attach true the inflater would
    // return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_main_gg, parent, false);
    // Attaching happens here, after inflation; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump past the return to the throw below, while
    // id still holds the id that failed. Lookups run in the order written, so when several views
    // are missing the first in this list is reported. For example, with both appBarLayout and
    // tvStage absent, the message names appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView, and the result is cast to the declared type
      // on assignment. A view with this id but another class therefore fails with
      // ClassCastException rather than the missing-id error.
      ToolBar appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.betslipLayout;
      BetslipView betslipLayout = ViewBindings.findChildViewById(rootView, id);
      if (betslipLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      EnforceFontBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.flLostNetwork;
      FrameLayout flLostNetwork = ViewBindings.findChildViewById(rootView, id);
      if (flLostNetwork == null) {
        break missingId;
      }

      id = R.id.flowClock;
      Flow flowClock = ViewBindings.findChildViewById(rootView, id);
      if (flowClock == null) {
        break missingId;
      }

      id = R.id.frameClock;
      FrameLayout frameClock = ViewBindings.findChildViewById(rootView, id);
      if (frameClock == null) {
        break missingId;
      }

      id = R.id.frameSplash;
      FrameLayout frameSplash = ViewBindings.findChildViewById(rootView, id);
      if (frameSplash == null) {
        break missingId;
      }

      id = R.id.groupClock;
      Group groupClock = ViewBindings.findChildViewById(rootView, id);
      if (groupClock == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivSupportChat;
      ShapeableImageView ivSupportChat = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportChat == null) {
        break missingId;
      }

      id = R.id.ivTryRefreshNetwork;
      ImageView ivTryRefreshNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivTryRefreshNetwork == null) {
        break missingId;
      }

      id = R.id.layoutBettingError;
      // Looked up as a plain View because its children are bound by
      // LayoutBettingErrorBinding.bind; only the presence of the included root is checked here.
      View layoutBettingError = ViewBindings.findChildViewById(rootView, id);
      if (layoutBettingError == null) {
        break missingId;
      }
      LayoutBettingErrorBinding binding_layoutBettingError = LayoutBettingErrorBinding.bind(layoutBettingError);

      id = R.id.llSplashTimeoutError;
      LinearLayout llSplashTimeoutError = ViewBindings.findChildViewById(rootView, id);
      if (llSplashTimeoutError == null) {
        break missingId;
      }

      id = R.id.lostNetworkView;
      LostNetworkView lostNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (lostNetworkView == null) {
        break missingId;
      }

      id = R.id.mainFragmentContainer;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      // The root is used directly, with no lookup, so no missing-id check applies here; if the
      // root is not a ConstraintLayout this cast throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.pbRefreshNetwork;
      ProgressBar pbRefreshNetwork = ViewBindings.findChildViewById(rootView, id);
      if (pbRefreshNetwork == null) {
        break missingId;
      }

      id = R.id.splashAnimationView;
      LottieAnimationView splashAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimationView == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvGMT;
      TextView tvGMT = ViewBindings.findChildViewById(rootView, id);
      if (tvGMT == null) {
        break missingId;
      }

      id = R.id.tvLostNetworkMessage;
      TextView tvLostNetworkMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLostNetworkMessage == null) {
        break missingId;
      }

      id = R.id.tvSplashErrorText;
      TextView tvSplashErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashErrorText == null) {
        break missingId;
      }

      id = R.id.tvSplashErrorTitle;
      TextView tvSplashErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; the root cast here matches the one for
      // parentLayout, so both fields hold the same object.
      return new ActivityMainGgBinding((ConstraintLayout) rootView, appBarLayout, betslipLayout,
          bottomNavigation, flLostNetwork, flowClock, frameClock, frameSplash, groupClock, ivClock,
          ivSupportChat, ivTryRefreshNetwork, binding_layoutBettingError, llSplashTimeoutError,
          lostNetworkView, mainFragmentContainer, parentLayout, pbRefreshNetwork,
          splashAnimationView, tvClock, tvGMT, tvLostNetworkMessage, tvSplashErrorText,
          tvSplashErrorTitle, tvStage);
    }
    // Only reached through a break, so id is the value that was not found. Its resource name, of
    // the form package:id/tvStage, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
