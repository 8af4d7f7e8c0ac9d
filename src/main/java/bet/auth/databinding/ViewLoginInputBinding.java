/*
 * Holds direct references to the views of the login input layout, so callers reach each child
 * without looking it up again. Both inflate overloads end in bind. Because the constructor is
 * private, bind is the only way to build an instance. bind finds every required child by id in a
 * fixed order and stops at the first missing one, throwing a NullPointerException that names that
 * child's resource. The root must be a ConstraintLayout, because bind casts it before passing all
 * twelve children to the constructor, and the final fields then stay fixed to those views.
 */
package bet.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.auth.R;

public final class ViewLoginInputBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLoginInput;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivFlagArrow;

  @NonNull
  public final ImageView ivLoginTypeArrow;

  @NonNull
  public final ImageView ivLoginTypeIcon;

  @NonNull
  public final TextView tvLoginError;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvTitleAsterisk;

  @NonNull
  public final View vChangeLoginCountryButton;

  @NonNull
  public final View vChangeLoginTypeClick;

  @NonNull
  public final View vLoginInputUnderline;

  @NonNull
  public final View vTypeSelectorUnderline;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so none of these fields
   * can be null.
   */
  private ViewLoginInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etLoginInput,
      @NonNull ImageView ivFlag, @NonNull ImageView ivFlagArrow,
      @NonNull ImageView ivLoginTypeArrow, @NonNull ImageView ivLoginTypeIcon,
      @NonNull TextView tvLoginError, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvTitleAsterisk, @NonNull View vChangeLoginCountryButton,
      @NonNull View vChangeLoginTypeClick, @NonNull View vLoginInputUnderline,
      @NonNull View vTypeSelectorUnderline) {
    this.rootView = rootView;
    this.etLoginInput = etLoginInput;
    this.ivFlag = ivFlag;
    this.ivFlagArrow = ivFlagArrow;
    this.ivLoginTypeArrow = ivLoginTypeArrow;
    this.ivLoginTypeIcon = ivLoginTypeIcon;
    this.tvLoginError = tvLoginError;
    this.tvLoginTitle = tvLoginTitle;
    this.tvTitleAsterisk = tvTitleAsterisk;
    this.vChangeLoginCountryButton = vChangeLoginCountryButton;
    this.vChangeLoginTypeClick = vChangeLoginTypeClick;
    this.vLoginInputUnderline = vLoginInputUnderline;
    this.vTypeSelectorUnderline = vTypeSelectorUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated view gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // always false, so root is the inflated layout and not the parent, which is what bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_login_input, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The order of these checks decides which id is reported. If both ivFlag and tvLoginError are
    // absent, the block exits at ivFlag and tvLoginError is never looked up.
    missingId: {
      id = R.id.etLoginInput;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id fails here with ClassCastException.
      EditText etLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInput == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivFlagArrow;
      ImageView ivFlagArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagArrow == null) {
        break missingId;
      }

      id = R.id.ivLoginTypeArrow;
      ImageView ivLoginTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivLoginTypeIcon;
      ImageView ivLoginTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvLoginError;
      TextView tvLoginError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginError == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAsterisk;
      TextView tvTitleAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAsterisk == null) {
        break missingId;
      }

      id = R.id.vChangeLoginCountryButton;
      View vChangeLoginCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (vChangeLoginCountryButton == null) {
        break missingId;
      }

      id = R.id.vChangeLoginTypeClick;
      View vChangeLoginTypeClick = ViewBindings.findChildViewById(rootView, id);
      if (vChangeLoginTypeClick == null) {
        break missingId;
      }

      id = R.id.vLoginInputUnderline;
      View vLoginInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vLoginInputUnderline == null) {
        break missingId;
      }

      id = R.id.vTypeSelectorUnderline;
      View vTypeSelectorUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vTypeSelectorUnderline == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ViewLoginInputBinding((ConstraintLayout) rootView, etLoginInput, ivFlag,
          ivFlagArrow, ivLoginTypeArrow, ivLoginTypeIcon, tvLoginError, tvLoginTitle,
          tvTitleAsterisk, vChangeLoginCountryButton, vChangeLoginTypeClick, vLoginInputUnderline,
          vTypeSelectorUnderline);
    }
    // Turns the numeric id left by the break into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
