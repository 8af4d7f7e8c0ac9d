/*
 * Binds the login screen layout's views to typed final fields, so callers reach them without
 * repeated lookups. Both inflate methods end in bind, which can also be called directly on a root
 * that is already inflated. bind looks up fourteen child views by id in a fixed order and passes
 * them to the private constructor. The first absent view stops the process and is reported by
 * resource name in a NullPointerException. After construction the binding holds no other state.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;
import bet.vulkan.ui.customviews.AccurateWidthTextView;
import bet.vulkan.ui.customviews.LoginInput;
import bet.vulkan.ui.customviews.SocialLoginView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to FrameLayout; a root of any other type fails with
   * ClassCastException before a binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * The element under this id must be a LoginInput or a subclass. Otherwise the implicit cast on
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LoginInput cvLoginInput;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivBiometric;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final LinearLayout llInputs;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SocialLoginView socialLoginView;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvLockMessage;

  @NonNull
  public final TextView tvLoginSocial;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final AccurateWidthTextView tvSupport;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument arrives as
   * null.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnLogin,
      @NonNull LoginInput cvLoginInput, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView ivBiometric, @NonNull AppCompatImageView ivMark,
      @NonNull LinearLayout llInputs, @NonNull ScrollView scrollView,
      @NonNull SocialLoginView socialLoginView, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvLockMessage, @NonNull TextView tvLoginSocial, @NonNull TextView tvPassTitle,
      @NonNull AccurateWidthTextView tvSupport) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.cvLoginInput = cvLoginInput;
    this.etPassword = etPassword;
    this.ivBiometric = ivBiometric;
    this.ivMark = ivMark;
    this.llInputs = llInputs;
    this.scrollView = scrollView;
    this.socialLoginView = socialLoginView;
    this.tilPassword = tilPassword;
    this.tvLockMessage = tvLockMessage;
    this.tvLoginSocial = tvLoginSocial;
    this.tvPassTitle = tvPassTitle;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind.
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand, so the view handed to
   * bind is the layout's own root, never the parent. A non-null parent still supplies layout
   * parameters. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reassigns id before each lookup, so when a lookup returns null and breaks out of the labeled
   * block, id still names the view that was absent.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check skips the return and jumps to the error path below. Only a run where all
    // fourteen lookups succeed reaches the constructor.
    missingId: {
      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cvLoginInput;
      LoginInput cvLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginInput == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBiometric;
      AppCompatImageView ivBiometric = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.ivMark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.llInputs;
      LinearLayout llInputs = ViewBindings.findChildViewById(rootView, id);
      if (llInputs == null) {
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

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvLockMessage;
      TextView tvLockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMessage == null) {
        break missingId;
      }

      id = R.id.tvLoginSocial;
      TextView tvLoginSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSocial == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AccurateWidthTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      return new FragmentLoginBinding((FrameLayout) rootView, btnForgotPassword, btnLogin,
          cvLoginInput, etPassword, ivBiometric, ivMark, llInputs, scrollView, socialLoginView,
          tilPassword, tvLockMessage, tvLoginSocial, tvPassTitle, tvSupport);
    }
    // Example: if the first three lookups succeed and cvLoginInput is absent, id equals
    // R.id.cvLoginInput here, and the message ends with a name of the form
    // package:id/cvLoginInput.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
