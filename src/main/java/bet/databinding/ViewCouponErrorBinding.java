/*
 * Binds a layout that is just a LinearLayout root, with no children looked up. The parent field
 * and getRoot return the same object, obtained by casting the view given to bind.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ViewCouponErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout parent;

    private ViewCouponErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent) {
        this.rootView = rootView;
        this.parent = parent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCouponErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCouponErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent is the method's ViewGroup argument, not the field of the same name.
        View root = inflater.inflate(R.layout.view_coupon_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCouponErrorBinding bind(@NonNull View rootView) {
        // Rejects a null root with a named NullPointerException before the cast; a root that is
        // not a LinearLayout throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout parent = (LinearLayout) rootView;

        return new ViewCouponErrorBinding((LinearLayout) rootView, parent);
    }
}
