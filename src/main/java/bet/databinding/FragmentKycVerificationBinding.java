/*
 * Binds the fragment_kyc_verification layout: two MaterialButtons, a separator View and a
 * LinearLayout button frame, plus four included sub-layouts. Each sub-layout is exposed as its own
 * binding object rather than a raw view. bind finds each child under the root. For an include, it
 * passes the found view to that layout's binding class, so one call checks the whole tree. A
 * missing id at the top level yields a NullPointerException naming it. A nested bind may throw for
 * ids inside its own include.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentKycVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Typed as a bare View, so only generic View methods such as visibility apply.
   */
  @NonNull
  public final View buttonFrameSeparator;

  @NonNull
  public final LinearLayout layoutButtonFrame;

  /**
   * Holds the include's own binding, giving access to its inner views through that object instead
   * of through this class.
   */
  @NonNull
  public final LayoutKycDocumentPageBinding layoutDocumentPage;

  @NonNull
  public final LayoutKycDocumentsUploadedBinding layoutDocumentsUploaded;

  @NonNull
  public final LayoutKycIdentifiedBinding layoutKycIdentified;

  @NonNull
  public final LayoutShimmerKycVerificationBinding layoutLoadingShimmer;

  private FragmentKycVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnBack,
      @NonNull View buttonFrameSeparator, @NonNull LinearLayout layoutButtonFrame,
      @NonNull LayoutKycDocumentPageBinding layoutDocumentPage,
      @NonNull LayoutKycDocumentsUploadedBinding layoutDocumentsUploaded,
      @NonNull LayoutKycIdentifiedBinding layoutKycIdentified,
      @NonNull LayoutShimmerKycVerificationBinding layoutLoadingShimmer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.buttonFrameSeparator = buttonFrameSeparator;
    this.layoutButtonFrame = layoutButtonFrame;
    this.layoutDocumentPage = layoutDocumentPage;
    this.layoutDocumentsUploaded = layoutDocumentsUploaded;
    this.layoutKycIdentified = layoutKycIdentified;
    this.layoutLoadingShimmer = layoutLoadingShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters; an attach
    // request then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_kyc_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first top-level view
    // that was not found.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonFrameSeparator;
      View buttonFrameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrameSeparator == null) {
        break missingId;
      }

      id = R.id.layoutButtonFrame;
      LinearLayout layoutButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonFrame == null) {
        break missingId;
      }

      id = R.id.layoutDocumentPage;
      // The include is fetched as a plain View because only its own binding class knows the types
      // of the views inside it.
      View layoutDocumentPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentPage == null) {
        break missingId;
      }
      // Validation continues inside the include. A missing view there throws from
      // LayoutKycDocumentPageBinding.bind, which ends this method before the remaining lookups
      // run.
      LayoutKycDocumentPageBinding binding_layoutDocumentPage = LayoutKycDocumentPageBinding.bind(layoutDocumentPage);

      id = R.id.layoutDocumentsUploaded;
      View layoutDocumentsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentsUploaded == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so errors appear in layout order: an error
      // inside this include is reported before any check on layoutKycIdentified.
      LayoutKycDocumentsUploadedBinding binding_layoutDocumentsUploaded = LayoutKycDocumentsUploadedBinding.bind(layoutDocumentsUploaded);

      id = R.id.layoutKycIdentified;
      View layoutKycIdentified = ViewBindings.findChildViewById(rootView, id);
      if (layoutKycIdentified == null) {
        break missingId;
      }
      LayoutKycIdentifiedBinding binding_layoutKycIdentified = LayoutKycIdentifiedBinding.bind(layoutKycIdentified);

      id = R.id.layoutLoadingShimmer;
      View layoutLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingShimmer == null) {
        break missingId;
      }
      LayoutShimmerKycVerificationBinding binding_layoutLoadingShimmer = LayoutShimmerKycVerificationBinding.bind(layoutLoadingShimmer);

      // Casting the root assumes the layout's top element is a ConstraintLayout; another type
      // fails here with ClassCastException.
      return new FragmentKycVerificationBinding((ConstraintLayout) rootView, btnAction, btnBack,
          buttonFrameSeparator, layoutButtonFrame, binding_layoutDocumentPage,
          binding_layoutDocumentsUploaded, binding_layoutKycIdentified,
          binding_layoutLoadingShimmer);
    }
    // Reached only by a break; the numeric id is converted to its resource name so the message
    // shows which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
