/*
 * Binds the fragment_kyc_select_verification_type layout, exposing its root ConstraintLayout
 * through getRoot and twenty child views as public final fields. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only on request, and then hand the root to
 * bind. bind finds every child by id in a fixed order and builds the binding only when all twenty
 * exist. If any is absent, it throws a NullPointerException whose message carries that view's
 * resource name. Field types follow the layout, so several btn-prefixed fields are not buttons.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentKycSelectVerificationTypeBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, already typed as ConstraintLayout, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStartAlternativeKyc;

  /**
   * Despite the btn prefix this is a ConstraintLayout, so only View and ViewGroup methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout btnStartBankId;

  /**
   * A constraint-layout Flow helper rather than a button widget; bind requires the layout to
   * declare it under this id like any other view.
   */
  @NonNull
  public final Flow btnStartDiia;

  @NonNull
  public final MaterialButton btnVerificationGoToDeposit;

  /**
   * A plain TextView despite the btn prefix.
   */
  @NonNull
  public final TextView btnVerificationMessage;

  @NonNull
  public final MaterialButton btnVerificationStateActon;

  @NonNull
  public final ConstraintLayout clSelectVerificationType;

  @NonNull
  public final ConstraintLayout clVerificationMessage;

  @NonNull
  public final FrameLayout flVerificationMessageIcon;

  /**
   * Only the container view is held here; the binding itself never adds or replaces fragments
   * inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBankIdIcon;

  @NonNull
  public final ImageView ivDiiaIcon;

  @NonNull
  public final ImageView ivVerificationMessageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBankId;

  @NonNull
  public final TextView tvBankIdDisable;

  @NonNull
  public final TextView tvDiia;

  @NonNull
  public final TextView tvVerificationInfo;

  @NonNull
  public final TextView tvVerificationMessageDescription;

  @NonNull
  public final TextView tvVerificationMessageTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * each field is therefore non-null for the binding's lifetime.
   */
  private FragmentKycSelectVerificationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStartAlternativeKyc, @NonNull ConstraintLayout btnStartBankId,
      @NonNull Flow btnStartDiia, @NonNull MaterialButton btnVerificationGoToDeposit,
      @NonNull TextView btnVerificationMessage, @NonNull MaterialButton btnVerificationStateActon,
      @NonNull ConstraintLayout clSelectVerificationType,
      @NonNull ConstraintLayout clVerificationMessage,
      @NonNull FrameLayout flVerificationMessageIcon,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBankIdIcon,
      @NonNull ImageView ivDiiaIcon, @NonNull ImageView ivVerificationMessageIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBankId,
      @NonNull TextView tvBankIdDisable, @NonNull TextView tvDiia,
      @NonNull TextView tvVerificationInfo, @NonNull TextView tvVerificationMessageDescription,
      @NonNull TextView tvVerificationMessageTitle) {
    this.rootView = rootView;
    this.btnStartAlternativeKyc = btnStartAlternativeKyc;
    this.btnStartBankId = btnStartBankId;
    this.btnStartDiia = btnStartDiia;
    this.btnVerificationGoToDeposit = btnVerificationGoToDeposit;
    this.btnVerificationMessage = btnVerificationMessage;
    this.btnVerificationStateActon = btnVerificationStateActon;
    this.clSelectVerificationType = clSelectVerificationType;
    this.clVerificationMessage = clVerificationMessage;
    this.flVerificationMessageIcon = flVerificationMessageIcon;
    this.fragmentContainer = fragmentContainer;
    this.ivBankIdIcon = ivBankIdIcon;
    this.ivDiiaIcon = ivDiiaIcon;
    this.ivVerificationMessageIcon = ivVerificationMessageIcon;
    this.progressBar = progressBar;
    this.tvBankId = tvBankId;
    this.tvBankIdDisable = tvBankIdDisable;
    this.tvDiia = tvDiia;
    this.tvVerificationInfo = tvVerificationInfo;
    this.tvVerificationMessageDescription = tvVerificationMessageDescription;
    this.tvVerificationMessageTitle = tvVerificationMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycSelectVerificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycSelectVerificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the optional addView below does the attaching. This
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kyc_select_verification_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycSelectVerificationTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      // Lookups run in this order, so with several ids missing the message names the earliest one
      // here. For example, if both btnStartDiia and tvDiia are absent, the message reports
      // btnStartDiia.
      id = R.id.btnStartAlternativeKyc;
      TextView btnStartAlternativeKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAlternativeKyc == null) {
        break missingId;
      }

      id = R.id.btnStartBankId;
      ConstraintLayout btnStartBankId = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBankId == null) {
        break missingId;
      }

      id = R.id.btnStartDiia;
      Flow btnStartDiia = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDiia == null) {
        break missingId;
      }

      id = R.id.btnVerificationGoToDeposit;
      MaterialButton btnVerificationGoToDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationGoToDeposit == null) {
        break missingId;
      }

      id = R.id.btnVerificationMessage;
      TextView btnVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationMessage == null) {
        break missingId;
      }

      id = R.id.btnVerificationStateActon;
      MaterialButton btnVerificationStateActon = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationStateActon == null) {
        break missingId;
      }

      id = R.id.clSelectVerificationType;
      ConstraintLayout clSelectVerificationType = ViewBindings.findChildViewById(rootView, id);
      if (clSelectVerificationType == null) {
        break missingId;
      }

      id = R.id.clVerificationMessage;
      ConstraintLayout clVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (clVerificationMessage == null) {
        break missingId;
      }

      id = R.id.flVerificationMessageIcon;
      FrameLayout flVerificationMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (flVerificationMessageIcon == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBankIdIcon;
      ImageView ivBankIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIdIcon == null) {
        break missingId;
      }

      id = R.id.ivDiiaIcon;
      ImageView ivDiiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiiaIcon == null) {
        break missingId;
      }

      id = R.id.ivVerificationMessageIcon;
      ImageView ivVerificationMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationMessageIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBankId;
      TextView tvBankId = ViewBindings.findChildViewById(rootView, id);
      if (tvBankId == null) {
        break missingId;
      }

      id = R.id.tvBankIdDisable;
      TextView tvBankIdDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIdDisable == null) {
        break missingId;
      }

      id = R.id.tvDiia;
      TextView tvDiia = ViewBindings.findChildViewById(rootView, id);
      if (tvDiia == null) {
        break missingId;
      }

      id = R.id.tvVerificationInfo;
      TextView tvVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationInfo == null) {
        break missingId;
      }

      id = R.id.tvVerificationMessageDescription;
      TextView tvVerificationMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationMessageDescription == null) {
        break missingId;
      }

      id = R.id.tvVerificationMessageTitle;
      TextView tvVerificationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationMessageTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error below.
      return new FragmentKycSelectVerificationTypeBinding((ConstraintLayout) rootView,
          btnStartAlternativeKyc, btnStartBankId, btnStartDiia, btnVerificationGoToDeposit,
          btnVerificationMessage, btnVerificationStateActon, clSelectVerificationType,
          clVerificationMessage, flVerificationMessageIcon, fragmentContainer, ivBankIdIcon,
          ivDiiaIcon, ivVerificationMessageIcon, progressBar, tvBankId, tvBankIdDisable, tvDiia,
          tvVerificationInfo, tvVerificationMessageDescription, tvVerificationMessageTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
