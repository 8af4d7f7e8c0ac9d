/*
 * Binds the view_profile_password layout to typed fields for seven child views and its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind; bind
 * can also wrap an existing root. bind looks up the children by ID in declaration order, throws
 * naming the first ID not found, and builds the instance only when all seven exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewProfilePasswordBinding implements ViewBinding {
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
   * Filled from R.id.tv_title, so the layout must use that ID for this view.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View underLine;

  /**
   * Private; bind is its only caller and passes only non-null views.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view for bind, while a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_profile_password, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that was not found.
    int id;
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

      // The ID is tv_title even though the field is tvTitle; a missing view is reported under
      // tv_title.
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

      // The root cast to ConstraintLayout happens only after all seven lookups succeed.
      return new ViewProfilePasswordBinding((ConstraintLayout) rootView, clickFrameEnd, etEnterData,
          frameClick, ivArrowEnd, tvMessage, tvTitle, underLine);
    }
    // Example: if clickFrameEnd and etEnterData are found but frameClick is not, id is
    // R.id.frameClick and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
