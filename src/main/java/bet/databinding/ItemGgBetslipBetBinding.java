/*
 * Binds the item_gg_betslip_bet layout, a CardView root holding a GgBetView, a MaterialButton to
 * remove the ticket, two plain Views named divider and statusColor, and six TextViews for error,
 * live status, market, match date, match title and odd title. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves all ten children by id in declaration order and
 * returns a binding only when every one is found; otherwise the first missing id is reported by
 * resource name.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.GgBetView;

import com.google.android.material.button.MaterialButton;

public final class ItemGgBetslipBetBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final GgBetView betView;

    @NonNull
    public final MaterialButton btnRemoveTicket;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View statusColor;

    @NonNull
    public final TextView tvLiveStatus;

    @NonNull
    public final TextView tvMarketTitle;

    @NonNull
    public final TextView tvMatchDate;

    @NonNull
    public final TextView tvMatchTitle;

    @NonNull
    public final TextView tvOddTitle;

    private ItemGgBetslipBetBinding(@NonNull CardView rootView, @NonNull GgBetView betView,
            @NonNull MaterialButton btnRemoveTicket, @NonNull View divider,
            @NonNull TextView errorText, @NonNull View statusColor, @NonNull TextView tvLiveStatus,
            @NonNull TextView tvMarketTitle, @NonNull TextView tvMatchDate,
            @NonNull TextView tvMatchTitle, @NonNull TextView tvOddTitle) {
        this.rootView = rootView;
        this.betView = betView;
        this.btnRemoveTicket = btnRemoveTicket;
        this.divider = divider;
        this.errorText = errorText;
        this.statusColor = statusColor;
        this.tvLiveStatus = tvLiveStatus;
        this.tvMarketTitle = tvMarketTitle;
        this.tvMatchDate = tvMatchDate;
        this.tvMatchTitle = tvMatchTitle;
        this.tvOddTitle = tvOddTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGgBetslipBetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGgBetslipBetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater never attaches. When attachToParent is true, the
        // root is added to parent explicitly, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_gg_betslip_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGgBetslipBetBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups share one exit: any null result breaks out of this block. Because id is
        // updated before each lookup, the error path knows which one failed.
        missingId: {
            id = R.id.betView;
            // findChildViewById returns the matching view already typed to the declared variable,
            // so a view of the wrong class with this id would fail with ClassCastException at the
            // assignment.
            GgBetView betView = ViewBindings.findChildViewById(rootView, id);
            if (betView == null) {
                break missingId;
            }

            id = R.id.btnRemoveTicket;
            MaterialButton btnRemoveTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveTicket == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider and statusColor are typed as plain View, so any view class with these ids is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.statusColor;
            View statusColor = ViewBindings.findChildViewById(rootView, id);
            if (statusColor == null) {
                break missingId;
            }

            id = R.id.tvLiveStatus;
            TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tvMarketTitle;
            TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketTitle == null) {
                break missingId;
            }

            id = R.id.tvMatchDate;
            TextView tvMatchDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchDate == null) {
                break missingId;
            }

            id = R.id.tvMatchTitle;
            TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTitle == null) {
                break missingId;
            }

            id = R.id.tvOddTitle;
            TextView tvOddTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOddTitle == null) {
                break missingId;
            }

            // Reached only with all ten children non-null; the root must be a CardView for the
            // cast to succeed.
            return new ItemGgBetslipBetBinding((CardView) rootView, betView, btnRemoveTicket,
                    divider, errorText, statusColor, tvLiveStatus, tvMarketTitle, tvMatchDate,
                    tvMatchTitle, tvOddTitle);
        }
        // For example, if btnRemoveTicket is missing, betView is found, the second check breaks
        // with id equal to R.id.btnRemoveTicket, and the message names that resource; later ids
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
