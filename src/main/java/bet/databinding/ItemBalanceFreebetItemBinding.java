/*
 * Gives code direct handles on a freebet balance row inside a LinearLayout root: an icon, a bonus
 * amount text and a freebet text. inflate creates the row and optionally attaches it. bind then
 * resolves the icon, the amount and the label by id, and either builds the binding or throws for
 * the first id it cannot resolve.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binds the freebet balance row.
 */
public final class ItemBalanceFreebetItemBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final LinearLayout rootView;

    /* The ivFreebetIcon*/
    @NonNull
    public final ImageView ivFreebetIcon;
    /* The tvBonusBalanceAmount*/
    @NonNull
    public final TextView tvBonusBalanceAmount;
    /* The tvFreebet*/
    @NonNull
    public final TextView tvFreebet;

    private ItemBalanceFreebetItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFreebetIcon, @NonNull TextView tvBonusBalanceAmount,
            @NonNull TextView tvFreebet) {
        this.rootView = rootView;
        this.ivFreebetIcon = ivFreebetIcon;
        this.tvBonusBalanceAmount = tvBonusBalanceAmount;
        this.tvFreebet = tvFreebet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @return The binding
     */
    @NonNull
    public static ItemBalanceFreebetItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemBalanceFreebetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred here so that the addView below is the only place the row joins the
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_balance_freebet_item, parent, false);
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
    public static ItemBalanceFreebetItemBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id is reported: if both text views are missing, the
        // break happens at tvBonusBalanceAmount and tvFreebet is never searched.
        missingId: {
            id = R.id.ivFreebetIcon;
            ImageView ivFreebetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFreebetIcon == null) {
                break missingId;
            }

            id = R.id.tvBonusBalanceAmount;
            TextView tvBonusBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusBalanceAmount == null) {
                break missingId;
            }

            id = R.id.tvFreebet;
            TextView tvFreebet = ViewBindings.findChildViewById(rootView, id);
            if (tvFreebet == null) {
                break missingId;
            }

            // All three lookups succeeded; the root is cast to LinearLayout, which must match the
            // layout's root element.
            return new ItemBalanceFreebetItemBinding((LinearLayout) rootView, ivFreebetIcon,
                    tvBonusBalanceAmount, tvFreebet);
        }
        // The name comes from the resources of the root being bound, and it is resolved only on
        // this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
