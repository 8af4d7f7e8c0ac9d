/*
 * Holds typed references for the bet block of a bet history row: a detail image, two Guideline
 * views, an icon and three text views inside a ConstraintLayout. bind resolves all seven by id in
 * field order and returns a binding only when every one is present. The first absent view stops
 * the search and is named in a NullPointerException. The guidelines are required too, so a layout
 * that drops either one fails to bind, just like one that lacks a visible view.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binds the bet information block inside a bet history row.
 */
public final class ItemBetHistoryBetBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final ConstraintLayout rootView;

    /* The btToDetailBets*/
    @NonNull
    public final ImageView btToDetailBets;
    /* The guidelineBottom20*/
    @NonNull
    public final Guideline guidelineBottom20;
    /* The guidelineEnd8*/
    @NonNull
    public final Guideline guidelineEnd8;
    /* The ivIcon*/
    @NonNull
    public final ImageView ivIcon;
    /* The tvCofValue*/
    @NonNull
    public final TextView tvCofValue;
    /* The tvDescription*/
    @NonNull
    public final TextView tvDescription;
    /* The tvTitle*/
    @NonNull
    public final TextView tvTitle;

    /**
     * Seven children plus the root are passed by position; the two ImageViews share a type, as do
     * the two Guidelines and the three TextViews, so a swapped argument in bind would still
     * compile, and this order must stay in step with that call.
     */
    private ItemBetHistoryBetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btToDetailBets, @NonNull Guideline guidelineBottom20,
            @NonNull Guideline guidelineEnd8, @NonNull ImageView ivIcon,
            @NonNull TextView tvCofValue, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btToDetailBets = btToDetailBets;
        this.guidelineBottom20 = guidelineBottom20;
        this.guidelineEnd8 = guidelineEnd8;
        this.ivIcon = ivIcon;
        this.tvCofValue = tvCofValue;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @return The binding
     */
    @NonNull
    public static ItemBetHistoryBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @param parent The parent
     * @param attachToParent The attach To Parent
     * @return The binding
     */
    @NonNull
    public static ItemBetHistoryBetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; the row is attached by the explicit addView
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bet_history_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated View root.
     *
     * @param rootView The rootView
     * @return The binding
     */
    @NonNull
    public static ItemBetHistoryBetBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the seven lookups, so at a break it holds exactly the id
        // that came back null.
        missingId: {
            id = R.id.btToDetailBets;
            ImageView btToDetailBets = ViewBindings.findChildViewById(rootView, id);
            if (btToDetailBets == null) {
                break missingId;
            }

            id = R.id.guidelineBottom20;
            // A Guideline is a View subclass, so it is found the same way as the visible children
            // and is just as required.
            Guideline guidelineBottom20 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom20 == null) {
                break missingId;
            }

            id = R.id.guidelineEnd8;
            Guideline guidelineEnd8 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd8 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            // Example: with btToDetailBets and both guidelines present but ivIcon absent, the
            // break leaves id at R.id.ivIcon, and the three text views are never searched.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvCofValue;
            TextView tvCofValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCofValue == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, and the cast requires a
            // ConstraintLayout root.
            return new ItemBetHistoryBetBinding((ConstraintLayout) rootView, btToDetailBets,
                    guidelineBottom20, guidelineEnd8, ivIcon, tvCofValue, tvDescription, tvTitle);
        }
        // This line runs only after a break; it turns the failed id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
