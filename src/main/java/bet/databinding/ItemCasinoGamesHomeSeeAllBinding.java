/*
 * Wraps the item_casino_games_home_see_all layout, whose root is itself a TextView, so a single
 * view backs both getRoot() and the see-all text field. The inflate overloads create the layout
 * and hand the root to bind, and bind can also be called on a view that is already held.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemCasinoGamesHomeSeeAllBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvPopularCasinoGamesSeeAll;

    private ItemCasinoGamesHomeSeeAllBinding(@NonNull TextView rootView,
            @NonNull TextView tvPopularCasinoGamesSeeAll) {
        this.rootView = rootView;
        this.tvPopularCasinoGamesSeeAll = tvPopularCasinoGamesSeeAll;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCasinoGamesHomeSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCasinoGamesHomeSeeAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater only borrows parent for layout params.
        // Attaching happens below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_casino_games_home_see_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCasinoGamesHomeSeeAllBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed: the root, cast to TextView, is the field itself.
        TextView tvPopularCasinoGamesSeeAll = (TextView) rootView;

        return new ItemCasinoGamesHomeSeeAllBinding((TextView) rootView, tvPopularCasinoGamesSeeAll);
    }
}
