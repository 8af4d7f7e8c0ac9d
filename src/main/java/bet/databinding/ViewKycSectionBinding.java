/*
 * Wraps the view_kyc_section layout so callers reach its root ConstraintLayout and two TextViews
 * through fields. Both inflate overloads build the view tree and hand the root to bind. bind
 * checks the children in a fixed order and either returns the filled object or throws, naming the
 * first id it could not find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewKycSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvHistorySection;

  @NonNull
  public final TextView tvKycSection;

  private ViewKycSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView tvHistorySection,
      @NonNull TextView tvKycSection) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvHistorySection = tvHistorySection;
    this.tvKycSection = tvKycSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKycSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKycSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. It also returns
    // the layout's own root, which bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.view_kyc_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKycSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvHistorySection;
      TextView tvHistorySection = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySection == null) {
        break missingId;
      }

      id = R.id.tvKycSection;
      TextView tvKycSection = ViewBindings.findChildViewById(rootView, id);
      if (tvKycSection == null) {
        break missingId;
      }

      return new ViewKycSectionBinding((ConstraintLayout) rootView, parent, tvHistorySection,
          tvKycSection);
    }
    // id still holds the id that failed. For example, with tvKycSection absent, the message names
    // R.id.tvKycSection, not tvHistorySection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
