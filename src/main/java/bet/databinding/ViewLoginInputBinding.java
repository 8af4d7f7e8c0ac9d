/*
 * Binds the view_login_input layout: one EditText, four ImageViews, three TextViews and four plain
 * Views, all required, under a root ConstraintLayout. Callers either inflate through one of the
 * two overloads or pass an existing root straight to bind, and both paths end in bind. bind looks
 * up the twelve children in field order and returns them together in one immutable holder, or
 * throws for the first one absent. The fields are final, so the object keeps the views found at
 * bind time even if the tree changes later.
 */
package bet.databinding;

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

import bet.R;

public final class ViewLoginInputBinding implements ViewBinding {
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

  /**
   * The last four fields are typed as plain View, so any view class carrying these ids passes the
   * lookup. The typed fields above need the found view to be of their declared class.
   */
  @NonNull
  public final View vChangeLoginCountryButton;

  @NonNull
  public final View vChangeLoginTypeClick;

  @NonNull
  public final View vLoginInputUnderline;

  @NonNull
  public final View vTypeSelectorUnderline;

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
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent keeps its layout params on the root, and the
    // returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_login_input, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginInputBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step sets id before its lookup, so on break the label names the view that was absent.
    // For example, if both ivFlag and tvLoginError are missing, only ivFlag is reported because it
    // is checked first.
    missingId: {
      id = R.id.etLoginInput;
      // findChildViewById returns the match as the declared type. A view with this id that is not
      // an EditText makes this assignment throw ClassCastException instead of taking the
      // missing-id path.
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

      // The root is cast only here, after all twelve lookups succeed, so a wrong root type
      // surfaces only once every child was found.
      return new ViewLoginInputBinding((ConstraintLayout) rootView, etLoginInput, ivFlag, ivFlagArrow,
          ivLoginTypeArrow, ivLoginTypeIcon, tvLoginError, tvLoginTitle, tvTitleAsterisk,
          vChangeLoginCountryButton, vChangeLoginTypeClick, vLoginInputUnderline,
          vTypeSelectorUnderline);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the full name,
    // such as the id/vTypeSelectorUnderline entry when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
