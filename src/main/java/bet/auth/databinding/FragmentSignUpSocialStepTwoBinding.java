/*
 * View binding for fragment_sign_up_social_step_two. inflate builds the layout and passes its root
 * to bind, which finds eleven required children by id and hands them, with the root, to the
 * private constructor. The search order is fixed and ends at the first id that is absent; its
 * resource name is thrown in a NullPointerException, so no half-filled binding exists. The root is
 * cast to FrameLayout, which the layout's top view must therefore be.
 */
package bet.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.auth.R;
import bet.auth.ui.views.AccurateWidthTextView;
import bet.core_ui.views.CheckBoxWithHref;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the children of fragment_sign_up_social_step_two found by id; every field is set once and is never null.
 */
public final class FragmentSignUpSocialStepTwoBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. It alone is not searched for by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final CheckBoxWithHref checkGGBetUaPromotions;

  @NonNull
  public final CheckBoxWithHref checkGGBetUaTermsConfirmation;

  @NonNull
  public final TextInputEditText etCurrency;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final AccurateWidthTextView tvSupport;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitleAsteriskCurrency;

  /**
   * Called only from bind, after all eleven lookups have found a view.
   */
  private FragmentSignUpSocialStepTwoBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSignUp, @NonNull CheckBoxWithHref checkGGBetUaPromotions, @NonNull CheckBoxWithHref checkGGBetUaTermsConfirmation, @NonNull TextInputEditText etCurrency, @NonNull TextInputEditText etEmail, @NonNull TextInputLayout tilCurrency, @NonNull TextInputLayout tilEmail, @NonNull TextView tvCurrencyTitle, @NonNull AccurateWidthTextView tvSupport, @NonNull TextView tvTerms, @NonNull TextView tvTitleAsteriskCurrency) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.checkGGBetUaPromotions = checkGGBetUaPromotions;
    this.checkGGBetUaTermsConfirmation = checkGGBetUaTermsConfirmation;
    this.etCurrency = etCurrency;
    this.etEmail = etEmail;
    this.tilCurrency = tilCurrency;
    this.tilEmail = tilEmail;
    this.tvCurrencyTitle = tvCurrencyTitle;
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
  public static FragmentSignUpSocialStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params stay unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSocialStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case. The optional parent only shapes layout
    // params, and any attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_sign_up_social_step_two, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSocialStepTwoBinding bind(@NonNull View rootView) {
    // Keeps the id under search, so that after a break it identifies the absent view.
    int id;
    // Breaking out of this labeled block bypasses the return and runs the exception code after it.
    missingId: {
      id = R.id.btnSignUp;
      // Null when no descendant of rootView has this id. A view of another type with the id fails
      // the assignment with ClassCastException.
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      id = R.id.etCurrency;
      TextInputEditText etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
        break missingId;
      }

      // When etEmail and tilEmail are both absent, only etEmail is reported, since it is looked up
      // earlier.
      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      // The last id searched, reported only when every earlier view was found.
      id = R.id.tvTitleAsteriskCurrency;
      TextView tvTitleAsteriskCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAsteriskCurrency == null) {
        break missingId;
      }

      // Runs only with all eleven views found. It throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentSignUpSocialStepTwoBinding((FrameLayout) rootView, btnSignUp, checkGGBetUaPromotions, checkGGBetUaTermsConfirmation, etCurrency, etEmail, tilCurrency, tilEmail, tvCurrencyTitle, tvSupport, tvTerms, tvTitleAsteriskCurrency);
    }
    // getResourceName yields the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
