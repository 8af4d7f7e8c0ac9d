/*
 * Wraps the views of the insurance-bet row layout so callers reach its image, switch and title
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up the three children and fails fast if any is missing. bind
 * can also be called directly on a view already inflated from the same layout.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemInsuranceBetBinding implements ViewBinding {
    public final ImageView ivInsuranceBet;
    private final LinearLayout rootView;
    public final SwitchMaterial switchEnabled;
    public final TextView tvInsuranceTitle;

    private ItemInsuranceBetBinding(LinearLayout rootView, ImageView ivInsuranceBet, SwitchMaterial switchEnabled, TextView tvInsuranceTitle) {
        this.rootView = rootView;
        this.ivInsuranceBet = ivInsuranceBet;
        this.switchEnabled = switchEnabled;
        this.tvInsuranceTitle = tvInsuranceTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root tag's layout_ attributes produce no LayoutParams and
     * nothing is attached.
     */
    public static ItemInsuranceBetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInsuranceBetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams are built from it; attaching is left to the
        // explicit addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_insurance_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInsuranceBetBinding bind(View rootView) {
        // id always holds the view being looked up, so a null result reports that view; for
        // example, if the image is found but the switch is not, id is R.id.switchEnabled when
        // control falls through to the throw.
        int id = R.id.ivInsuranceBet;
        ImageView ivInsuranceBet = ViewBindings.findChildViewById(rootView, R.id.ivInsuranceBet);
        if (ivInsuranceBet != null) {
            id = R.id.switchEnabled;
            SwitchMaterial switchEnabled = ViewBindings.findChildViewById(rootView, R.id.switchEnabled);
            if (switchEnabled != null) {
                id = R.id.tvInsuranceTitle;
                TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, R.id.tvInsuranceTitle);
                if (tvInsuranceTitle != null) {
                    // The root is cast without a check, so a root that is not a LinearLayout
                    // throws ClassCastException here.
                    return new ItemInsuranceBetBinding((LinearLayout) rootView, ivInsuranceBet, switchEnabled, tvInsuranceTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
