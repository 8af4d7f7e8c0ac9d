/*
 * Gives typed access to the views of the fragment_kyc_diia layout: a ConstraintLayout root holding
 * two inner ConstraintLayouts, a LinearLayout, a FrameLayout, images, a progress bar, text views,
 * a constraint Group and a plain View. Callers inflate through either inflate method or pass an
 * existing root to bind. bind looks up each of the sixteen ids in a fixed order, throws a
 * NullPointerException naming the first one it cannot find, and only then builds the instance. The
 * fields never change after construction, so the object only holds view references.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * View binding wrapper for Diia KYC verification screen.
 */
public final class FragmentKycDiiaBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind gets it by casting the passed view rather than by an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a LinearLayout, so click listeners and child access go through that container
     * type.
     */
    @NonNull
    public final LinearLayout btnStartDiiaVerification;
    @NonNull
    public final ConstraintLayout clDiiaDone;
    @NonNull
    public final ConstraintLayout clDiiaMain;
    /**
     * diiaLogo and ivDiiaLogo are two separate ImageViews with different ids, so setting an image
     * on one leaves the other unchanged.
     */
    @NonNull
    public final ImageView diiaLogo;
    @NonNull
    public final FrameLayout flVerificationMessageIcon;
    /**
     * A ConstraintLayout Group draws nothing itself; a visibility change on it is applied to every
     * view it references in the layout.
     */
    @NonNull
    public final Group groupBottomButtons;
    @NonNull
    public final ImageView ivDiiaLogo;
    @NonNull
    public final ImageView ivVerificationMessageIcon;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final TextView tvDiiaTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvStartVerification;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvVerificationMessageDescription;
    @NonNull
    public final TextView tvVerificationMessageTitle;
    /**
     * Declared as a plain View, so only generic View calls are available on it without a cast.
     */
    @NonNull
    public final View viewDiver;

    /**
     * Called only from bind after all sixteen lookups have succeeded, so every field is non-null.
     * Six TextView and three ImageView parameters sit side by side, so swapping two arguments
     * compiles but wires the wrong views to fields.
     */
    private FragmentKycDiiaBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout btnStartDiiaVerification,
                                   @NonNull ConstraintLayout clDiiaDone,
                                   @NonNull ConstraintLayout clDiiaMain,
                                   @NonNull ImageView diiaLogo,
                                   @NonNull FrameLayout flVerificationMessageIcon,
                                   @NonNull Group groupBottomButtons,
                                   @NonNull ImageView ivDiiaLogo,
                                   @NonNull ImageView ivVerificationMessageIcon,
                                   @NonNull ProgressBar loader,
                                   @NonNull TextView tvDiiaTitle,
                                   @NonNull TextView tvMessage,
                                   @NonNull TextView tvStartVerification,
                                   @NonNull TextView tvStatus,
                                   @NonNull TextView tvVerificationMessageDescription,
                                   @NonNull TextView tvVerificationMessageTitle,
                                   @NonNull View viewDiver) {
        this.rootView = rootView;
        this.btnStartDiiaVerification = btnStartDiiaVerification;
        this.clDiiaDone = clDiiaDone;
        this.clDiiaMain = clDiiaMain;
        this.diiaLogo = diiaLogo;
        this.flVerificationMessageIcon = flVerificationMessageIcon;
        this.groupBottomButtons = groupBottomButtons;
        this.ivDiiaLogo = ivDiiaLogo;
        this.ivVerificationMessageIcon = ivVerificationMessageIcon;
        this.loader = loader;
        this.tvDiiaTitle = tvDiiaTitle;
        this.tvMessage = tvMessage;
        this.tvStartVerification = tvStartVerification;
        this.tvStatus = tvStatus;
        this.tvVerificationMessageDescription = tvVerificationMessageDescription;
        this.tvVerificationMessageTitle = tvVerificationMessageTitle;
        this.viewDiver = viewDiver;
    }

    /**
     * Narrows the interface's View return type so callers get the ConstraintLayout without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycDiiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycDiiaBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root, which bind
        // casts. parent is used only for layout params and then for the manual attach, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_kyc_diia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycDiiaBinding bind(@NonNull View rootView) {
        // Lookups stop at the first missing id, so only that id appears in the error even if
        // several are absent. The shared id variable lets one helper build the message for
        // whichever lookup failed.
        int id = R.id.btnStartDiiaVerification;
        LinearLayout btnStartDiiaVerification = ViewBindings.findChildViewById(rootView, id);
        if (btnStartDiiaVerification == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clDiiaDone;
        ConstraintLayout clDiiaDone = ViewBindings.findChildViewById(rootView, id);
        if (clDiiaDone == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clDiiaMain;
        ConstraintLayout clDiiaMain = ViewBindings.findChildViewById(rootView, id);
        if (clDiiaMain == null) {
            throw missingId(rootView, id);
        }

        id = R.id.diiaLogo;
        ImageView diiaLogo = ViewBindings.findChildViewById(rootView, id);
        if (diiaLogo == null) {
            throw missingId(rootView, id);
        }

        id = R.id.flVerificationMessageIcon;
        FrameLayout flVerificationMessageIcon = ViewBindings.findChildViewById(rootView, id);
        if (flVerificationMessageIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.groupBottomButtons;
        // findChildViewById is generic, so the result is typed as a Group with no explicit cast. A
        // view of a different class under this id would fail with ClassCastException at this
        // assignment.
        Group groupBottomButtons = ViewBindings.findChildViewById(rootView, id);
        if (groupBottomButtons == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivDiiaLogo;
        ImageView ivDiiaLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivDiiaLogo == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivVerificationMessageIcon;
        ImageView ivVerificationMessageIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivVerificationMessageIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.loader;
        ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
        if (loader == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvDiiaTitle;
        TextView tvDiiaTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDiiaTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvStartVerification;
        TextView tvStartVerification = ViewBindings.findChildViewById(rootView, id);
        if (tvStartVerification == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvStatus;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvVerificationMessageDescription;
        TextView tvVerificationMessageDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvVerificationMessageDescription == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvVerificationMessageTitle;
        TextView tvVerificationMessageTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvVerificationMessageTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.viewDiver;
        View viewDiver = ViewBindings.findChildViewById(rootView, id);
        if (viewDiver == null) {
            throw missingId(rootView, id);
        }

        // The cast assumes the layout's root element is a ConstraintLayout; any other root fails
        // here, after all the lookups above have succeeded.
        return new FragmentKycDiiaBinding((ConstraintLayout) rootView,
                btnStartDiiaVerification,
                clDiiaDone,
                clDiiaMain,
                diiaLogo,
                flVerificationMessageIcon,
                groupBottomButtons,
                ivDiiaLogo,
                ivVerificationMessageIcon,
                loader,
                tvDiiaTitle,
                tvMessage,
                tvStartVerification,
                tvStatus,
                tvVerificationMessageDescription,
                tvVerificationMessageTitle,
                viewDiver);
    }

    /**
     * Returned rather than thrown, so call sites read as throw missingId(...). getResourceName
     * supplies the full resource name for the message, and it throws Resources.NotFoundException
     * if the id is not among these resources.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
