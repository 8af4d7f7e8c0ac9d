/*
 * Binds the item_detail_score layout, a LinearLayout root holding a title and two score TextViews,
 * to typed fields. The inflate overloads create the layout and hand the root to bind. bind looks
 * up each child by id and builds the binding only if all three are found; otherwise it reports the
 * first missing id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemDetailScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFirstScore;

    @NonNull
    public final TextView tvSecondScore;

    @NonNull
    public final TextView tvTitle;

    private ItemDetailScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirstScore,
            @NonNull TextView tvSecondScore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvFirstScore = tvFirstScore;
        this.tvSecondScore = tvSecondScore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's own layout params are not applied and the root
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailScoreBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below. id
        // always holds the id looked up last, so it names exactly the view that was missing.
        // Lookups run in the order first score, second score, title, so if tvFirstScore and
        // tvTitle are both absent, only tvFirstScore is reported.
        missingId: {
            id = R.id.tvFirstScore;
            TextView tvFirstScore = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstScore == null) {
                break missingId;
            }

            id = R.id.tvSecondScore;
            TextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondScore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemDetailScoreBinding((LinearLayout) rootView, tvFirstScore,
                    tvSecondScore, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
