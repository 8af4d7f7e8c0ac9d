/*
 * Binds the feedback-sent layout to typed fields for its button, its image and its two text views.
 * Either inflate overload creates the view and passes it to bind. bind looks up the four ids in
 * order and throws naming the first one that is absent. Otherwise it builds the instance around
 * the root cast to ConstraintLayout.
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

public final class FragmentFeedbackSentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFeedbackSent;

  @NonNull
  public final AppCompatImageView ivFeedbackSent;

  @NonNull
  public final AppCompatTextView tvFeedbackSentSubtitle;

  @NonNull
  public final AppCompatTextView tvFeedbackSentTitle;

  private FragmentFeedbackSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFeedbackSent, @NonNull AppCompatImageView ivFeedbackSent,
      @NonNull AppCompatTextView tvFeedbackSentSubtitle,
      @NonNull AppCompatTextView tvFeedbackSentTitle) {
    this.rootView = rootView;
    this.btnFeedbackSent = btnFeedbackSent;
    this.ivFeedbackSent = ivFeedbackSent;
    this.tvFeedbackSentSubtitle = tvFeedbackSentSubtitle;
    this.tvFeedbackSentTitle = tvFeedbackSentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the explicit addView below is the only way the view joins parent. parent
    // must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if ivFeedbackSent is missing, the break leaves id at R.id.ivFeedbackSent, and
    // the two text lookups after it never run.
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

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentFeedbackSentBinding((ConstraintLayout) rootView, btnFeedbackSent,
          ivFeedbackSent, tvFeedbackSentSubtitle, tvFeedbackSentTitle);
    }
    // Converts the recorded id to its resource name so the exception message identifies which of
    // the four views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
