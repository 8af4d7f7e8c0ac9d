/*
 * Binds the view_profile_input layout to thirteen required child views: three FrameLayouts, an
 * EditText, two ConstraintLayout Groups, three images, three texts and a plain underline View.
 * inflate builds the view tree and passes its root to bind. bind checks the children by id in
 * field order, except that tvTitle maps to a differently spelled id. Only when all of them are
 * found does it call the private constructor, so every public field is non-null. The first missing
 * child throws a NullPointerException that names its id.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;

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
   * groupEnd and groupFlag are Group helpers that sit in the view tree, so they are required and
   * looked up like any other child.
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
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * underLine is typed as plain View, so any view type under its id passes the lookup.
   */
  @NonNull
  public final View underLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewProfileInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickFrame, @NonNull FrameLayout clickFrameEnd,
      @NonNull EditText etEnterData, @NonNull FrameLayout frameClick, @NonNull Group groupEnd,
      @NonNull Group groupFlag, @NonNull AppCompatImageView ivArrowEnd,
      @NonNull AppCompatImageView ivArrowFlag, @NonNull AppCompatImageView ivFlag,
      @NonNull TextView tvAction, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull View underLine) {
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
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind rather than
    // parent. parent still supplies the layout params. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_profile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileInputBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Children are checked in a fixed order and the first miss breaks out with id set to it. For
      // example, if etEnterData is absent, clickFrame and clickFrameEnd are found, and the error
      // names etEnterData without checking the ten children after it.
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

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The layout id is tv_title while the field is tvTitle. If tv_title is absent, binding fails
      // and the error message reports tv_title.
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

      // The root is cast only after every lookup has succeeded, so a root of the wrong type
      // surfaces as ClassCastException at this point.
      return new ViewProfileInputBinding((ConstraintLayout) rootView, clickFrame, clickFrameEnd,
          etEnterData, frameClick, groupEnd, groupFlag, ivArrowEnd, ivArrowFlag, ivFlag, tvAction,
          tvMessage, tvTitle, underLine);
    }
    // getResourceName turns the failing id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
