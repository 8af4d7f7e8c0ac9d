/*
 * Assembles a bet history card from four included sections, each wrapped in its own binding:
 * payout, bet, match detail, and a title header from the bet.core_ui package. bind first uses the
 * root card itself as lCardFinished. It then finds each include by id and delegates to that
 * section's bind. A missing view anywhere in the tree therefore ends in an exception, thrown
 * either here or from a nested bind.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.databinding.ItemHistoryTitleBinding;

/**
 * Binds the bet history card with its title, match, bet and payout blocks.
 */
public final class ItemBetHistoryBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final CardView rootView;

    /* The lCardFinished*/
    @NonNull
    public final CardView lCardFinished;
    /* The layoutBetAndPayout*/
    @NonNull
    public final ItemBetHistoryPayoutBinding layoutBetAndPayout;
    /* The layoutBetHistory*/
    @NonNull
    public final ItemBetHistoryBetBinding layoutBetHistory;
    /* The layoutMatch*/
    @NonNull
    public final ItemBetHistoryMatchDetailBinding layoutMatch;
    /* The topLayout*/
    @NonNull
    public final ItemHistoryTitleBinding topLayout;

    /**
     * bind passes the same CardView instance as both rootView and lCardFinished, so both fields
     * refer to one view.
     */
    private ItemBetHistoryBinding(@NonNull CardView rootView, @NonNull CardView lCardFinished,
            @NonNull ItemBetHistoryPayoutBinding layoutBetAndPayout,
            @NonNull ItemBetHistoryBetBinding layoutBetHistory,
            @NonNull ItemBetHistoryMatchDetailBinding layoutMatch,
            @NonNull ItemHistoryTitleBinding topLayout) {
        this.rootView = rootView;
        this.lCardFinished = lCardFinished;
        this.layoutBetAndPayout = layoutBetAndPayout;
        this.layoutBetHistory = layoutBetHistory;
        this.layoutMatch = layoutMatch;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @return The binding
     */
    @NonNull
    public static ItemBetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemBetHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The card is inflated detached, with LayoutParams from the parent; addView attaches it
        // only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bet_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated View root.
     *
     * @param rootView The <androidx.cardview.widget.CardView>
     * @return The binding
     */
    @NonNull
    public static ItemBetHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is done for lCardFinished: the root itself is used, so this step cannot
            // break out, and a root that is not a CardView throws ClassCastException.
            CardView lCardFinished = (CardView) rootView;

            id = R.id.layoutBetAndPayout;
            View layoutBetAndPayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutBetAndPayout == null) {
                break missingId;
            }
            // Each include is resolved as a plain View and then handed to its section binding,
            // which runs its own lookups; a view missing inside a section surfaces from that
            // nested bind, not through this method's message.
            ItemBetHistoryPayoutBinding layoutBetAndPayoutBinding = ItemBetHistoryPayoutBinding.bind(layoutBetAndPayout);

            id = R.id.layoutBetHistory;
            View layoutBetHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutBetHistory == null) {
                break missingId;
            }
            ItemBetHistoryBetBinding layoutBetHistoryBinding = ItemBetHistoryBetBinding.bind(layoutBetHistory);

            id = R.id.layoutMatch;
            View layoutMatch = ViewBindings.findChildViewById(rootView, id);
            if (layoutMatch == null) {
                break missingId;
            }
            ItemBetHistoryMatchDetailBinding layoutMatchBinding = ItemBetHistoryMatchDetailBinding.bind(layoutMatch);

            // The title header is bound last, so if it and an earlier section are both absent, the
            // earlier section's id is the one reported.
            id = R.id.topLayout;
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            ItemHistoryTitleBinding topLayoutBinding = ItemHistoryTitleBinding.bind(topLayout);

            // The cast repeats the one done for lCardFinished, so rootView and lCardFinished end
            // up as the same object.
            return new ItemBetHistoryBinding((CardView) rootView, lCardFinished, layoutBetAndPayoutBinding, layoutBetHistoryBinding, layoutMatchBinding, topLayoutBinding);
        }
        // Only the four include ids can reach this path, since the card root itself is never
        // looked up by id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
