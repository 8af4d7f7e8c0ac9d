/*
 * Binds the password input layout's ConstraintLayout root and its four required children to final
 * fields. inflate builds the view, may add it to a parent, and then hands it to bind. bind looks
 * up etPassword, tilPassword, tvPassTitle and tvTitleAsterisk in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package bet.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.auth.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewPasswordInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvTitleAsterisk;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; the fields never
   * change afterwards.
   */
  private ViewPasswordInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvPassTitle, @NonNull TextView tvTitleAsterisk) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.tvPassTitle = tvPassTitle;
    this.tvTitleAsterisk = tvTitleAsterisk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout itself rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If both etPassword and tvPassTitle are missing, the block exits at etPassword, so only that
    // one is named in the exception.
    missingId: {
      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      // The lookup result is assigned as a TextInputLayout, so a different view class under this
      // id raises ClassCastException.
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAsterisk;
      TextView tvTitleAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAsterisk == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ViewPasswordInputBinding((ConstraintLayout) rootView, etPassword, tilPassword,
          tvPassTitle, tvTitleAsterisk);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
