/*
 * Wraps the fragment_sign_up_24 layout, exposing its form views as typed fields on a FrameLayout
 * root. These are the next button, two link checkboxes, a login input, currency and password
 * fields with their containers, social sign-in, and several labels. Either inflate overload builds
 * the tree and passes its root to bind, which looks up nineteen children by ID, one after another.
 * The binding is constructed only after every lookup succeeds, so no field is null, and the first
 * absent ID aborts with an exception naming it.
 */
package bet.vulkan.databinding;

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

import bet.core_ui.views.CheckBoxWithHref;
import bet.R;
import bet.auth.ui.views.AccurateWidthTextView;
import bet.ui.customviews.LoginInput;
import bet.ui.customviews.SocialLoginView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUp24Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * This and checkGGBetUaPromotions share the type CheckBoxWithHref and differ only by the ID each
   * is found under.
   */
  @NonNull
  public final CheckBoxWithHref checkGGBetUaAgreements;

  @NonNull
  public final CheckBoxWithHref checkGGBetUaPromotions;

  @NonNull
  public final LoginInput cvLoginInput;

  /**
   * Looked up independently of tilCurrency; bind does not check how the two are nested, only that
   * each ID exists under the root.
   */
  @NonNull
  public final TextInputEditText etCurrency;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SocialLoginView socialLoginView;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvLockMessage;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvSignUpSocial;

  @NonNull
  public final AccurateWidthTextView tvSupport;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitleAsteriskCurrency;

  @NonNull
  public final TextView tvTitleAsteriskPassword;

  /**
   * Parameters follow the alphabetical order of the IDs, which is also the lookup order in bind.
   * They are stored without checks, so the non-null guarantee comes only from bind, the one caller
   * shown.
   */
  private FragmentSignUp24Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CheckBoxWithHref checkGGBetUaAgreements,
      @NonNull CheckBoxWithHref checkGGBetUaPromotions, @NonNull LoginInput cvLoginInput,
      @NonNull TextInputEditText etCurrency, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView ivMark, @NonNull ScrollView scrollView,
      @NonNull SocialLoginView socialLoginView, @NonNull TextInputLayout tilCurrency,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvCurrencyTitle,
      @NonNull TextView tvLockMessage, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvSignUpSocial, @NonNull AccurateWidthTextView tvSupport,
      @NonNull TextView tvTerms, @NonNull TextView tvTitleAsteriskCurrency,
      @NonNull TextView tvTitleAsteriskPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkGGBetUaAgreements = checkGGBetUaAgreements;
    this.checkGGBetUaPromotions = checkGGBetUaPromotions;
    this.cvLoginInput = cvLoginInput;
    this.etCurrency = etCurrency;
    this.etPassword = etPassword;
    this.ivMark = ivMark;
    this.scrollView = scrollView;
    this.socialLoginView = socialLoginView;
    this.tilCurrency = tilCurrency;
    this.tilPassword = tilPassword;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvLockMessage = tvLockMessage;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvSignUpSocial = tvSignUpSocial;
    this.tvSupport = tvSupport;
    this.tvTerms = tvTerms;
    this.tvTitleAsteriskCurrency = tvTitleAsteriskCurrency;
    this.tvTitleAsteriskPassword = tvTitleAsteriskPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUp24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUp24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUp24Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      // Each lookup records its ID in id before searching, so a break leaves id naming the view
      // that was not found.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkGGBetUaAgreements;
      CheckBoxWithHref checkGGBetUaAgreements = ViewBindings.findChildViewById(rootView, id);
      if (checkGGBetUaAgreements == null) {
        break missingId;
      }

      id = R.id.checkGGBetUaPromotions;
      CheckBoxWithHref checkGGBetUaPromotions = ViewBindings.findChildViewById(rootView, id);
      if (checkGGBetUaPromotions == null) {
        break missingId;
      }

      id = R.id.cvLoginInput;
      LoginInput cvLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginInput == null) {
        break missingId;
      }

      id = R.id.etCurrency;
      TextInputEditText etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivMark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      // Found by ID like the rest, not taken from the root, which is a FrameLayout.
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

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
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

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvSignUpSocial;
      TextView tvSignUpSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpSocial == null) {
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

      id = R.id.tvTitleAsteriskCurrency;
      TextView tvTitleAsteriskCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAsteriskCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitleAsteriskPassword;
      TextView tvTitleAsteriskPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAsteriskPassword == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The cast requires the layout root
      // to be a FrameLayout, else ClassCastException.
      return new FragmentSignUp24Binding((FrameLayout) rootView, btnNext,
          checkGGBetUaAgreements, checkGGBetUaPromotions, cvLoginInput, etCurrency, etPassword,
          ivMark, scrollView, socialLoginView, tilCurrency, tilPassword, tvCurrencyTitle,
          tvLockMessage, tvPasswordTitle, tvSignUpSocial, tvSupport, tvTerms, tvTitleAsteriskCurrency,
          tvTitleAsteriskPassword);
    }
    // Lookups stop at the first null, so only one ID is reported. For example, if tvTerms is
    // missing, tvTitleAsteriskCurrency and tvTitleAsteriskPassword are never searched, and the
    // message names tvTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
