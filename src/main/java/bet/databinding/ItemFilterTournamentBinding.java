/*
 * Binds the item_filter_tournament layout, a FrameLayout root holding a LinearLayout with a logo
 * and a name. bind resolves the children by id in declaration order and either returns a full
 * binding or throws, naming the first id not found.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemFilterTournamentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout clFrame;

    @NonNull
    public final FrameLayout frameParent;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final TextView tvName;

    private ItemFilterTournamentBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout clFrame, @NonNull FrameLayout frameParent,
            @NonNull AppCompatImageView ivLogo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clFrame = clFrame;
        this.frameParent = frameParent;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterTournamentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and does no attaching, so the caller must add getRoot() to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterTournamentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_tournament, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterTournamentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clFrame;
            // clFrame is a child found by id and typed as LinearLayout. If it is absent, the block
            // exits with id still holding R.id.clFrame, so the error names it.
            LinearLayout clFrame = ViewBindings.findChildViewById(rootView, id);
            if (clFrame == null) {
                break missingId;
            }

            // frameParent needs no lookup because it is the root view itself, so it and getRoot()
            // refer to the same FrameLayout.
            FrameLayout frameParent = (FrameLayout) rootView;

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemFilterTournamentBinding((FrameLayout) rootView, clFrame, frameParent,
                    ivLogo, tvName);
        }
        // Reached only by a break: the id of the failed lookup is turned into its resource name
        // for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
