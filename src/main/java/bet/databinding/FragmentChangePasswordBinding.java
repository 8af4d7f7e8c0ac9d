/*
 * Binds the change-password screen, whose root is a LinearLayout holding a button, a Flow helper,
 * three GgProfilePasswordView inputs and a toolbar. Both inflate overloads end in bind, which
 * resolves the six ids in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id. The three password inputs
 * share one type, so each is told apart only by its field.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;
import bet.ui.customviews.GgProfilePasswordView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds references and no state of its own. Every public field is final and set once by the
 * private constructor.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final Flow flowInputs;

  @NonNull
  public final GgProfilePasswordView textCurrentPassword;

  @NonNull
  public final GgProfilePasswordView textNewPassword;

  @NonNull
  public final GgProfilePasswordView textRepeatNewPassword;

  @NonNull
  public final ToolBar toolbar;

  /**
   * Because three parameters share the type GgProfilePasswordView, the order in bind's constructor
   * call alone decides which view lands in which field.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChange, @NonNull Flow flowInputs,
      @NonNull GgProfilePasswordView textCurrentPassword,
      @NonNull GgProfilePasswordView textNewPassword,
      @NonNull GgProfilePasswordView textRepeatNewPassword, @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.flowInputs = flowInputs;
    this.textCurrentPassword = textCurrentPassword;
    this.textNewPassword = textNewPassword;
    this.textRepeatNewPassword = textRepeatNewPassword;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. With a
   * parent given, the root still is not attached during inflation, only afterwards by addView.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break leaves id pointing at the missing view. For
   * example, with textNewPassword absent, btnChange, flowInputs and textCurrentPassword resolve,
   * the fourth lookup breaks, and the message names textNewPassword.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnChange;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.flowInputs;
      Flow flowInputs = ViewBindings.findChildViewById(rootView, id);
      if (flowInputs == null) {
        break missingId;
      }

      id = R.id.textCurrentPassword;
      GgProfilePasswordView textCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textNewPassword;
      GgProfilePasswordView textNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textNewPassword == null) {
        break missingId;
      }

      id = R.id.textRepeatNewPassword;
      GgProfilePasswordView textRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The rootView cast assumes the layout root is a LinearLayout. The three password views are
      // passed in current, new, repeat order to match the constructor.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnChange, flowInputs,
          textCurrentPassword, textNewPassword, textRepeatNewPassword, toolbar);
    }
    // Converts the failing id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
