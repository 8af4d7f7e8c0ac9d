/*
 * Binds the free bet conditions layout: a LinearLayout root holding a bet type text, two parameter
 * texts and a RecyclerView of further conditions. inflate creates the layout and passes it to
 * bind, which finds the four children in a fixed order and throws at the first missing id. Only
 * when all four exist is the root cast and the binding built, with every field final from then on.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewFreebetConditionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvOtherConditions;

    @NonNull
    public final TextView tvBetType;

    @NonNull
    public final TextView tvBetTypeParamFirst;

    @NonNull
    public final TextView tvBetTypeParamSecond;

    private ViewFreebetConditionsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvOtherConditions, @NonNull TextView tvBetType,
            @NonNull TextView tvBetTypeParamFirst, @NonNull TextView tvBetTypeParamSecond) {
        this.rootView = rootView;
        this.rvOtherConditions = rvOtherConditions;
        this.tvBetType = tvBetType;
        this.tvBetTypeParamFirst = tvBetTypeParamFirst;
        this.tvBetTypeParamSecond = tvBetTypeParamSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFreebetConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFreebetConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent argument only informs the layout params; the explicit addView below does the
        // attaching and fails with a NullPointerException when attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.view_freebet_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFreebetConditionsBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so a break leaves id on the missing view; for
        // example, if tvBetTypeParamFirst is absent, rvOtherConditions and tvBetType were already
        // found and tvBetTypeParamSecond is never searched.
        missingId: {
            id = R.id.rvOtherConditions;
            RecyclerView rvOtherConditions = ViewBindings.findChildViewById(rootView, id);
            if (rvOtherConditions == null) {
                break missingId;
            }

            id = R.id.tvBetType;
            TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
            if (tvBetType == null) {
                break missingId;
            }

            id = R.id.tvBetTypeParamFirst;
            TextView tvBetTypeParamFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvBetTypeParamFirst == null) {
                break missingId;
            }

            id = R.id.tvBetTypeParamSecond;
            TextView tvBetTypeParamSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvBetTypeParamSecond == null) {
                break missingId;
            }

            // The cast to LinearLayout assumes the layout's root type and runs only after all four
            // lookups succeed.
            return new ViewFreebetConditionsBinding((LinearLayout) rootView, rvOtherConditions, tvBetType,
                    tvBetTypeParamFirst, tvBetTypeParamSecond);
        }
        // Converts the failing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
