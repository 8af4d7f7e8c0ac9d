/*
 * Binds the archived bonus card layout, which exposes only an image, a container and two text
 * views, with no action button or timer. inflate builds the layout and hands it to bind; bind
 * looks up the four children in order and throws on the first one missing, otherwise it wraps them
 * together with the FrameLayout root.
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

public final class ViewBonusCardArchivedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBonusCardImage;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvBonusCardDescription;

    @NonNull
    public final TextView tvBonusCardHeadline;

    private ViewBonusCardArchivedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBonusCardImage,
            @NonNull ConstraintLayout layout, @NonNull TextView tvBonusCardDescription,
            @NonNull TextView tvBonusCardHeadline) {
        this.rootView = rootView;
        this.ivBonusCardImage = ivBonusCardImage;
        this.layout = layout;
        this.tvBonusCardDescription = tvBonusCardDescription;
        this.tvBonusCardHeadline = tvBonusCardHeadline;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBonusCardArchivedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBonusCardArchivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the root manually below when asked; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_bonus_card_archived, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBonusCardArchivedBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id that was missing; if
        // layout is absent, for instance, ivBonusCardImage was already found and the message names
        // layout.
        missingId: {
            id = R.id.ivBonusCardImage;
            ImageView ivBonusCardImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBonusCardImage == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tvBonusCardDescription;
            TextView tvBonusCardDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusCardDescription == null) {
                break missingId;
            }

            id = R.id.tvBonusCardHeadline;
            TextView tvBonusCardHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusCardHeadline == null) {
                break missingId;
            }

            // Casting the root to FrameLayout happens after all lookups succeed; a different root
            // type throws ClassCastException here instead of the missing-id error.
            return new ViewBonusCardArchivedBinding((FrameLayout) rootView, ivBonusCardImage, layout,
                    tvBonusCardDescription, tvBonusCardHeadline);
        }
        // getResourceName turns the int id into its package-qualified name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
