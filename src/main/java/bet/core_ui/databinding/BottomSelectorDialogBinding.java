/*
 * Binds the bottom selector dialog layout. inflate creates the view tree, and bind looks up the
 * required child views by id, failing at once if any is absent. The root must be a
 * ConstraintLayout, since bind casts it. Callers then reach the children through the public fields
 * and the root through getRoot.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class BottomSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialButton btnCancel;

  private BottomSelectorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDialogTitle, @NonNull TextView tvDescription, @NonNull RecyclerView rvItems, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDescription = tvDescription;
    this.rvItems = rvItems;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, which bind needs;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectorDialogBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // A labelled block: each failed lookup breaks out to the error below, and full success returns
    // from inside it.
    missingId: {
      id = R.id.tvDialogTitle;
      // The lookup searches inside the root and returns null when no view has the id.
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new BottomSelectorDialogBinding((ConstraintLayout) rootView, tvDialogTitle, tvDescription, rvItems, btnCancel);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
