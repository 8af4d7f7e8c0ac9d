/*
 * Holds typed references to the seven child views of the view_profile_password layout, whose root
 * is a ConstraintLayout. Both inflate methods build the view tree from
 * R.layout.view_profile_password and pass it to bind. bind looks each child up by ID and stops at
 * the first one it cannot find, throwing a NullPointerException that names it. Otherwise it
 * returns one instance whose public final fields stay pointed at those views, and callers reach
 * the top of the tree through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ViewProfilePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it from the View it was given before
   * passing it in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickFrameEnd;

  @NonNull
  public final EditText etEnterData;

  @NonNull
  public final FrameLayout frameClick;

  @NonNull
  public final AppCompatImageView ivArrowEnd;

  @NonNull
  public final TextView tvMessage;

  /**
   * Bound from R.id.tv_title, so the field name and the layout ID differ; if the view is missing,
   * the error names tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View underLine;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ViewProfilePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickFrameEnd, @NonNull EditText etEnterData,
      @NonNull FrameLayout frameClick, @NonNull AppCompatImageView ivArrowEnd,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View underLine) {
    this.rootView = rootView;
    this.clickFrameEnd = clickFrameEnd;
    this.etEnterData = etEnterData;
    this.frameClick = frameClick;
    this.ivArrowEnd = ivArrowEnd;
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
  public static ViewProfilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while attachToRoot false holds off
    // adding the view. The root is added below only when requested, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_profile_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePasswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. The first null breaks out of this block, which skips the
    // constructor and falls through to the throw, so only that one ID is reported.
    missingId: {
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

      id = R.id.ivArrowEnd;
      AppCompatImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ViewProfilePasswordBinding((ConstraintLayout) rootView, clickFrameEnd, etEnterData,
          frameClick, ivArrowEnd, tvMessage, tvTitle, underLine);
    }
    // getResourceName turns the int ID into a readable name; for example, if tvMessage is absent,
    // the message ends with a name of the form package:id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
