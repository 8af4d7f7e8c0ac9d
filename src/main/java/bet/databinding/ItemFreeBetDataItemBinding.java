/*
 * Wraps the item_free_bet_data_item layout, exposing only its ConstraintLayout root since no child
 * views are bound; inflate creates it and bind checks and casts the root.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemFreeBetDataItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemFreeBetDataItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeBetDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeBetDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_free_bet_data_item, parent, false);
        // When attachToParent is true, the freshly inflated root is added to parent, so parent
        // must be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeBetDataItemBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast below and produce a binding whose
        // getRoot() returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFreeBetDataItemBinding((ConstraintLayout) rootView);
    }
}
