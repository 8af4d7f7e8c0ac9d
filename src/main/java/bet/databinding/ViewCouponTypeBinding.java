/*
 * Binds the coupon type layout: a ConstraintLayout root holding three text views for the combo,
 * single and system types. inflate creates the layout and passes it to bind; bind casts the root
 * first, then finds the three children in order and throws on the first missing one. The parent
 * field is the root itself, so parent and getRoot return the same view.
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

    private ViewCouponTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent,
            @NonNull TextView tvComboType, @NonNull TextView tvSingleType, @NonNull TextView tvSystemType) {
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
    public static ViewCouponTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout root; the addView
        // below attaches it when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_coupon_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCouponTypeBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even if all the children exist.
        ConstraintLayout parent = (ConstraintLayout) rootView;

        int id;
        // id is set before each lookup so that on a break it names the missing view; if
        // tvSingleType is absent, tvSystemType is never searched.
        missingId: {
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

            return new ViewCouponTypeBinding((ConstraintLayout) rootView, parent, tvComboType, tvSingleType,
                    tvSystemType);
        }
        // Builds the exception message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
