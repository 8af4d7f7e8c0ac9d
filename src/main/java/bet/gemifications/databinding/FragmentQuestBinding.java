/*
 * Holds typed references to the views of the fragment_quest layout, so callers reach them without
 * repeated id lookups. Either inflate method builds the view tree from R.layout.fragment_quest and
 * passes its root to bind. bind finds each required child by id and throws if one is absent;
 * otherwise it hands them all to the private constructor. The object keeps the root and the child
 * references in final fields, so one binding always reflects the one tree it was built from, and a
 * fresh tree needs a fresh bind call.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core.utils.open_gl_util.CustomGLSurfaceView;
import bet.core_ui.views.ToolBar;
import bet.gemifications.R;

/**
 * Instances exist only through bind, because the constructor is private; each public field is
 * assigned once and points into the tree rooted at rootView.
 */
public final class FragmentQuestBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to ConstraintLayout before it is
   * stored here, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGLSurfaceView blurIcon;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatButton btnToCasino;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFinished;

  @NonNull
  public final ConstraintLayout clIconContent;

  @NonNull
  public final ConstraintLayout clQuestContent;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerPrize;

  @NonNull
  public final View dividerProgress;

  @NonNull
  public final FrameLayout flQuestEmpty;

  @NonNull
  public final ImageView ivFinished;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar questProgress;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvParticipating;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvPrizeValue;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvProgressType;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewBackground;

  /**
   * Stores views that are already checked; bind calls this only after every lookup returned
   * non-null, so no field ends up null.
   */
  private FragmentQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGLSurfaceView blurIcon, @NonNull Button btnAction,
      @NonNull AppCompatButton btnToCasino, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clFinished, @NonNull ConstraintLayout clIconContent,
      @NonNull ConstraintLayout clQuestContent, @NonNull View dividerButton,
      @NonNull View dividerDescription, @NonNull View dividerPrize, @NonNull View dividerProgress,
      @NonNull FrameLayout flQuestEmpty, @NonNull ImageView ivFinished, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPrize, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar questProgress, @NonNull ToolBar toolBar,
      @NonNull TextView tvDescription, @NonNull AppCompatTextView tvParticipating,
      @NonNull TextView tvPrizeTitle, @NonNull TextView tvPrizeValue,
      @NonNull TextView tvProgressCount, @NonNull TextView tvProgressType,
      @NonNull AppCompatTextView tvTime, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.blurIcon = blurIcon;
    this.btnAction = btnAction;
    this.btnToCasino = btnToCasino;
    this.clContent = clContent;
    this.clFinished = clFinished;
    this.clIconContent = clIconContent;
    this.clQuestContent = clQuestContent;
    this.dividerButton = dividerButton;
    this.dividerDescription = dividerDescription;
    this.dividerPrize = dividerPrize;
    this.dividerProgress = dividerProgress;
    this.flQuestEmpty = flQuestEmpty;
    this.ivFinished = ivFinished;
    this.ivIcon = ivIcon;
    this.ivPrize = ivPrize;
    this.progressBar = progressBar;
    this.questProgress = questProgress;
    this.toolBar = toolBar;
    this.tvDescription = tvDescription;
    this.tvParticipating = tvParticipating;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvPrizeValue = tvPrizeValue;
    this.tvProgressCount = tvProgressCount;
    this.tvProgressType = tvProgressType;
    this.tvTime = tvTime;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the stored root; every child field lies inside this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the caller must add
   * the returned root to a container itself.
   */
  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while attachToRoot false stops the inflater from adding it, leaving that choice to the
    // attachToParent flag below.
    View root = inflater.inflate(R.layout.fragment_quest, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, on the same root either way.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and fails on the first one absent; rootView must be a
   * ConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static FragmentQuestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read it and name
    // the view that was missing.
    int id;
    // Each break leaves this block early and skips the return, so control falls to the exception
    // below with id still set to the failing lookup.
    missingId: {
      // Every lookup sets id before searching, which keeps id matched to the view being checked at
      // the moment of a break.
      id = R.id.blurIcon;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id; the result is cast to the declared type on assignment, so a view of another class
      // with this id throws a ClassCastException instead of breaking.
      CustomGLSurfaceView blurIcon = ViewBindings.findChildViewById(rootView, id);
      if (blurIcon == null) {
        break missingId;
      }

      // Example: if blurIcon is found but btnAction is absent, id is now R.id.btnAction, the check
      // below breaks, and the exception names btnAction.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnToCasino;
      AppCompatButton btnToCasino = ViewBindings.findChildViewById(rootView, id);
      if (btnToCasino == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clFinished;
      ConstraintLayout clFinished = ViewBindings.findChildViewById(rootView, id);
      if (clFinished == null) {
        break missingId;
      }

      id = R.id.clIconContent;
      ConstraintLayout clIconContent = ViewBindings.findChildViewById(rootView, id);
      if (clIconContent == null) {
        break missingId;
      }

      id = R.id.clQuestContent;
      ConstraintLayout clQuestContent = ViewBindings.findChildViewById(rootView, id);
      if (clQuestContent == null) {
        break missingId;
      }

      id = R.id.dividerButton;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.dividerDescription;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.dividerPrize;
      View dividerPrize = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrize == null) {
        break missingId;
      }

      id = R.id.dividerProgress;
      View dividerProgress = ViewBindings.findChildViewById(rootView, id);
      if (dividerProgress == null) {
        break missingId;
      }

      id = R.id.flQuestEmpty;
      FrameLayout flQuestEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flQuestEmpty == null) {
        break missingId;
      }

      id = R.id.ivFinished;
      ImageView ivFinished = ViewBindings.findChildViewById(rootView, id);
      if (ivFinished == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questProgress;
      ProgressBar questProgress = ViewBindings.findChildViewById(rootView, id);
      if (questProgress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvParticipating;
      AppCompatTextView tvParticipating = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipating == null) {
        break missingId;
      }

      id = R.id.tvPrizeTitle;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrizeValue;
      TextView tvPrizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeValue == null) {
        break missingId;
      }

      id = R.id.tvProgressCount;
      TextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tvProgressType;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last required view; the checks run in field order, so when several views are absent only
      // the first in this order is reported.
      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when no check broke out; the cast assumes the layout's top-level element is a
      // ConstraintLayout.
      return new FragmentQuestBinding((ConstraintLayout) rootView, blurIcon, btnAction,
          btnToCasino, clContent, clFinished, clIconContent, clQuestContent, dividerButton,
          dividerDescription, dividerPrize, dividerProgress, flQuestEmpty, ivFinished, ivIcon,
          ivPrize, progressBar, questProgress, toolBar, tvDescription, tvParticipating, tvPrizeTitle,
          tvPrizeValue, tvProgressCount, tvProgressType, tvTime, viewBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree lacking any required view therefore fails at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
