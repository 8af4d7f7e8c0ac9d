/*
 * Binds the dialog_full_terms_and_conditions layout, rooted in a FrameLayout, to twelve typed
 * handles. These are accept and log-out buttons, a header image, a MotionLayout, a
 * NestedScrollView, a progress bar, detail, error, header and header description text views, and
 * two line views. inflate creates the tree and bind resolves every child by id. bind returns a
 * binding only when all twelve exist and otherwise throws with the first missing id's name. The
 * binding holds no state beyond these final references.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class DialogFullTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnLogOut;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * A MotionLayout, the ConstraintLayout subclass that can animate between constraint sets.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTermsHeader;

  @NonNull
  public final TextView tvTermsHeaderDescription;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private; only bind constructs it, after confirming each of the twelve views is non-null.
   */
  private DialogFullTermsAndConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnLogOut,
      @NonNull AppCompatImageView ivHeader, @NonNull MotionLayout motionLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvDetail, @NonNull TextView tvError, @NonNull TextView tvTermsHeader,
      @NonNull TextView tvTermsHeaderDescription, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnLogOut = btnLogOut;
    this.ivHeader = ivHeader;
    this.motionLayout = motionLayout;
    this.nestedScroll = nestedScroll;
    this.pbProgress = pbProgress;
    this.tvDetail = tvDetail;
    this.tvError = tvError;
    this.tvTermsHeader = tvTermsHeader;
    this.tvTermsHeaderDescription = tvTermsHeaderDescription;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root; the parent, if given, only shapes
    // that root's layout params.
    View root = inflater.inflate(R.layout.dialog_full_terms_and_conditions, parent, false);
    // Requires a non-null parent when true, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checks run in declared field order; if btnAccept and viewLineTop were both absent, the
      // message would name btnAccept.
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      MaterialButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTermsHeader;
      TextView tvTermsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsHeader == null) {
        break missingId;
      }

      id = R.id.tvTermsHeaderDescription;
      TextView tvTermsHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsHeaderDescription == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // All twelve views were found; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new DialogFullTermsAndConditionsBinding((FrameLayout) rootView, btnAccept, btnLogOut,
          ivHeader, motionLayout, nestedScroll, pbProgress, tvDetail, tvError, tvTermsHeader,
          tvTermsHeaderDescription, viewLineBottom, viewLineTop);
    }
    // Reached only via break, with id holding the failed lookup; for a missing tvError the message
    // ends with its resource name, such as ...:id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
