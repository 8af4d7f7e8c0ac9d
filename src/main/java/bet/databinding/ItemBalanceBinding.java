/*
 * Wraps a balance row: a ConstraintLayout root holding an icon, a title text and a value text.
 * Each inflate overload funnels into bind, which locates the three children by id in that order.
 * bind either returns a binding with all three or throws when one is absent, so a returned
 * instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binds the balance row.
 */
public final class ItemBalanceBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final ConstraintLayout rootView;

    /* The ivBalanceIcon*/
    @NonNull
    public final ImageView ivBalanceIcon;
    /* The tvBalanceTitle*/
    @NonNull
    public final TextView tvBalanceTitle;
    /* The tvBalanceValue*/
    @NonNull
    public final TextView tvBalanceValue;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every view it
     * receives has already passed a null check.
     */
    private ItemBalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBalanceIcon, @NonNull TextView tvBalanceTitle,
            @NonNull TextView tvBalanceValue) {
        this.rootView = rootView;
        this.ivBalanceIcon = ivBalanceIcon;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvBalanceValue = tvBalanceValue;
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
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root LayoutParams from that parent without
        // attaching it; addView follows only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_balance, parent, false);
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
    public static ItemBalanceBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and lands on the error path, with
        // id still set to the lookup that failed.
        missingId: {
            id = R.id.ivBalanceIcon;
            ImageView ivBalanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceIcon == null) {
                break missingId;
            }

            id = R.id.tvBalanceTitle;
            TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tvBalanceValue;
            TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceValue == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of another type throws
            // ClassCastException instead of the missing-view exception.
            return new ItemBalanceBinding((ConstraintLayout) rootView, ivBalanceIcon, tvBalanceTitle,
                    tvBalanceValue);
        }
        // For example, if tvBalanceValue is missing, id is R.id.tvBalanceValue, and
        // getResourceName yields its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
