/*
 * Binds a layout whose root is itself a single MaterialButton, so no child lookup takes place.
 * bind checks for null and casts the root, and both fields end up referring to the same button
 * object.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ViewBottomSheetButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton btnAction;

    private ViewBottomSheetButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton btnAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bottom_sheet_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomSheetButtonBinding bind(@NonNull View rootView) {
        // The explicit null check gives a NullPointerException naming rootView instead of failing
        // later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The button is the root view itself; a root that is not a MaterialButton throws
        // ClassCastException here.
        MaterialButton btnAction = (MaterialButton) rootView;

        return new ViewBottomSheetButtonBinding((MaterialButton) rootView, btnAction);
    }
}
