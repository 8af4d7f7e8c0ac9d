/*
 * Binds the bottom_diia_dialog layout, whose root is a ScrollView, to sixteen typed, non-null
 * handles: expand buttons, close, icon, logo and sync images, the btnStartDiia Flow helper, the
 * scrollContainer ConstraintLayout and the title, subtitle and popup text views. The inflate
 * overloads create the tree and pass its root to bind. bind looks up every child in a fixed order
 * and returns a binding only when all are present. Otherwise it throws with the name of the first
 * missing id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class BottomDiiaDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnExpandOne;

  @NonNull
  public final ImageView btnExpandTwo;

  /**
   * Declared as a ConstraintLayout Flow helper, not a button widget; a Flow lays out the views it
   * references rather than drawing content of its own.
   */
  @NonNull
  public final Flow btnStartDiia;

  @NonNull
  public final ImageView ivDiiaBtnClose;

  @NonNull
  public final ImageView ivDiiaIcon;

  @NonNull
  public final ImageView ivDiiaLogo;

  @NonNull
  public final ImageView ivDiiaSync;

  @NonNull
  public final ImageView ivGGLogo;

  @NonNull
  public final LinearLayout llDiiaPopupSubTextTwo;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final TextView tvDiia;

  @NonNull
  public final TextView tvDiiaPopupSubTextOne;

  @NonNull
  public final TextView tvDiiaPopupText;

  @NonNull
  public final TextView tvSubTitleOne;

  @NonNull
  public final TextView tvSubTitleTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null,
   * so each final field is set once and is never null.
   */
  private BottomDiiaDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView btnExpandOne,
      @NonNull ImageView btnExpandTwo, @NonNull Flow btnStartDiia, @NonNull ImageView ivDiiaBtnClose,
      @NonNull ImageView ivDiiaIcon, @NonNull ImageView ivDiiaLogo, @NonNull ImageView ivDiiaSync,
      @NonNull ImageView ivGGLogo, @NonNull LinearLayout llDiiaPopupSubTextTwo,
      @NonNull ConstraintLayout scrollContainer, @NonNull TextView tvDiia,
      @NonNull TextView tvDiiaPopupSubTextOne, @NonNull TextView tvDiiaPopupText,
      @NonNull TextView tvSubTitleOne, @NonNull TextView tvSubTitleTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExpandOne = btnExpandOne;
    this.btnExpandTwo = btnExpandTwo;
    this.btnStartDiia = btnStartDiia;
    this.ivDiiaBtnClose = ivDiiaBtnClose;
    this.ivDiiaIcon = ivDiiaIcon;
    this.ivDiiaLogo = ivDiiaLogo;
    this.ivDiiaSync = ivDiiaSync;
    this.ivGGLogo = ivGGLogo;
    this.llDiiaPopupSubTextTwo = llDiiaPopupSubTextTwo;
    this.scrollContainer = scrollContainer;
    this.tvDiia = tvDiia;
    this.tvDiiaPopupSubTextOne = tvDiiaPopupSubTextOne;
    this.tvDiiaPopupText = tvDiiaPopupText;
    this.tvSubTitleOne = tvSubTitleOne;
    this.tvSubTitleTwo = tvSubTitleTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDiiaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDiiaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root, not the parent; the parent
    // only supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottom_diia_dialog, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDiiaDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this field order, so when several ids are absent the error names
      // whichever comes first, e.g. btnExpandOne before tvTitle.
      id = R.id.btnExpandOne;
      ImageView btnExpandOne = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandOne == null) {
        break missingId;
      }

      id = R.id.btnExpandTwo;
      ImageView btnExpandTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandTwo == null) {
        break missingId;
      }

      id = R.id.btnStartDiia;
      // findChildViewById is generic, so the type comes from this variable; a view with this id
      // that is not a Flow throws ClassCastException on assignment.
      Flow btnStartDiia = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDiia == null) {
        break missingId;
      }

      id = R.id.ivDiiaBtnClose;
      ImageView ivDiiaBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiiaBtnClose == null) {
        break missingId;
      }

      id = R.id.ivDiiaIcon;
      ImageView ivDiiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiiaIcon == null) {
        break missingId;
      }

      id = R.id.ivDiiaLogo;
      ImageView ivDiiaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDiiaLogo == null) {
        break missingId;
      }

      id = R.id.ivDiiaSync;
      ImageView ivDiiaSync = ViewBindings.findChildViewById(rootView, id);
      if (ivDiiaSync == null) {
        break missingId;
      }

      id = R.id.ivGGLogo;
      ImageView ivGGLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGGLogo == null) {
        break missingId;
      }

      id = R.id.llDiiaPopupSubTextTwo;
      LinearLayout llDiiaPopupSubTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDiiaPopupSubTextTwo == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvDiia;
      TextView tvDiia = ViewBindings.findChildViewById(rootView, id);
      if (tvDiia == null) {
        break missingId;
      }

      id = R.id.tvDiiaPopupSubTextOne;
      TextView tvDiiaPopupSubTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiiaPopupSubTextOne == null) {
        break missingId;
      }

      id = R.id.tvDiiaPopupText;
      TextView tvDiiaPopupText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiiaPopupText == null) {
        break missingId;
      }

      id = R.id.tvSubTitleOne;
      TextView tvSubTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleOne == null) {
        break missingId;
      }

      id = R.id.tvSubTitleTwo;
      TextView tvSubTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root itself must be a ScrollView or
      // this cast throws.
      return new BottomDiiaDialogBinding((ScrollView) rootView, btnExpandOne, btnExpandTwo,
          btnStartDiia, ivDiiaBtnClose, ivDiiaIcon, ivDiiaLogo, ivDiiaSync, ivGGLogo,
          llDiiaPopupSubTextTwo, scrollContainer, tvDiia, tvDiiaPopupSubTextOne, tvDiiaPopupText,
          tvSubTitleOne, tvSubTitleTwo, tvTitle);
    }
    // Only the break path gets here, with id left at the failed lookup; getResourceName turns it
    // into the package-qualified name for the NullPointerException message, e.g. one ending in
    // id/ivGGLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
