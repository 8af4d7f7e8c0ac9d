/*
 * Binds a bottom-sheet layout rooted in a CoordinatorLayout. The layout holds an app bar with a
 * collapsing toolbar, a scrolling body with bonus text and an image, a timer row, an included
 * progress layout and a button area. inflate builds the tree and hands its root to bind. bind
 * looks up each child by ID, reuses the root itself as the coordinator field, and wraps the
 * included layout in its own binding. The finished holder exposes every part as a final field that
 * is set once, in the private constructor.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutBonusBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the same object as rootView; bind takes it from the root instead of searching by ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flButtonFrame;

  @NonNull
  public final LinearLayout flTimerContainer;

  @NonNull
  public final ShapeableImageView ivBonusCardImage;

  /**
   * This field is a nested binding, not a view, so the included layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutActiveBonusProgressBarBinding layoutBonusProgress;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBonusDescription;

  @NonNull
  public final TextView tvBonusHeadline;

  @NonNull
  public final TextView tvBonusMinStake;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View viewButtonSeparator;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null.
   */
  private LayoutBonusBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnAction,
      @NonNull ImageButton btnClose, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flButtonFrame,
      @NonNull LinearLayout flTimerContainer, @NonNull ShapeableImageView ivBonusCardImage,
      @NonNull LayoutActiveBonusProgressBarBinding layoutBonusProgress, @NonNull View lineFirst,
      @NonNull LinearLayout linearInfo, @NonNull NestedScrollView nestedScroll,
      @NonNull Toolbar toolbar, @NonNull TextView tvBonusDescription,
      @NonNull TextView tvBonusHeadline, @NonNull TextView tvBonusMinStake, @NonNull TextView tvTimer,
      @NonNull View viewButtonSeparator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.flButtonFrame = flButtonFrame;
    this.flTimerContainer = flTimerContainer;
    this.ivBonusCardImage = ivBonusCardImage;
    this.layoutBonusProgress = layoutBonusProgress;
    this.lineFirst = lineFirst;
    this.linearInfo = linearInfo;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
    this.tvBonusDescription = tvBonusDescription;
    this.tvBonusHeadline = tvBonusHeadline;
    this.tvBonusMinStake = tvBonusMinStake;
    this.tvTimer = tvTimer;
    this.viewButtonSeparator = viewButtonSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that gives the sheet no parent and leaves adding the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attachment is done by addView;
    // attachToParent set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_bonus_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a null result breaks to the throw below.
    // For example, if tvTimer is missing, every earlier lookup passes and the message names
    // tvTimer's resource.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The lookup uses the resource ID collapsing_toolbar, so changing that ID in the layout
      // makes bind fail at this step.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot take the missing-ID path; it can only throw
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.flButtonFrame;
      FrameLayout flButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (flButtonFrame == null) {
        break missingId;
      }

      id = R.id.flTimerContainer;
      LinearLayout flTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTimerContainer == null) {
        break missingId;
      }

      id = R.id.ivBonusCardImage;
      ShapeableImageView ivBonusCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusCardImage == null) {
        break missingId;
      }

      id = R.id.layoutBonusProgress;
      // The included layout's root is fetched as a plain View, because typing and checking its
      // children is left to that layout's binding on the next line.
      View layoutBonusProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonusProgress == null) {
        break missingId;
      }
      // This call sits outside the break logic, so any exception it throws propagates out of bind
      // unchanged instead of producing this method's missing-ID message.
      LayoutActiveBonusProgressBarBinding binding_layoutBonusProgress = LayoutActiveBonusProgressBarBinding.bind(layoutBonusProgress);

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBonusDescription;
      TextView tvBonusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusDescription == null) {
        break missingId;
      }

      id = R.id.tvBonusHeadline;
      TextView tvBonusHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusHeadline == null) {
        break missingId;
      }

      id = R.id.tvBonusMinStake;
      TextView tvBonusMinStake = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMinStake == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // This is the last lookup; construction follows only after it succeeds, so bind never
      // returns a partly filled holder.
      id = R.id.view_button_separator;
      View viewButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonSeparator == null) {
        break missingId;
      }

      // The cast repeats the one made for coordinator, so the root and coordinator arguments refer
      // to one object.
      return new LayoutBonusBottomSheetBinding((CoordinatorLayout) rootView, appBarLayout, btnAction,
          btnClose, collapsingToolbar, coordinator, flButtonFrame, flTimerContainer,
          ivBonusCardImage, binding_layoutBonusProgress, lineFirst, linearInfo, nestedScroll,
          toolbar, tvBonusDescription, tvBonusHeadline, tvBonusMinStake, tvTimer,
          viewButtonSeparator);
    }
    // getResourceName converts the last ID tried into a readable resource name, and the
    // NullPointerException then reports which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
