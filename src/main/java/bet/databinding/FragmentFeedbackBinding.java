/*
 * Binds the feedback form layout, including a nested upload-file sub-layout, to typed fields. It
 * follows the same inflate-then-bind path as the other bindings: the two inflate overloads create
 * the view and hand it to bind. bind resolves eight required ids in order and throws on the first
 * one missing. The upload area is reached through a nested LayoutUploadFileBinding built from its
 * own root view, so callers get typed access to both levels.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final RecyclerView rvUploadedFiles;

  @NonNull
  public final AppCompatTextView tvAttachSubtitle;

  @NonNull
  public final AppCompatTextView tvAttachTitle;

  @NonNull
  public final AppCompatTextView tvFeedbackHint;

  /**
   * Holds a binding object rather than a View, because bind wraps the view found under the
   * uploadView id. The sub-view's own children are reached through this object.
   */
  @NonNull
  public final LayoutUploadFileBinding uploadView;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vButtonNextDivider;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatEditText etFeedback,
      @NonNull RecyclerView rvUploadedFiles, @NonNull AppCompatTextView tvAttachSubtitle,
      @NonNull AppCompatTextView tvAttachTitle, @NonNull AppCompatTextView tvFeedbackHint,
      @NonNull LayoutUploadFileBinding uploadView, @NonNull View vButtonNextDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.rvUploadedFiles = rvUploadedFiles;
    this.tvAttachSubtitle = tvAttachSubtitle;
    this.tvAttachTitle = tvAttachTitle;
    this.tvFeedbackHint = tvFeedbackHint;
    this.uploadView = uploadView;
    this.vButtonNextDivider = vButtonNextDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so parent only supplies layout params.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rvUploadedFiles;
      RecyclerView rvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadedFiles == null) {
        break missingId;
      }

      id = R.id.tvAttachSubtitle;
      AppCompatTextView tvAttachSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAttachTitle;
      AppCompatTextView tvAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedbackHint;
      AppCompatTextView tvFeedbackHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackHint == null) {
        break missingId;
      }

      id = R.id.uploadView;
      // Looked up as a plain View first, so the null check and the id recorded for the error
      // message cover the sub-layout root before its own contents are bound.
      View uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }
      // Runs before the divider lookup, so any exception thrown by the nested bind surfaces ahead
      // of a missing vButtonNextDivider.
      LayoutUploadFileBinding binduploadView = LayoutUploadFileBinding.bind(uploadView);

      id = R.id.vButtonNextDivider;
      View vButtonNextDivider = ViewBindings.findChildViewById(rootView, id);
      if (vButtonNextDivider == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw uploadView, to match the field's type.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSubmit, etFeedback,
          rvUploadedFiles, tvAttachSubtitle, tvAttachTitle, tvFeedbackHint, binduploadView,
          vButtonNextDivider);
    }
    // Reports the first missing id by resource name. ids inside the nested layout are never
    // assigned to id, so they cannot be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
