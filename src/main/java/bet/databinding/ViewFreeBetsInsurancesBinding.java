/*
 * Binds a ConstraintLayout layout holding a RecyclerView list and a separate overlay view. inflate
 * creates the layout and passes the root to bind; bind finds the list and then the overlay by id
 * and throws with the first missing id. The resulting binding keeps both views alongside the root.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewFreeBetsInsurancesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFreeBetInsurance;

    /**
     * Typed as plain View, so the lookup accepts any view class under this id and callers only get
     * View members.
     */
    @NonNull
    public final View viewBlackoutInsurance;

    private ViewFreeBetsInsurancesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvFreeBetInsurance, @NonNull View viewBlackoutInsurance) {
        this.rootView = rootView;
        this.rvFreeBetInsurance = rvFreeBetInsurance;
        this.viewBlackoutInsurance = viewBlackoutInsurance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFreeBetsInsurancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFreeBetsInsurancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the returned root is the layout itself; requested
        // attachment happens at addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.view_free_bets_insurances, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFreeBetsInsurancesBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so the exception after the block names the view that
        // was absent; a missing RecyclerView stops the search before the overlay is tried.
        missingId: {
            id = R.id.rvFreeBetInsurance;
            RecyclerView rvFreeBetInsurance = ViewBindings.findChildViewById(rootView, id);
            if (rvFreeBetInsurance == null) {
                break missingId;
            }

            id = R.id.viewBlackoutInsurance;
            View viewBlackoutInsurance = ViewBindings.findChildViewById(rootView, id);
            if (viewBlackoutInsurance == null) {
                break missingId;
            }

            // The root cast runs only after both children resolve; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ViewFreeBetsInsurancesBinding((ConstraintLayout) rootView, rvFreeBetInsurance,
                    viewBlackoutInsurance);
        }
        // Resolves the failing int id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
