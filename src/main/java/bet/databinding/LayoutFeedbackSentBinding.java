/*
 * Binds a confirmation layout with a ConstraintLayout root that holds a button, an image, a title
 * and a subtitle. The inflate overloads build the tree and delegate to bind. bind searches for
 * four children by ID and reuses the root as lPreloaderContainer. The first failed search ends
 * bind with a NullPointerException that names that view's resource ID, and only a fully resolved
 * set of views is wrapped in a holder.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutFeedbackSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFeedbackSent;

  @NonNull
  public final AppCompatImageView ivFeedbackSent;

  /**
   * This refers to the root itself, so it is always the same object as rootView and not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout lPreloaderContainer;

  @NonNull
  public final AppCompatTextView tvFeedbackSentSubtitle;

  @NonNull
  public final AppCompatTextView tvFeedbackSentTitle;

  /**
   * The constructor is private, so instances come only from bind and hold only non-null views.
   */
  private LayoutFeedbackSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFeedbackSent, @NonNull AppCompatImageView ivFeedbackSent,
      @NonNull ConstraintLayout lPreloaderContainer,
      @NonNull AppCompatTextView tvFeedbackSentSubtitle,
      @NonNull AppCompatTextView tvFeedbackSentTitle) {
    this.rootView = rootView;
    this.btnFeedbackSent = btnFeedbackSent;
    this.ivFeedbackSent = ivFeedbackSent;
    this.lPreloaderContainer = lPreloaderContainer;
    this.tvFeedbackSentSubtitle = tvFeedbackSentSubtitle;
    this.tvFeedbackSentTitle = tvFeedbackSentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackSentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feedback_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackSentBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in field order, each storing its ID first. For example, if the subtitle and
    // title are both absent, the message names tvFeedbackSentSubtitle because it is checked
    // earlier.
    missingId: {
      id = R.id.btnFeedbackSent;
      MaterialButton btnFeedbackSent = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSent == null) {
        break missingId;
      }

      id = R.id.ivFeedbackSent;
      AppCompatImageView ivFeedbackSent = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSent == null) {
        break missingId;
      }

      // This step needs no search and so cannot take the break path; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout lPreloaderContainer = (ConstraintLayout) rootView;

      id = R.id.tvFeedbackSentSubtitle;
      AppCompatTextView tvFeedbackSentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSentSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFeedbackSentTitle;
      AppCompatTextView tvFeedbackSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSentTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, so the root and lPreloaderContainer arguments are one
      // object.
      return new LayoutFeedbackSentBinding((ConstraintLayout) rootView, btnFeedbackSent,
          ivFeedbackSent, lPreloaderContainer, tvFeedbackSentSubtitle, tvFeedbackSentTitle);
    }
    // The failed ID is turned into its resource name for the message; an ID unknown to the
    // resources makes getResourceName throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
