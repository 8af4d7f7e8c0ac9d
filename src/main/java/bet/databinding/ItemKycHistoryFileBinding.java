/*
 * Binds one file row of the KYC history list: a file icon plus name and status text views on a
 * ConstraintLayout root. Callers inflate it, or bind an existing view of the same layout, then
 * write to the three public fields. The binding keeps no other state. bind resolves the children
 * in a fixed order and stops at the first one that is absent.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemKycHistoryFileBinding implements ViewBinding {
    public final ImageView ivFileIcon;
    private final ConstraintLayout rootView;
    public final TextView tvHistoryFileName;
    public final TextView tvHistoryFileStatus;

    private ItemKycHistoryFileBinding(ConstraintLayout rootView, ImageView ivFileIcon, TextView tvHistoryFileName, TextView tvHistoryFileStatus) {
        this.rootView = rootView;
        this.ivFileIcon = ivFileIcon;
        this.tvHistoryFileName = tvHistoryFileName;
        this.tvHistoryFileStatus = tvHistoryFileStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemKycHistoryFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemKycHistoryFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards gives the root parent-based
        // LayoutParams while leaving attachment to the flag.
        View root = inflater.inflate(R.layout.item_kyc_history_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemKycHistoryFileBinding bind(View rootView) {
        // The lookup order decides which id is reported: if ivFileIcon is found and
        // tvHistoryFileName is missing, id is R.id.tvHistoryFileName and tvHistoryFileStatus is
        // never searched.
        int id = R.id.ivFileIcon;
        ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, R.id.ivFileIcon);
        if (ivFileIcon != null) {
            id = R.id.tvHistoryFileName;
            TextView tvHistoryFileName = ViewBindings.findChildViewById(rootView, R.id.tvHistoryFileName);
            if (tvHistoryFileName != null) {
                id = R.id.tvHistoryFileStatus;
                TextView tvHistoryFileStatus = ViewBindings.findChildViewById(rootView, R.id.tvHistoryFileStatus);
                if (tvHistoryFileStatus != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root type
                    // throws ClassCastException.
                    return new ItemKycHistoryFileBinding((ConstraintLayout) rootView, ivFileIcon, tvHistoryFileName, tvHistoryFileStatus);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
