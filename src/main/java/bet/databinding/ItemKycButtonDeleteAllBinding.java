/*
 * Binds the delete-all row layout, exposing its clear-button frame, icon and label as typed
 * fields. inflate creates the tree and delegates to bind. bind checks the three child ids in order
 * and throws on the first absent one. The layoutClearAll field and the root are the same
 * ConstraintLayout object, so either reference reaches the container.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemKycButtonDeleteAllBinding implements ViewBinding {
    public final FrameLayout btnClearAll;
    public final ImageView imageView;
    public final ConstraintLayout layoutClearAll;
    private final ConstraintLayout rootView;
    public final TextView textView;

    private ItemKycButtonDeleteAllBinding(ConstraintLayout rootView, FrameLayout btnClearAll, ImageView imageView, ConstraintLayout layoutClearAll, TextView textView) {
        this.rootView = rootView;
        this.btnClearAll = btnClearAll;
        this.imageView = imageView;
        this.layoutClearAll = layoutClearAll;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemKycButtonDeleteAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied after inflation through addView, so parent must be non-null when
     * it is true.
     */
    public static ItemKycButtonDeleteAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_kyc_button_delete_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemKycButtonDeleteAllBinding bind(View rootView) {
        // id tracks the lookup in progress: if btnClearAll and imageView resolve but textView does
        // not, the throw reports R.id.textView.
        int id = R.id.btnClearAll;
        FrameLayout btnClearAll = ViewBindings.findChildViewById(rootView, R.id.btnClearAll);
        if (btnClearAll != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView != null) {
                // layoutClearAll is the root view itself rather than a child, so it needs no
                // lookup and cannot be missing; the same object is passed as both rootView and
                // layoutClearAll below.
                ConstraintLayout layoutClearAll = (ConstraintLayout) rootView;
                id = R.id.textView;
                TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                if (textView != null) {
                    return new ItemKycButtonDeleteAllBinding(layoutClearAll, btnClearAll, imageView, layoutClearAll, textView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
