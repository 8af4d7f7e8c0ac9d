/*
 * Wraps one item_upload_file layout, rooted in a ConstraintLayout, as a binding with one non-null
 * public field per child view. inflate produces the layout and delegates to bind. bind, which can
 * also be used on its own for an existing root, checks all five IDs in turn before creating the
 * binding, so a half-filled instance never exists.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemUploadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDeleteHitBox;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvFileMessage;

  @NonNull
  public final TextView tvUploadFileName;

  private ItemUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeleteHitBox, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFileIcon, @NonNull TextView tvFileMessage,
      @NonNull TextView tvUploadFileName) {
    this.rootView = rootView;
    this.flDeleteHitBox = flDeleteHitBox;
    this.ivDelete = ivDelete;
    this.ivFileIcon = ivFileIcon;
    this.tvFileMessage = tvFileMessage;
    this.tvUploadFileName = tvUploadFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is only attached by the explicit
    // addView below. Passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in a fixed order. A null result jumps to the throw below with id still
    // naming the view just searched for, so only the first absent view is reported. For example,
    // tvFileMessage is reported if both it and tvUploadFileName are missing.
    missingId: {
      id = R.id.flDeleteHitBox;
      FrameLayout flDeleteHitBox = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteHitBox == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tvFileMessage;
      TextView tvFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMessage == null) {
        break missingId;
      }

      id = R.id.tvUploadFileName;
      TextView tvUploadFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFileName == null) {
        break missingId;
      }

      return new ItemUploadFileBinding((ConstraintLayout) rootView, flDeleteHitBox, ivDelete,
          ivFileIcon, tvFileMessage, tvUploadFileName);
    }
    // Only reached by a break. The message carries the resource name of the missing ID rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
