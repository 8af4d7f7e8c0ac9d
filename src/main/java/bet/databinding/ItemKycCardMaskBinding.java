/*
 * Binds the card-mask item layout, a LinearLayout holding one TextView that callers fill through
 * tvMask. inflate builds the view tree and passes it to bind, which requires that single child.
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

public final class ItemKycCardMaskBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvMask;

    private ItemKycCardMaskBinding(LinearLayout rootView, TextView tvMask) {
        this.rootView = rootView;
        this.tvMask = tvMask;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemKycCardMaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemKycCardMaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams from parent,
        // while addView below attaches it only on request.
        View root = inflater.inflate(R.layout.item_kyc_card_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemKycCardMaskBinding bind(View rootView) {
        // With just one required child there is no running id: a missing tvMask is reported
        // directly by its resource name, in package:id/name form.
        TextView tvMask = ViewBindings.findChildViewById(rootView, R.id.tvMask);
        if (tvMask == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvMask);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
        return new ItemKycCardMaskBinding((LinearLayout) rootView, tvMask);
    }
}
