/*
 * Wraps the fragment_profile_personal_info layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, and gives typed access to its ten GgProfileInputView fields, its player-id
 * row, its accepted notice and its save and password controls. inflate builds the tree and always
 * passes it to bind. bind resolves twenty-one required views in alphabetical order of their field
 * names and reports only the first one that is absent. Only after every lookup succeeds does the
 * private constructor run, so a returned binding never holds a null view.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.GgProfileInputView;

import com.google.android.material.button.MaterialButton;

public final class FragmentProfilePersonalInfoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of ten GgProfileInputView references; how these inputs behave lives in that class, and
   * this binding only holds the references.
   */
  @NonNull
  public final GgProfileInputView addressField;

  @NonNull
  public final GgProfileInputView birthdayField;

  /**
   * Looked up as a TextView, so only TextView and View methods are available here despite the btn
   * prefix.
   */
  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final ImageButton btnCopyClipboardPlayerId;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final GgProfileInputView cityField;

  /**
   * The container for the player-id row; tvPlayerId, tvPlayerIdCopied and btnCopyClipboardPlayerId
   * are separate fields, not reached through this view.
   */
  @NonNull
  public final ConstraintLayout containerPlayerId;

  @NonNull
  public final GgProfileInputView countryField;

  @NonNull
  public final GgProfileInputView emailField;

  @NonNull
  public final FrameLayout frameAccepted;

  @NonNull
  public final GgProfileInputView genderField;

  /**
   * A ConstraintLayout Group is itself a view with an id, which is why it can be looked up like
   * the others; setting its visibility changes the views it references.
   */
  @NonNull
  public final Group groupAccepted;

  /**
   * The NestedScrollView is found by its id like any other child, and it is the root FrameLayout
   * that this binding returns from getRoot.
   */
  @NonNull
  public final NestedScrollView mainScrollContainer;

  @NonNull
  public final GgProfileInputView nameField;

  @NonNull
  public final GgProfileInputView nicknameField;

  @NonNull
  public final GgProfileInputView phoneField;

  @NonNull
  public final GgProfileInputView subNameField;

  @NonNull
  public final TextView tvAcceptedBody;

  @NonNull
  public final TextView tvAcceptedTitle;

  @NonNull
  public final TextView tvPlayerId;

  @NonNull
  public final TextView tvPlayerIdCopied;

  /**
   * Receives views that bind has already checked for null; because the constructor is private,
   * bind is the only way to create an instance.
   */
  private FragmentProfilePersonalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull GgProfileInputView addressField, @NonNull GgProfileInputView birthdayField,
      @NonNull TextView btnChangePassword, @NonNull ImageButton btnCopyClipboardPlayerId,
      @NonNull MaterialButton btnSave, @NonNull GgProfileInputView cityField,
      @NonNull ConstraintLayout containerPlayerId, @NonNull GgProfileInputView countryField,
      @NonNull GgProfileInputView emailField, @NonNull FrameLayout frameAccepted,
      @NonNull GgProfileInputView genderField, @NonNull Group groupAccepted,
      @NonNull NestedScrollView mainScrollContainer, @NonNull GgProfileInputView nameField,
      @NonNull GgProfileInputView nicknameField, @NonNull GgProfileInputView phoneField,
      @NonNull GgProfileInputView subNameField, @NonNull TextView tvAcceptedBody,
      @NonNull TextView tvAcceptedTitle, @NonNull TextView tvPlayerId,
      @NonNull TextView tvPlayerIdCopied) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.birthdayField = birthdayField;
    this.btnChangePassword = btnChangePassword;
    this.btnCopyClipboardPlayerId = btnCopyClipboardPlayerId;
    this.btnSave = btnSave;
    this.cityField = cityField;
    this.containerPlayerId = containerPlayerId;
    this.countryField = countryField;
    this.emailField = emailField;
    this.frameAccepted = frameAccepted;
    this.genderField = genderField;
    this.groupAccepted = groupAccepted;
    this.mainScrollContainer = mainScrollContainer;
    this.nameField = nameField;
    this.nicknameField = nicknameField;
    this.phoneField = phoneField;
    this.subNameField = subNameField;
    this.tvAcceptedBody = tvAcceptedBody;
    this.tvAcceptedTitle = tvAcceptedTitle;
    this.tvPlayerId = tvPlayerId;
    this.tvPlayerIdCopied = tvPlayerIdCopied;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params to the root; adding the root to parent is left to
    // the check below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each of the twenty-one searches, so a break always leaves it
    // holding the id of the first view not found; e.g. if only cityField is absent, the five
    // earlier lookups pass and the error names cityField.
    missingId: {
      id = R.id.addressField;
      GgProfileInputView addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.birthdayField;
      GgProfileInputView birthdayField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayField == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnCopyClipboardPlayerId;
      ImageButton btnCopyClipboardPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyClipboardPlayerId == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // The declared type drives the generic lookup, so a view with this id that is not a
      // MaterialButton fails with ClassCastException here rather than with the missing-view
      // message.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cityField;
      GgProfileInputView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.containerPlayerId;
      ConstraintLayout containerPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayerId == null) {
        break missingId;
      }

      id = R.id.countryField;
      GgProfileInputView countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = R.id.emailField;
      GgProfileInputView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.frameAccepted;
      FrameLayout frameAccepted = ViewBindings.findChildViewById(rootView, id);
      if (frameAccepted == null) {
        break missingId;
      }

      id = R.id.genderField;
      GgProfileInputView genderField = ViewBindings.findChildViewById(rootView, id);
      if (genderField == null) {
        break missingId;
      }

      id = R.id.groupAccepted;
      // The lookup succeeds only if the Group carries this id in the layout.
      Group groupAccepted = ViewBindings.findChildViewById(rootView, id);
      if (groupAccepted == null) {
        break missingId;
      }

      id = R.id.mainScrollContainer;
      NestedScrollView mainScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollContainer == null) {
        break missingId;
      }

      id = R.id.nameField;
      GgProfileInputView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.nicknameField;
      GgProfileInputView nicknameField = ViewBindings.findChildViewById(rootView, id);
      if (nicknameField == null) {
        break missingId;
      }

      id = R.id.phoneField;
      GgProfileInputView phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.subNameField;
      GgProfileInputView subNameField = ViewBindings.findChildViewById(rootView, id);
      if (subNameField == null) {
        break missingId;
      }

      id = R.id.tvAcceptedBody;
      TextView tvAcceptedBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedBody == null) {
        break missingId;
      }

      id = R.id.tvAcceptedTitle;
      TextView tvAcceptedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayerId;
      TextView tvPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerId == null) {
        break missingId;
      }

      id = R.id.tvPlayerIdCopied;
      // Last of the checks; passing it means all twenty-one views were found and the block returns
      // instead of falling through to the error.
      TextView tvPlayerIdCopied = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerIdCopied == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a different root type fails with
      // ClassCastException.
      return new FragmentProfilePersonalInfoBinding((FrameLayout) rootView, addressField,
          birthdayField, btnChangePassword, btnCopyClipboardPlayerId, btnSave, cityField,
          containerPlayerId, countryField, emailField, frameAccepted, genderField, groupAccepted,
          mainScrollContainer, nameField, nicknameField, phoneField, subNameField, tvAcceptedBody,
          tvAcceptedTitle, tvPlayerId, tvPlayerIdCopied);
    }
    // Reached only by a break, never after the return, so id is always one of the ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
