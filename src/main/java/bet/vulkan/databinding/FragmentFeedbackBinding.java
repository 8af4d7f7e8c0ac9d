/*
 * Holds typed references to the views of the fragment_feedback layout: a feedback text field
 * inside its TextInputLayout, a next button, an attach-file area, three numbered file cards with
 * name and delete texts, size-error and requirement texts, images, and two included layouts.
 * Either inflate method inflates the layout and hands its root to bind. bind resolves the views
 * one by one in field order, wraps the two includes in their own binding classes, and only then
 * calls the private constructor. If any lookup fails, the labeled block exits and an exception
 * names the missing id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachFile;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView deleteFile1;

  @NonNull
  public final TextView deleteFile2;

  @NonNull
  public final TextView deleteFile3;

  @NonNull
  public final TextView errorFileSize;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final MaterialCardView file1;

  @NonNull
  public final MaterialCardView file2;

  @NonNull
  public final MaterialCardView file3;

  @NonNull
  public final TextView fileName1;

  @NonNull
  public final TextView fileName2;

  @NonNull
  public final TextView fileName3;

  @NonNull
  public final TextView fileRequirements;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LayoutPreloaderBinding lPreloader;

  @NonNull
  public final LayoutBetaSucessBinding lPreloaderDone;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextInputLayout tilFeedback;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachFile, @NonNull MaterialButton btnNext,
      @NonNull TextView deleteFile1, @NonNull TextView deleteFile2, @NonNull TextView deleteFile3,
      @NonNull TextView errorFileSize, @NonNull TextInputEditText etFeedback,
      @NonNull MaterialCardView file1, @NonNull MaterialCardView file2,
      @NonNull MaterialCardView file3, @NonNull TextView fileName1, @NonNull TextView fileName2,
      @NonNull TextView fileName3, @NonNull TextView fileRequirements, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView5,
      @NonNull LayoutPreloaderBinding lPreloader, @NonNull LayoutBetaSucessBinding lPreloaderDone,
      @NonNull TextView textView14, @NonNull TextView textView16,
      @NonNull TextInputLayout tilFeedback) {
    this.rootView = rootView;
    this.attachFile = attachFile;
    this.btnNext = btnNext;
    this.deleteFile1 = deleteFile1;
    this.deleteFile2 = deleteFile2;
    this.deleteFile3 = deleteFile3;
    this.errorFileSize = errorFileSize;
    this.etFeedback = etFeedback;
    this.file1 = file1;
    this.file2 = file2;
    this.file3 = file3;
    this.fileName1 = fileName1;
    this.fileName2 = fileName2;
    this.fileName3 = fileName3;
    this.fileRequirements = fileRequirements;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.lPreloader = lPreloader;
    this.lPreloaderDone = lPreloaderDone;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.tilFeedback = tilFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored, and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params of the matching type;
    // the view is added by addView and only when requested. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and id is updated before each one. If several views
      // are missing, the first in this order is reported: with both deleteFile2 and tilFeedback
      // absent, the message names deleteFile2.
      id = R.id.attachFile;
      ConstraintLayout attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.deleteFile1;
      TextView deleteFile1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteFile1 == null) {
        break missingId;
      }

      id = R.id.deleteFile2;
      TextView deleteFile2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteFile2 == null) {
        break missingId;
      }

      id = R.id.deleteFile3;
      TextView deleteFile3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteFile3 == null) {
        break missingId;
      }

      id = R.id.errorFileSize;
      TextView errorFileSize = ViewBindings.findChildViewById(rootView, id);
      if (errorFileSize == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.file1;
      MaterialCardView file1 = ViewBindings.findChildViewById(rootView, id);
      if (file1 == null) {
        break missingId;
      }

      id = R.id.file2;
      MaterialCardView file2 = ViewBindings.findChildViewById(rootView, id);
      if (file2 == null) {
        break missingId;
      }

      id = R.id.file3;
      MaterialCardView file3 = ViewBindings.findChildViewById(rootView, id);
      if (file3 == null) {
        break missingId;
      }

      id = R.id.fileName1;
      TextView fileName1 = ViewBindings.findChildViewById(rootView, id);
      if (fileName1 == null) {
        break missingId;
      }

      id = R.id.fileName2;
      TextView fileName2 = ViewBindings.findChildViewById(rootView, id);
      if (fileName2 == null) {
        break missingId;
      }

      id = R.id.fileName3;
      TextView fileName3 = ViewBindings.findChildViewById(rootView, id);
      if (fileName3 == null) {
        break missingId;
      }

      id = R.id.fileRequirements;
      TextView fileRequirements = ViewBindings.findChildViewById(rootView, id);
      if (fileRequirements == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lPreloader;
      // The include is fetched as a plain View because only its root carries this id; this check
      // only proves the root exists.
      View lPreloader = ViewBindings.findChildViewById(rootView, id);
      if (lPreloader == null) {
        break missingId;
      }
      // The include's own children are resolved here by its binding class, not by the lookups in
      // this method.
      LayoutPreloaderBinding binding_lPreloader = LayoutPreloaderBinding.bind(lPreloader);

      id = R.id.lPreloaderDone;
      View lPreloaderDone = ViewBindings.findChildViewById(rootView, id);
      if (lPreloaderDone == null) {
        break missingId;
      }
      // Same pattern as lPreloader: a null check on the include root, then its own binding class
      // binds it.
      LayoutBetaSucessBinding binding_lPreloaderDone = LayoutBetaSucessBinding.bind(lPreloaderDone);

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tilFeedback;
      TextInputLayout tilFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tilFeedback == null) {
        break missingId;
      }

      // This is reached only when all twenty-three lookups succeed, and the cast requires the
      // layout's root to be a ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, attachFile, btnNext,
          deleteFile1, deleteFile2, deleteFile3, errorFileSize, etFeedback, file1, file2, file3,
          fileName1, fileName2, fileName3, fileRequirements, imageView1, imageView2, imageView3,
          imageView5, binding_lPreloader, binding_lPreloaderDone, textView14, textView16,
          tilFeedback);
    }
    // getResourceName returns package:id/entry, so a missing btnNext gives a message ending in
    // id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
