/*
 * Binds R.layout.view_kyc_progress_view, exposing its ConstraintLayout root and two children, a
 * SectionedProgressBar and a TextView, as final fields. inflate creates the tree and calls bind.
 * bind checks both ids in turn and throws a NullPointerException naming the first absent one;
 * otherwise it builds the instance.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import ui.customviews.SectionedProgressBar;

public final class ViewKycProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionedProgressBar spbVerificationProgress;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Private; only bind calls it, after both lookups have returned views.
   */
  private ViewKycProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionedProgressBar spbVerificationProgress, @NonNull TextView tvStepCount) {
    this.rootView = rootView;
    this.spbVerificationProgress = spbVerificationProgress;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKycProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKycProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call yields the layout's root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.view_kyc_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the layout's ConstraintLayout root for the cast at the return to succeed.
   */
  @NonNull
  public static ViewKycProgressViewBinding bind(@NonNull View rootView) {
    // Left at the failing id after a break, so the message names the child that was not found.
    int id;
    missingId: {
      id = R.id.spbVerificationProgress;
      SectionedProgressBar spbVerificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (spbVerificationProgress == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      return new ViewKycProgressViewBinding((ConstraintLayout) rootView, spbVerificationProgress,
          tvStepCount);
    }
    // Example: with spbVerificationProgress absent, the first check breaks at once, tvStepCount is
    // never looked up, and this is the name of R.id.spbVerificationProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
