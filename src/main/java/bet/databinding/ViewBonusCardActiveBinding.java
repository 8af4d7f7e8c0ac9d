/*
 * Holds typed references to the views of the active bonus card layout so callers reach them
 * without repeated lookups. A binding comes either from inflate, which builds the layout and hands
 * the root to bind, or from bind on a view tree that already exists. bind resolves every child by
 * id in a fixed order and fails on the first one that is absent. The progress bar section is
 * wrapped in its own nested binding, so its inner views are reached through layoutBonusProgress
 * rather than directly. All fields are final and set once in the private constructor.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ViewBonusCardActiveBinding implements ViewBinding {
    /**
     * Top-level FrameLayout of the card, returned by getRoot; it is the view bind received, not a
     * child found by id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final TextView btnMoreInfo;

    @NonNull
    public final LinearLayout flTimerContainer;

    @NonNull
    public final ImageView ivBonusCardImage;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Nested binding for the included progress bar layout, built by calling
     * LayoutActiveBonusProgressBarBinding.bind on the view found under R.id.layoutBonusProgress.
     */
    @NonNull
    public final LayoutActiveBonusProgressBarBinding layoutBonusProgress;

    @NonNull
    public final TextView tvBonusCardDescription;

    @NonNull
    public final TextView tvBonusCardHeadline;

    @NonNull
    public final TextView tvBonusMinStake;

    @NonNull
    public final TextView tvTimer;

    private ViewBonusCardActiveBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnAction,
            @NonNull TextView btnMoreInfo, @NonNull LinearLayout flTimerContainer,
            @NonNull ImageView ivBonusCardImage, @NonNull ConstraintLayout layout,
            @NonNull LayoutActiveBonusProgressBarBinding layoutBonusProgress,
            @NonNull TextView tvBonusCardDescription, @NonNull TextView tvBonusCardHeadline,
            @NonNull TextView tvBonusMinStake, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnMoreInfo = btnMoreInfo;
        this.flTimerContainer = flTimerContainer;
        this.ivBonusCardImage = ivBonusCardImage;
        this.layout = layout;
        this.layoutBonusProgress = layoutBonusProgress;
        this.tvBonusCardDescription = tvBonusCardDescription;
        this.tvBonusCardHeadline = tvBonusCardHeadline;
        this.tvBonusMinStake = tvBonusMinStake;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBonusCardActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBonusCardActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // always left to the explicit addView below.
        View root = inflater.inflate(R.layout.view_bonus_card_active, parent, false);
        // With attachToParent true and a null parent, the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBonusCardActiveBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id naming the first view that was not found; for example, if btnAction exists but
        // btnMoreInfo does not, the exception reports btnMoreInfo and later views are never
        // searched.
        missingId: {
            id = R.id.btnAction;
            // findChildViewById searches the children of rootView, so the root itself never
            // satisfies these lookups.
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btnMoreInfo;
            TextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreInfo == null) {
                break missingId;
            }

            id = R.id.flTimerContainer;
            LinearLayout flTimerContainer = ViewBindings.findChildViewById(rootView, id);
            if (flTimerContainer == null) {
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

            id = R.id.layoutBonusProgress;
            View layoutBonusProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutBonusProgress == null) {
                break missingId;
            }
            // The nested bind runs its own checks on the included layout and can throw before the
            // remaining views of this card are looked up.
            LayoutActiveBonusProgressBarBinding binding_layoutBonusProgress = LayoutActiveBonusProgressBarBinding.bind(layoutBonusProgress);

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

            id = R.id.tvBonusMinStake;
            TextView tvBonusMinStake = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusMinStake == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; it runs only after all ten
            // children were found and throws ClassCastException for any other root type.
            return new ViewBonusCardActiveBinding((FrameLayout) rootView, btnAction, btnMoreInfo, flTimerContainer,
                    ivBonusCardImage, layout, binding_layoutBonusProgress, tvBonusCardDescription, tvBonusCardHeadline,
                    tvBonusMinStake, tvTimer);
        }
        // Turns the numeric id into its full resource name so the message names the view rather
        // than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
