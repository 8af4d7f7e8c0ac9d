/*
 * Connects the KYC document page layout to typed references. inflate turns the layout resource
 * into a view tree and passes it to bind, which looks up each required child by id and wraps the
 * root and the children in one object. Four children are included layouts, so bind passes each to
 * its own binding class and stores that binding instead of the raw view. The lookups run in a
 * fixed order and stop at the first absent id, which is reported by resource name in a
 * NullPointerException.
 */
package bet.databinding;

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

import bet.R;
import bet.ui.customviews.KycProgressBar;

public final class LayoutKycDocumentPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by ItemKycButtonDeleteAllBinding.bind on the child found under
   * R.id.btnClearAll. The included layout's own views are reached through this object.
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
  public final TextView tvCardPopup;

  @NonNull
  public final TextView tvDocumentHint;

  @NonNull
  public final TextView tvECardPopup;

  @NonNull
  public final TextView tvSelectDocumentTypeHint;

  @NonNull
  public final TextView tvUserIdField;

  @NonNull
  public final LayoutUploadFileBinding uploadView;

  @NonNull
  public final ViewDocumentTypeSelectorBinding viewDocumentSelector;

  @NonNull
  public final ItemKycStepNameBinding viewStepName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * therefore non-null and never reassigned.
   */
  private LayoutKycDocumentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemKycButtonDeleteAllBinding btnClearAll, @NonNull ImageView ivDocumentPhoto,
      @NonNull KycProgressBar kpbVerificationProgress, @NonNull RecyclerView rvCardMasks,
      @NonNull RecyclerView rvUploadedFiles, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCardPopup, @NonNull TextView tvDocumentHint,
      @NonNull TextView tvECardPopup, @NonNull TextView tvSelectDocumentTypeHint,
      @NonNull TextView tvUserIdField, @NonNull LayoutUploadFileBinding uploadView,
      @NonNull ViewDocumentTypeSelectorBinding viewDocumentSelector,
      @NonNull ItemKycStepNameBinding viewStepName) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.ivDocumentPhoto = ivDocumentPhoto;
    this.kpbVerificationProgress = kpbVerificationProgress;
    this.rvCardMasks = rvCardMasks;
    this.rvUploadedFiles = rvUploadedFiles;
    this.scrollView = scrollView;
    this.tvCardPopup = tvCardPopup;
    this.tvDocumentHint = tvDocumentHint;
    this.tvECardPopup = tvECardPopup;
    this.tvSelectDocumentTypeHint = tvSelectDocumentTypeHint;
    this.tvUserIdField = tvUserIdField;
    this.uploadView = uploadView;
    this.viewDocumentSelector = viewDocumentSelector;
    this.viewStepName = viewStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKycDocumentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false even when the caller asks to attach, so parent
   * only supplies layout parameters. When attachToParent is true, the view is then added with
   * addView.
   */
  @NonNull
  public static LayoutKycDocumentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_kyc_document_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child is missing, bind throws, so a partly filled binding is never returned.
    return bind(root);
  }

  /**
   * Looks up fourteen children beneath rootView in a fixed order and returns a binding only when
   * all of them are present. rootView must be a ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static LayoutKycDocumentPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnClearAll;
      View btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups, so its bind runs even
      // if a later id on this page turns out to be missing.
      ItemKycButtonDeleteAllBinding binding_btnClearAll = ItemKycButtonDeleteAllBinding.bind(btnClearAll);

      id = R.id.ivDocumentPhoto;
      // findChildViewById infers its return type from the assignment. A view with this id but of
      // another class fails here with ClassCastException.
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

      id = R.id.tvCardPopup;
      TextView tvCardPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPopup == null) {
        break missingId;
      }

      id = R.id.tvDocumentHint;
      TextView tvDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvECardPopup;
      TextView tvECardPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvECardPopup == null) {
        break missingId;
      }

      id = R.id.tvSelectDocumentTypeHint;
      TextView tvSelectDocumentTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDocumentTypeHint == null) {
        break missingId;
      }

      id = R.id.tvUserIdField;
      TextView tvUserIdField = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdField == null) {
        break missingId;
      }

      id = R.id.uploadView;
      View uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }
      LayoutUploadFileBinding binding_uploadView = LayoutUploadFileBinding.bind(uploadView);

      id = R.id.viewDocumentSelector;
      View viewDocumentSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentSelector == null) {
        break missingId;
      }
      ViewDocumentTypeSelectorBinding binding_viewDocumentSelector = ViewDocumentTypeSelectorBinding.bind(viewDocumentSelector);

      id = R.id.viewStepName;
      View viewStepName = ViewBindings.findChildViewById(rootView, id);
      if (viewStepName == null) {
        break missingId;
      }
      ItemKycStepNameBinding binding_viewStepName = ItemKycStepNameBinding.bind(viewStepName);

      return new LayoutKycDocumentPageBinding((ConstraintLayout) rootView, binding_btnClearAll,
          ivDocumentPhoto, kpbVerificationProgress, rvCardMasks, rvUploadedFiles, scrollView,
          tvCardPopup, tvDocumentHint, tvECardPopup, tvSelectDocumentTypeHint, tvUserIdField,
          binding_uploadView, binding_viewDocumentSelector, binding_viewStepName);
    }
    // Example: if only ivDocumentPhoto is absent, btnClearAll is found and bound, id becomes
    // R.id.ivDocumentPhoto and the block is left. The message then ends with the full resource
    // name, in the form package:id/ivDocumentPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
