/*
 * Binds the insurances strip layout. inflate builds the tree and passes it to bind. bind looks up
 * the list and then the overlay view, and wraps both with the FrameLayout root. A missing view
 * ends the lookup at once, and the error names that view's id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Holds typed references to the views of the insurances strip: the list and the fade drawn over its end.
 */
public final class ViewInsurancesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final View viewBlackoutInsurance;

  private ViewInsurancesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvInsurance, @NonNull View viewBlackoutInsurance) {
    this.rootView = rootView;
    this.rvInsurance = rvInsurance;
    this.viewBlackoutInsurance = viewBlackoutInsurance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsurancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.view_insurances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsurancesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the first view not found.
      // For example, if rvInsurance is present but viewBlackoutInsurance is absent, the message
      // names viewBlackoutInsurance.
      id = R.id.rvInsurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.viewBlackoutInsurance;
      View viewBlackoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackoutInsurance == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a FrameLayout.
      return new ViewInsurancesBinding((FrameLayout) rootView, rvInsurance, viewBlackoutInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
