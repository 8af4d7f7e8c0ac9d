/*
 * Binds the item_filter_market layout, a ConstraintLayout root containing a bottom FrameLayout, a
 * favorite ImageView and a name TextView. inflate creates the layout and passes its root to bind.
 * bind resolves each child by id and throws, naming the first id it cannot find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemFilterMarketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFrame;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final TextView tvName;

    private ItemFilterMarketBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFrame, @NonNull FrameLayout flBottom,
            @NonNull ImageView ivFavorite, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clFrame = clFrame;
        this.flBottom = flBottom;
        this.ivFavorite = ivFavorite;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here with attachToRoot false lets the root take layout params from parent
        // without being added; the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.item_filter_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterMarketBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, after a break, it still points at the view
        // that failed. The message is then built from its resource name.
        missingId: {
            // clFrame is not searched for: it is the root itself, cast to ConstraintLayout, so
            // clFrame and getRoot() return the same object.
            ConstraintLayout clFrame = (ConstraintLayout) rootView;

            id = R.id.flBottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.ivFavorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new ItemFilterMarketBinding((ConstraintLayout) rootView, clFrame, flBottom,
                    ivFavorite, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
