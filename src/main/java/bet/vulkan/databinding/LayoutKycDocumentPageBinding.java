/*
 * Wraps the inflated KYC document page layout so callers reach its child views through typed
 * fields instead of repeated lookups. Both inflate overloads create the view tree and pass it to
 * bind. bind finds every required child by resource ID and binds the four included sub-layouts
 * through their own binding classes. Only then does it build the object. A missing child stops
 * binding with an exception that names the first absent ID, so a returned instance has every field
 * set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;
import bet.vulkan.ui.customviews.KycProgressBar;

public final class LayoutKycDocumentPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view because this ID marks an included layout; that
   * binding's own bind call resolves the children inside it.
   */
  @NonNull
  public final ItemKycButtonDeleteAllBinding btnClearAll;

  @NonNull
  public final ImageView ivDocumentPhoto;

  @NonNull
  public final KycProgressBar kpbVerificationProgress;

  @NonNull
  public final RecyclerView rvCardMasks;

  @NonNull
  public final RecyclerView rvUploadedFiles;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDocumentHint;

  @NonNull
  public final TextView tvSelectDocumentTypeHint;

  @NonNull
  public final LayoutKycUploadBinding uploadView;

  @NonNull
  public final ViewDocumentTypeSelectorBinding viewDocumentSelector;

  @NonNull
  public final ItemKycStepNameBinding viewStepName;

  /**
   * Private so that instances come only from bind, which has already checked every view passed
   * here.
   */
  private LayoutKycDocumentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemKycButtonDeleteAllBinding btnClearAll, @NonNull ImageView ivDocumentPhoto,
      @NonNull KycProgressBar kpbVerificationProgress, @NonNull RecyclerView rvCardMasks,
      @NonNull RecyclerView rvUploadedFiles, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDocumentHint, @NonNull TextView tvSelectDocumentTypeHint,
      @NonNull LayoutKycUploadBinding uploadView,
      @NonNull ViewDocumentTypeSelectorBinding viewDocumentSelector,
      @NonNull ItemKycStepNameBinding viewStepName) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.ivDocumentPhoto = ivDocumentPhoto;
    this.kpbVerificationProgress = kpbVerificationProgress;
    this.rvCardMasks = rvCardMasks;
    this.rvUploadedFiles = rvUploadedFiles;
    this.scrollView = scrollView;
    this.tvDocumentHint = tvDocumentHint;
    this.tvSelectDocumentTypeHint = tvSelectDocumentTypeHint;
    this.uploadView = uploadView;
    this.viewDocumentSelector = viewDocumentSelector;
    this.viewStepName = viewStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutKycDocumentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKycDocumentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, so bind always
    // receives this layout's own root; the parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.layout_kyc_document_page, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKycDocumentPageBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID that failed, for the
    // error message.
    int id;
    // Each lookup runs in order and breaks out at the first null; for example, if tvDocumentHint
    // is absent, the checks for btnClearAll through scrollView pass and id is left at
    // R.id.tvDocumentHint.
    missingId: {
      id = R.id.btnClearAll;
      // Searches only the children of rootView, not the root itself.
      View btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }
      // Binding the included layout here means a missing view inside it throws from that class's
      // bind before the remaining lookups run.
      ItemKycButtonDeleteAllBinding btnClearAllBinding = ItemKycButtonDeleteAllBinding.bind(btnClearAll);

      id = R.id.ivDocumentPhoto;
      ImageView ivDocumentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPhoto == null) {
        break missingId;
      }

      id = R.id.kpbVerificationProgress;
      KycProgressBar kpbVerificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (kpbVerificationProgress == null) {
        break missingId;
      }

      id = R.id.rvCardMasks;
      RecyclerView rvCardMasks = ViewBindings.findChildViewById(rootView, id);
      if (rvCardMasks == null) {
        break missingId;
      }

      id = R.id.rvUploadedFiles;
      RecyclerView rvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadedFiles == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDocumentHint;
      TextView tvDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvSelectDocumentTypeHint;
      TextView tvSelectDocumentTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDocumentTypeHint == null) {
        break missingId;
      }

      id = R.id.uploadView;
      View uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }
      LayoutKycUploadBinding uploadViewBinding = LayoutKycUploadBinding.bind(uploadView);

      id = R.id.viewDocumentSelector;
      View viewDocumentSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentSelector == null) {
        break missingId;
      }
      ViewDocumentTypeSelectorBinding viewDocumentSelectorBinding = ViewDocumentTypeSelectorBinding.bind(viewDocumentSelector);

      id = R.id.viewStepName;
      View viewStepName = ViewBindings.findChildViewById(rootView, id);
      if (viewStepName == null) {
        break missingId;
      }
      ItemKycStepNameBinding viewStepNameBinding = ItemKycStepNameBinding.bind(viewStepName);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutKycDocumentPageBinding((ConstraintLayout) rootView, btnClearAllBinding,
          ivDocumentPhoto, kpbVerificationProgress, rvCardMasks, rvUploadedFiles, scrollView,
          tvDocumentHint, tvSelectDocumentTypeHint, uploadViewBinding, viewDocumentSelectorBinding,
          viewStepNameBinding);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
