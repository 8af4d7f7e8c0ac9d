/*
 * Binds the available bonus card layout: an image, a container, headline and description texts, an
 * action button and a more-info text view. Its view set is the active card's minus the timer, the
 * minimum-stake text and the progress section. inflate creates the layout and passes the root to
 * bind, which resolves the six children in a fixed order and stops with an exception at the first
 * missing id. Only a full set of views yields a binding.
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

import com.google.android.material.button.MaterialButton;

public final class ViewBonusCardAvailableBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    /**
     * Declared as a TextView though named as a button, so only TextView members are reachable
     * through it.
     */
    @NonNull
    public final TextView btnMoreInfo;

    @NonNull
    public final ImageView ivBonusCardImage;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvBonusCardDescription;

    @NonNull
    public final TextView tvBonusCardHeadline;

    private ViewBonusCardAvailableBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnAction,
            @NonNull TextView btnMoreInfo, @NonNull ImageView ivBonusCardImage, @NonNull ConstraintLayout layout,
            @NonNull TextView tvBonusCardDescription, @NonNull TextView tvBonusCardHeadline) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnMoreInfo = btnMoreInfo;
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
    public static ViewBonusCardAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBonusCardAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the inflater returns the new root itself; attachment, if
        // requested, is done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_bonus_card_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBonusCardAvailableBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out with id still holding the id just searched,
        // which the code after the block reports; for example, a missing tvBonusCardDescription is
        // named even though four earlier views were found.
        missingId: {
            id = R.id.btnAction;
            // Lookups search only the children of rootView; a matching id on the root itself is
            // not found.
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btnMoreInfo;
            TextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreInfo == null) {
                break missingId;
            }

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

            // The root is cast to FrameLayout only after all six children have resolved.
            return new ViewBonusCardAvailableBinding((FrameLayout) rootView, btnAction, btnMoreInfo, ivBonusCardImage,
                    layout, tvBonusCardDescription, tvBonusCardHeadline);
        }
        // Converts the failing id into a readable resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
