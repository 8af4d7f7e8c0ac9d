/*
 * Gives typed access to the views of the fragment_forgot_password_24 layout, whose root is a
 * ScrollView. inflate builds the view tree from the layout resource and hands the root to bind.
 * bind looks up each of the seven required children by id and either passes them all to the
 * private constructor or throws NullPointerException naming the first one it cannot find. The
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package bet.databinding;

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

import bet.R;
import bet.auth.ui.views.AccurateWidthTextView;
import bet.ui.customviews.LoginInput;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPassword24Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final LoginInput cvLoginInput;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvRecoveryPass;

  @NonNull
  public final AccurateWidthTextView tvSupport;

  private FragmentForgotPassword24Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSend, @NonNull LoginInput cvLoginInput,
      @NonNull TextInputEditText etEmail, @NonNull AppCompatImageView ivMark,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tvRecoveryPass,
      @NonNull AccurateWidthTextView tvSupport) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cvLoginInput = cvLoginInput;
    this.etEmail = etEmail;
    this.ivMark = ivMark;
    this.tilEmail = tilEmail;
    this.tvRecoveryPass = tvRecoveryPass;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPassword24Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassword24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by the explicit addView below, and a caller that passes true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassword24Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first absent view in this order; for example, if both etEmail and tvSupport are
    // absent, the error names etEmail.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cvLoginInput;
      LoginInput cvLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginInput == null) {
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

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvRecoveryPass;
      TextView tvRecoveryPass = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryPass == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AccurateWidthTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView; any other root type makes it throw
      // ClassCastException.
      return new FragmentForgotPassword24Binding((ScrollView) rootView, btnSend, cvLoginInput,
          etEmail, ivMark, tilEmail, tvRecoveryPass, tvSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
