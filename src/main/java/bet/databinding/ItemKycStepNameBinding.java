/*
 * Binds the step-name item layout, exposing a count container frame and two text views on a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind looks up
 * flCountContainer, tvBlockName and tvElementsCount in that order and throws on the first absent
 * one. Fields are final and set once in the private constructor, so a binding always refers to the
 * views it was built with.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemKycStepNameBinding implements ViewBinding {
    public final FrameLayout flCountContainer;
    private final LinearLayout rootView;
    public final TextView tvBlockName;
    public final TextView tvElementsCount;

    private ItemKycStepNameBinding(LinearLayout rootView, FrameLayout flCountContainer, TextView tvBlockName, TextView tvElementsCount) {
        this.rootView = rootView;
        this.flCountContainer = flCountContainer;
        this.tvBlockName = tvBlockName;
        this.tvElementsCount = tvElementsCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemKycStepNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemKycStepNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachment happens through addView when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_kyc_step_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemKycStepNameBinding bind(View rootView) {
        // id is advanced before each lookup; for instance, with the container present but
        // tvBlockName absent, the message names R.id.tvBlockName and tvElementsCount is never
        // searched.
        int id = R.id.flCountContainer;
        FrameLayout flCountContainer = ViewBindings.findChildViewById(rootView, R.id.flCountContainer);
        if (flCountContainer != null) {
            id = R.id.tvBlockName;
            TextView tvBlockName = ViewBindings.findChildViewById(rootView, R.id.tvBlockName);
            if (tvBlockName != null) {
                id = R.id.tvElementsCount;
                TextView tvElementsCount = ViewBindings.findChildViewById(rootView, R.id.tvElementsCount);
                if (tvElementsCount != null) {
                    return new ItemKycStepNameBinding((LinearLayout) rootView, flCountContainer, tvBlockName, tvElementsCount);
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry name, so the error names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
