/*
 * Holds typed references to the views of the fragment_create_new_password_24 layout, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind resolves each required view by ID, wraps the included dialogSuccess layout in
 * its own binding, and only then calls the private constructor. If any view is absent, bind throws
 * NullPointerException naming the first ID it could not find. Every field is final and set once in
 * the constructor, so a binding's references do not change after bind returns.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateNewPassword24Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final DialogSingleActionConfirmBinding dialogSuccess;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRepeatPassword;

  @NonNull
  public final Flow flowInputs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRepeatPassword;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvRecoveryPass;

  @NonNull
  public final TextView tvRepeatPassTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentCreateNewPassword24Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChange, @NonNull DialogSingleActionConfirmBinding dialogSuccess,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etRepeatPassword,
      @NonNull Flow flowInputs, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView svContent, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilRepeatPassword, @NonNull ToolBar toolbar,
      @NonNull TextView tvPassTitle, @NonNull TextView tvRecoveryPass,
      @NonNull TextView tvRepeatPassTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.dialogSuccess = dialogSuccess;
    this.etPassword = etPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.flowInputs = flowInputs;
    this.progressBar = progressBar;
    this.svContent = svContent;
    this.tilPassword = tilPassword;
    this.tilRepeatPassword = tilRepeatPassword;
    this.toolbar = toolbar;
    this.tvPassTitle = tvPassTitle;
    this.tvRecoveryPass = tvRecoveryPass;
    this.tvRepeatPassTitle = tvRepeatPassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPassword24Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPassword24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching happens through addView below, so bind receives the layout's own root instead of
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_create_new_password_24, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPassword24Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores an ID in id before looking it up, so a break leaves id holding the first ID
    // that was not found. Code after this block runs only on a break, because a full pass returns
    // from inside it.
    missingId: {
      id = R.id.btnChange;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.dialogSuccess;
      // The included layout is looked up as a plain View and then wrapped by
      // DialogSingleActionConfirmBinding.bind before the later IDs are checked. Any exception from
      // that call therefore comes before a later missing ID is reported.
      View dialogSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccess == null) {
        break missingId;
      }
      DialogSingleActionConfirmBinding binding_dialogSuccess = DialogSingleActionConfirmBinding.bind(dialogSuccess);

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatPassword;
      TextInputEditText etRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.flowInputs;
      Flow flowInputs = ViewBindings.findChildViewById(rootView, id);
      if (flowInputs == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilRepeatPassword;
      TextInputLayout tilRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilRepeatPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.tvRecoveryPass;
      TextView tvRecoveryPass = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryPass == null) {
        break missingId;
      }

      id = R.id.tvRepeatPassTitle;
      TextView tvRepeatPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatPassTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentCreateNewPassword24Binding((ConstraintLayout) rootView, btnChange,
          binding_dialogSuccess, etPassword, etRepeatPassword, flowInputs, progressBar, svContent,
          tilPassword, tilRepeatPassword, toolbar, tvPassTitle, tvRecoveryPass, tvRepeatPassTitle);
    }
    // Example: if etPassword is absent, id still equals R.id.etPassword. getResourceName turns it
    // into its full package:type/entry name with entry etPassword, and that name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
