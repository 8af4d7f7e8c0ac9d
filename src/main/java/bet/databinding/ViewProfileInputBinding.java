/*
 * Binds the view_profile_input layout to typed fields for 15 child views plus the root. The
 * inflate overloads create the layout and call bind on its root; bind alone wraps a root that
 * already exists. bind looks up each child by ID in a fixed order, throws NullPointerException
 * naming the first ID not found, and otherwise casts the root to ConstraintLayout and builds the
 * instance. The field tvTitle is matched to the ID tv_title, not tvTitle.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewProfileInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickFrame;

  @NonNull
  public final FrameLayout clickFrameEnd;

  @NonNull
  public final EditText etEnterData;

  @NonNull
  public final FrameLayout frameClick;

  /**
   * A ConstraintLayout Group, looked up like any child view; bind requires it just as it requires
   * the visible widgets.
   */
  @NonNull
  public final Group groupEnd;

  @NonNull
  public final Group groupFlag;

  @NonNull
  public final AppCompatImageView ivArrowEnd;

  @NonNull
  public final AppCompatImageView ivArrowFlag;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSecondAction;

  /**
   * Filled from R.id.tv_title, so a layout that uses tvTitle as this view's ID fails in bind.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View underLine;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ViewProfileInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickFrame, @NonNull FrameLayout clickFrameEnd,
      @NonNull EditText etEnterData, @NonNull FrameLayout frameClick, @NonNull Group groupEnd,
      @NonNull Group groupFlag, @NonNull AppCompatImageView ivArrowEnd,
      @NonNull AppCompatImageView ivArrowFlag, @NonNull AppCompatImageView ivFlag,
      @NonNull TextView tvAction, @NonNull TextView tvError, @NonNull TextView tvMessage,
      @NonNull TextView tvSecondAction, @NonNull TextView tvTitle, @NonNull View underLine) {
    this.rootView = rootView;
    this.clickFrame = clickFrame;
    this.clickFrameEnd = clickFrameEnd;
    this.etEnterData = etEnterData;
    this.frameClick = frameClick;
    this.groupEnd = groupEnd;
    this.groupFlag = groupFlag;
    this.ivArrowEnd = ivArrowEnd;
    this.ivArrowFlag = ivArrowFlag;
    this.ivFlag = ivFlag;
    this.tvAction = tvAction;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvSecondAction = tvSecondAction;
    this.tvTitle = tvTitle;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so layout_ attributes on it have nothing to build
   * LayoutParams against.
   */
  @NonNull
  public static ViewProfileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's root, which bind needs, rather than the
    // parent; adding to the parent is done separately.
    View root = inflater.inflate(R.layout.view_profile_input, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileInputBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the first required view that was
    // absent.
    int id;
    missingId: {
      id = R.id.clickFrame;
      FrameLayout clickFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickFrame == null) {
        break missingId;
      }

      id = R.id.clickFrameEnd;
      FrameLayout clickFrameEnd = ViewBindings.findChildViewById(rootView, id);
      if (clickFrameEnd == null) {
        break missingId;
      }

      id = R.id.etEnterData;
      EditText etEnterData = ViewBindings.findChildViewById(rootView, id);
      if (etEnterData == null) {
        break missingId;
      }

      id = R.id.frameClick;
      FrameLayout frameClick = ViewBindings.findChildViewById(rootView, id);
      if (frameClick == null) {
        break missingId;
      }

      id = R.id.groupEnd;
      // Group and the other children are located by ViewBindings.findChildViewById under the root,
      // so a null here means no view with this ID was found.
      Group groupEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupEnd == null) {
        break missingId;
      }

      id = R.id.groupFlag;
      Group groupFlag = ViewBindings.findChildViewById(rootView, id);
      if (groupFlag == null) {
        break missingId;
      }

      id = R.id.ivArrowEnd;
      AppCompatImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.ivArrowFlag;
      AppCompatImageView ivArrowFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFlag == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSecondAction;
      TextView tvSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAction == null) {
        break missingId;
      }

      // The lookup uses tv_title while the local and field use tvTitle; a missing view here is
      // reported as tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all 15 lookups, so a missing child is
      // reported first.
      return new ViewProfileInputBinding((ConstraintLayout) rootView, clickFrame, clickFrameEnd,
          etEnterData, frameClick, groupEnd, groupFlag, ivArrowEnd, ivArrowFlag, ivFlag, tvAction,
          tvError, tvMessage, tvSecondAction, tvTitle, underLine);
    }
    // For example, if the first four views are found but groupEnd is not, id holds R.id.groupEnd
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
