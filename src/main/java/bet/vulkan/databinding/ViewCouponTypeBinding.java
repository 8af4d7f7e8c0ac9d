/*
 * Binds the view_coupon_type layout, holding the root plus three text views for the single, combo
 * and system types. inflate turns the layout resource into views and passes the root to bind. bind
 * looks up each text view by id below the root and builds the holder only when all three exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ViewCouponTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvComboType;

  @NonNull
  public final TextView tvSingleType;

  @NonNull
  public final TextView tvSystemType;

  private ViewCouponTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView tvComboType,
      @NonNull TextView tvSingleType, @NonNull TextView tvSystemType) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvComboType = tvComboType;
    this.tvSingleType = tvSingleType;
    this.tvSystemType = tvSystemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, while parent still sets the root's
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_coupon_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as parent and is cast before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even when all text views exist.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Lookups run combo, single, system, and id is updated before each, so the error names the
      // first one missing: with none present, the message reports tvComboType.
      id = R.id.tvComboType;
      TextView tvComboType = ViewBindings.findChildViewById(rootView, id);
      if (tvComboType == null) {
        break missingId;
      }

      id = R.id.tvSingleType;
      TextView tvSingleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleType == null) {
        break missingId;
      }

      id = R.id.tvSystemType;
      TextView tvSystemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemType == null) {
        break missingId;
      }

      return new ViewCouponTypeBinding((ConstraintLayout) rootView, parent, tvComboType,
          tvSingleType, tvSystemType);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
