/*
 * View binding for fragment_sign_up. inflate creates the layout, and bind collects its fourteen
 * required children by id before calling the private constructor with them and the root. The
 * lookups follow a fixed order and halt at the first absent id. That id's resource name becomes
 * the message of a NullPointerException, so a binding with a missing view is never built. bind
 * casts the root to FrameLayout, so the layout's top view must be one. Field names match the
 * layout ids exactly.
 */
package bet.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.auth.R;
import bet.auth.ui.views.AccurateWidthTextView;
import bet.auth.ui.views.LoginInputView;
import bet.auth.ui.views.PasswordInputView;
import bet.auth.ui.views.SocialLoginView;
import bet.core_ui.views.CheckBoxWithHref;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the children of fragment_sign_up found by id; every field is set once and is never null.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, given to bind and returned by getRoot. It is the only
   * field not found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSingUp;

  @NonNull
  public final CheckBoxWithHref checkGGBetUaPromotions;

  @NonNull
  public final CheckBoxWithHref checkGGBetUaTermsConfirmation;

  @NonNull
  public final LoginInputView cvLoginInput;

  @NonNull
  public final TextInputEditText etCurrency;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SocialLoginView socialLoginView;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvLockMessage;

  @NonNull
  public final AccurateWidthTextView tvSupport;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitleAsteriskCurrency;

  /**
   * Private: instances come only from bind, once each of the fourteen lookups has returned a view.
   */
  private FragmentSignUpBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSingUp, @NonNull CheckBoxWithHref checkGGBetUaPromotions, @NonNull CheckBoxWithHref checkGGBetUaTermsConfirmation, @NonNull LoginInputView cvLoginInput, @NonNull TextInputEditText etCurrency, @NonNull PasswordInputView passwordInputView, @NonNull ScrollView scrollView, @NonNull SocialLoginView socialLoginView, @NonNull TextInputLayout tilCurrency, @NonNull TextView tvCurrencyTitle, @NonNull TextView tvLockMessage, @NonNull AccurateWidthTextView tvSupport, @NonNull TextView tvTerms, @NonNull TextView tvTitleAsteriskCurrency) {
    this.rootView = rootView;
    this.btnSingUp = btnSingUp;
    this.checkGGBetUaPromotions = checkGGBetUaPromotions;
    this.checkGGBetUaTermsConfirmation = checkGGBetUaTermsConfirmation;
    this.cvLoginInput = cvLoginInput;
    this.etCurrency = etCurrency;
    this.passwordInputView = passwordInputView;
    this.scrollView = scrollView;
    this.socialLoginView = socialLoginView;
    this.tilCurrency = tilCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvLockMessage = tvLockMessage;
    this.tvSupport = tvSupport;
    this.tvTerms = tvTerms;
    this.tvTitleAsteriskCurrency = tvTitleAsteriskCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, is a separate addView, and
    // bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the error path below can report it.
    int id;
    // Each break jumps out of this labeled block, skipping the return and reaching the exception.
    missingId: {
      id = R.id.btnSingUp;
      // Each lookup gives null when rootView has no descendant with this id. A view of a different
      // type under the id throws ClassCastException on assignment.
      MaterialButton btnSingUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSingUp == null) {
        break missingId;
      }

      id = R.id.checkGGBetUaPromotions;
      CheckBoxWithHref checkGGBetUaPromotions = ViewBindings.findChildViewById(rootView, id);
      if (checkGGBetUaPromotions == null) {
        break missingId;
      }

      id = R.id.checkGGBetUaTermsConfirmation;
      CheckBoxWithHref checkGGBetUaTermsConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkGGBetUaTermsConfirmation == null) {
        break missingId;
      }

      id = R.id.cvLoginInput;
      LoginInputView cvLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginInput == null) {
        break missingId;
      }

      // With etCurrency and tvTerms both absent, the message names etCurrency, because it is
      // searched first.
      id = R.id.etCurrency;
      TextInputEditText etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      PasswordInputView passwordInputView = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.socialLoginView;
      SocialLoginView socialLoginView = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginView == null) {
        break missingId;
      }

      id = R.id.tilCurrency;
      TextInputLayout tilCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrencyTitle;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tvLockMessage;
      TextView tvLockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMessage == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AccurateWidthTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when all thirteen earlier views exist.
      id = R.id.tvTitleAsteriskCurrency;
      TextView tvTitleAsteriskCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAsteriskCurrency == null) {
        break missingId;
      }

      // Reached only with all fourteen views present. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentSignUpBinding((FrameLayout) rootView, btnSingUp, checkGGBetUaPromotions, checkGGBetUaTermsConfirmation, cvLoginInput, etCurrency, passwordInputView, scrollView, socialLoginView, tilCurrency, tvCurrencyTitle, tvLockMessage, tvSupport, tvTerms, tvTitleAsteriskCurrency);
    }
    // The name has the package:type/entry form, for example ending in id/tvTerms.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so a layout lacking one of these ids fails only at runtime, when
    // bind or inflate runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
