/*
 * Holds direct references to the views of the fragment_sign_up_social_second_step layout, so
 * callers read fields instead of repeating id lookups. Both inflate overloads end in bind, and a
 * caller that already has the inflated root can call bind directly. bind looks up fourteen child
 * views by id in a fixed order and passes them, with the root, to the private constructor. If any
 * view is absent it throws, so every instance it returns has all of its fields set.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUpSocialSecondStepBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final CheckBoxWithHref checkGGBetUaAgreements;

  @NonNull
  public final CheckBoxWithHref checkGGBetUaPromotions;

  @NonNull
  public final TextInputEditText etCurrency;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final AccurateWidthTextView tvSupport;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitleAsteriskCurrency;

  @NonNull
  public final TextView tvTitleAsteriskPassword;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor only stores the references.
   */
  private FragmentSignUpSocialSecondStepBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSignUp, @NonNull CheckBoxWithHref checkGGBetUaAgreements,
      @NonNull CheckBoxWithHref checkGGBetUaPromotions, @NonNull TextInputEditText etCurrency,
      @NonNull TextInputEditText etEmail, @NonNull AppCompatImageView ivMark,
      @NonNull TextInputLayout tilCurrency, @NonNull TextInputLayout tilEmail,
      @NonNull TextView tvCurrencyTitle, @NonNull TextView tvEmailTitle,
      @NonNull AccurateWidthTextView tvSupport, @NonNull TextView tvTerms,
      @NonNull TextView tvTitleAsteriskCurrency, @NonNull TextView tvTitleAsteriskPassword) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.checkGGBetUaAgreements = checkGGBetUaAgreements;
    this.checkGGBetUaPromotions = checkGGBetUaPromotions;
    this.etCurrency = etCurrency;
    this.etEmail = etEmail;
    this.ivMark = ivMark;
    this.tilCurrency = tilCurrency;
    this.tilEmail = tilEmail;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvSupport = tvSupport;
    this.tvTerms = tvTerms;
    this.tvTitleAsteriskCurrency = tvTitleAsteriskCurrency;
    this.tvTitleAsteriskPassword = tvTitleAsteriskPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so attributes on the root that depend on a container are not turned
   * into layout params, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentSignUpSocialSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSocialSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout params from
    // parent while still returning the layout's own root. With true, LayoutInflater would return
    // parent instead, which bind could not use, so any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sign_up_social_second_step, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSocialSecondStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break, id names the view that
      // failed. For example, if tilEmail is absent, the first seven lookups succeed and id holds
      // R.id.tilEmail when control leaves the block.
      id = R.id.btnSignUp;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      id = R.id.etCurrency;
      TextInputEditText etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivMark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tilCurrency;
      TextInputLayout tilCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrency == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvCurrencyTitle;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ScrollView.
      return new FragmentSignUpSocialSecondStepBinding((ScrollView) rootView, btnSignUp,
          checkGGBetUaAgreements, checkGGBetUaPromotions, etCurrency, etEmail, ivMark, tilCurrency,
          tilEmail, tvCurrencyTitle, tvEmailTitle, tvSupport, tvTerms, tvTitleAsteriskCurrency,
          tvTitleAsteriskPassword);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the exception names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
