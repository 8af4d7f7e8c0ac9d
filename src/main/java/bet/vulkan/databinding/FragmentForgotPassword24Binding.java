/*
 * Holds typed references to the views of the fragment_forgot_password_24 layout, whose root is a
 * ScrollView. The layout has an email field inside a TextInputLayout, a send button, a mark image,
 * a recovery title, and two app-specific views, LoginInput and AccurateWidthTextView. Either
 * inflate method inflates the layout and passes the root to bind. bind looks up the seven children
 * in order and builds the final holder through the private constructor, or throws naming the first
 * absent id.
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

import bet.vulkan.R;
import bet.vulkan.ui.customviews.AccurateWidthTextView;
import bet.vulkan.ui.customviews.LoginInput;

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
    // The null parent means the root's layout_* attributes are ignored; the caller attaches the
    // result where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassword24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for it.
    // Attaching happens only through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_forgot_password_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassword24Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that the shared code after the block can report whichever
      // one failed. Checks stop at the first null.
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

      // This is reached only after all seven lookups succeed, and it requires the inflated root to
      // really be a ScrollView.
      return new FragmentForgotPassword24Binding((ScrollView) rootView, btnSend, cvLoginInput,
          etEmail, ivMark, tilEmail, tvRecoveryPass, tvSupport);
    }
    // For a missing tvSupport, id still holds R.id.tvSupport, and the message ends in
    // id/tvSupport, following the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
