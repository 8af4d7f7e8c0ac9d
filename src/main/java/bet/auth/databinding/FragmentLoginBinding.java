/*
 * View binding for fragment_login. inflate builds the layout and hands its root to bind, which
 * looks up nine required children by id and passes them, with the root, to the private
 * constructor. Lookups run in a fixed order and stop at the first absent id, whose name becomes
 * the message of a NullPointerException, so a partial binding is never returned. The root must be
 * a FrameLayout, since bind casts it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.auth.R;
import bet.auth.ui.views.AccurateWidthTextView;
import bet.auth.ui.views.LoginInputView;
import bet.auth.ui.views.PasswordInputView;
import bet.auth.ui.views.SocialLoginView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the children of fragment_login found by id; every field is set once and is never null.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot. It is the one field not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final LoginInputView cvLoginInput;

  @NonNull
  public final AppCompatImageView ivBiometric;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SocialLoginView socialLoginView;

  @NonNull
  public final TextView tvLockMessage;

  @NonNull
  public final AccurateWidthTextView tvSupport;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnLogin, @NonNull LoginInputView cvLoginInput, @NonNull AppCompatImageView ivBiometric, @NonNull PasswordInputView passwordInputView, @NonNull ScrollView scrollView, @NonNull SocialLoginView socialLoginView, @NonNull TextView tvLockMessage, @NonNull AccurateWidthTextView tvSupport) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.cvLoginInput = cvLoginInput;
    this.ivBiometric = ivBiometric;
    this.passwordInputView = passwordInputView;
    this.scrollView = scrollView;
    this.socialLoginView = socialLoginView;
    this.tvLockMessage = tvLockMessage;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A parent, when given, only supplies layout params, and attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // A break leaves this block past the return and falls into the error path below.
    missingId: {
      id = R.id.btnForgotPassword;
      // Null when rootView has no descendant with this id. A view of another type under this id
      // would fail the assignment with ClassCastException.
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      // Order decides the report: with btnLogin and tvSupport both absent, only btnLogin is named,
      // because it is checked first.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cvLoginInput;
      LoginInputView cvLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginInput == null) {
        break missingId;
      }

      id = R.id.ivBiometric;
      AppCompatImageView ivBiometric = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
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

      // A root that is not a FrameLayout throws ClassCastException here, even though every lookup
      // succeeded.
      return new FragmentLoginBinding((FrameLayout) rootView, btnForgotPassword, btnLogin, cvLoginInput, ivBiometric, passwordInputView, scrollView, socialLoginView, tvLockMessage, tvSupport);
    }
    // getResourceName returns the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
