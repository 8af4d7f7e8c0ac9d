/*
 * Binds the group-header item of the KYC history list: a LinearLayout root with one TextView,
 * tvBlockName. inflate builds the tree, and bind requires that one child and wraps both views.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemKycHistoryGroupHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvBlockName;

    private ItemKycHistoryGroupHeaderBinding(LinearLayout rootView, TextView tvBlockName) {
        this.rootView = rootView;
        this.tvBlockName = tvBlockName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes are dropped and the view gets no
     * LayoutParams from them.
     */
    public static ItemKycHistoryGroupHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemKycHistoryGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_kyc_history_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemKycHistoryGroupHeaderBinding bind(View rootView) {
        // The lookup searches beneath rootView; a missing child throws NullPointerException naming
        // the id, and a root that is not a LinearLayout fails in the cast below.
        TextView tvBlockName = ViewBindings.findChildViewById(rootView, R.id.tvBlockName);
        if (tvBlockName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvBlockName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemKycHistoryGroupHeaderBinding((LinearLayout) rootView, tvBlockName);
    }
}
