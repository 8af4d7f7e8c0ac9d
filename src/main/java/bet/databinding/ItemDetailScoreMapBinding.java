/*
 * Wraps the item_detail_score_map layout, whose root is a single ImageView with no child views to
 * look up, so bind only null-checks and casts the root.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemDetailScoreMapBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemDetailScoreMapBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailScoreMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailScoreMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_detail_score_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailScoreMapBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView makes this cast throw ClassCastException.
        return new ItemDetailScoreMapBinding((ImageView) rootView);
    }
}
