/*
 * Binds the group-separator item of the KYC history list, a FrameLayout root holding one plain
 * View exposed as separatorView. inflate creates the tree, and bind checks that the separator
 * child exists before wrapping it.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemKycHistoryFilesGroupSeparatorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View separatorView;

    private ItemKycHistoryFilesGroupSeparatorBinding(FrameLayout rootView, View separatorView) {
        this.rootView = rootView;
        this.separatorView = separatorView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemKycHistoryFilesGroupSeparatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemKycHistoryFilesGroupSeparatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams from parent; with
        // attachToParent true it is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_kyc_history_files_group_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemKycHistoryFilesGroupSeparatorBinding bind(View rootView) {
        // separatorView is typed as a plain View, so any view class carrying that id satisfies the
        // lookup.
        View separatorView = ViewBindings.findChildViewById(rootView, R.id.separatorView);
        if (separatorView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.separatorView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout for this cast to succeed.
        return new ItemKycHistoryFilesGroupSeparatorBinding((FrameLayout) rootView, separatorView);
    }
}
