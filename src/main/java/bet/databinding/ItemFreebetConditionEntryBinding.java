/*
 * Binds the item_freebet_condition_entry layout, a LinearLayout root holding a condition name
 * TextView and a condition params TextView. The inflate overloads inflate the layout and delegate
 * to bind, which looks up both TextViews by id and builds the binding only when both exist.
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

public final class ItemFreebetConditionEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConditionName;

    @NonNull
    public final TextView tvConditionParams;

    private ItemFreebetConditionEntryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvConditionName, @NonNull TextView tvConditionParams) {
        this.rootView = rootView;
        this.tvConditionName = tvConditionName;
        this.tvConditionParams = tvConditionParams;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreebetConditionEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreebetConditionEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but not attached; attaching
        // happens below only when it is asked for.
        View root = inflater.inflate(R.layout.item_freebet_condition_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreebetConditionEntryBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and lands on the error path, where id
        // identifies the lookup that failed.
        missingId: {
            id = R.id.tvConditionName;
            TextView tvConditionName = ViewBindings.findChildViewById(rootView, id);
            if (tvConditionName == null) {
                break missingId;
            }

            id = R.id.tvConditionParams;
            TextView tvConditionParams = ViewBindings.findChildViewById(rootView, id);
            if (tvConditionParams == null) {
                break missingId;
            }

            return new ItemFreebetConditionEntryBinding((LinearLayout) rootView, tvConditionName,
                    tvConditionParams);
        }
        // For example, if tvConditionParams is missing, the message ends with the resource name of
        // R.id.tvConditionParams, since id was set to it just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
