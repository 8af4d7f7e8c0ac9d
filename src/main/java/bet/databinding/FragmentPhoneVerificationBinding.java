/*
 * Gives the phone verification screen typed references to its buttons, timer text, code input,
 * scroll container, progress bar, toolbar and message texts. The root of this screen is a
 * FrameLayout. The two inflate methods create the view tree and pass it to bind. bind also accepts
 * an existing root directly. bind finds each of the twelve child views by id in a fixed order and
 * either builds the object or throws an exception naming the first id that was absent.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;
import bet.ui.customviews.GgProfileInputView;

import com.google.android.material.button.MaterialButton;

public final class FragmentPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnChangePhone;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSendAgain;

  @NonNull
  public final TextView chipTimer;

  /**
   * Custom input view; bind looks it up under the id input_code, which is spelled differently from
   * this field, so renaming either one means editing the lookup too.
   */
  @NonNull
  public final GgProfileInputView inputCode;

  @NonNull
  public final NestedScrollView parentScroll;

  @NonNull
  public final ProgressBar progress;

  /**
   * Custom toolbar view type; bind fails with ClassCastException if the view with this id is a
   * different class.
   */
  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvCodeNotReceived;

  @NonNull
  public final TextView tvPhoneInvalid;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSmsCodeDesc;

  /**
   * Private, so every instance comes from bind with all twelve views already found.
   */
  private FragmentPhoneVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnChangePhone, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnSendAgain, @NonNull TextView chipTimer,
      @NonNull GgProfileInputView inputCode, @NonNull NestedScrollView parentScroll,
      @NonNull ProgressBar progress, @NonNull ToolBar toolBar, @NonNull TextView tvCodeNotReceived,
      @NonNull TextView tvPhoneInvalid, @NonNull TextView tvSkip, @NonNull TextView tvSmsCodeDesc) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.btnNext = btnNext;
    this.btnSendAgain = btnSendAgain;
    this.chipTimer = chipTimer;
    this.inputCode = inputCode;
    this.parentScroll = parentScroll;
    this.progress = progress;
    this.toolBar = toolBar;
    this.tvCodeNotReceived = tvCodeNotReceived;
    this.tvPhoneInvalid = tvPhoneInvalid;
    this.tvSkip = tvSkip;
    this.tvSmsCodeDesc = tvSmsCodeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is expected to place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout's FrameLayout root and not the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each null result breaks out of this labeled block; the code after it reports whatever id was
    // assigned last.
    missingId: {
      id = R.id.btnChangePhone;
      MaterialButton btnChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSendAgain;
      MaterialButton btnSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.chipTimer;
      TextView chipTimer = ViewBindings.findChildViewById(rootView, id);
      if (chipTimer == null) {
        break missingId;
      }

      id = R.id.input_code;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException on assignment instead of being treated as missing.
      GgProfileInputView inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.parentScroll;
      NestedScrollView parentScroll = ViewBindings.findChildViewById(rootView, id);
      if (parentScroll == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCodeNotReceived;
      TextView tvCodeNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNotReceived == null) {
        break missingId;
      }

      id = R.id.tvPhoneInvalid;
      TextView tvPhoneInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInvalid == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeDesc;
      TextView tvSmsCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeDesc == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's top view is
      // a different type.
      return new FragmentPhoneVerificationBinding((FrameLayout) rootView, btnChangePhone, btnNext,
          btnSendAgain, chipTimer, inputCode, parentScroll, progress, toolBar, tvCodeNotReceived,
          tvPhoneInvalid, tvSkip, tvSmsCodeDesc);
    }
    // Resolves the numeric id to its "package:type/name" resource name. Only the first missing
    // view in lookup order is named; for example, if btnNext and tvSkip are both absent, the
    // message reports btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
