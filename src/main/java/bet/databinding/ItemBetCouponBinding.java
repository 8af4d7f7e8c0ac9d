package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;
import bet.ui.customviews.betslip.OddViewMiniBetslip;

/**
 * Binds the bet coupon item, whose root is a mini betslip odd view.
 */
public final class ItemBetCouponBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final OddViewMiniBetslip rootView;

    /* The itemOdd*/
    @NonNull
    public final OddViewMiniBetslip itemOdd;

    /**
     * rootView and itemOdd are the same object, because the layout consists of this single view.
     */
    private ItemBetCouponBinding(@NonNull OddViewMiniBetslip rootView,
            @NonNull OddViewMiniBetslip itemOdd) {
        this.rootView = rootView;
        this.itemOdd = itemOdd;
    }

    @Override
    @NonNull
    public OddViewMiniBetslip getRoot() {
        return rootView;
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @return The binding
     */
    @NonNull
    public static ItemBetCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout width and height attributes do not apply until it is
        // added somewhere.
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
    public static ItemBetCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below when requested and
        // throws if parent is null.
        View root = inflater.inflate(R.layout.item_bet_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated View root.
     *
     * @param rootView The <bet.ui.customviews.betslip.OddViewMiniBetslip>
     * @return The binding
     */
    @NonNull
    public static ItemBetCouponBinding bind(@NonNull View rootView) {
        // This runtime check backs the NonNull contract, since there is no child lookup here that
        // would fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no children to find. The root itself is the odd view, and the cast throws
        // ClassCastException for any other type.
        OddViewMiniBetslip itemOdd = (OddViewMiniBetslip) rootView;
        return new ItemBetCouponBinding(itemOdd, itemOdd);
    }
}
