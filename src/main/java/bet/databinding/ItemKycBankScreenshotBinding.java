/*
 * Wraps the bank-screenshot item layout, whose root is a single ImageView with no child views, so
 * the binding holds only that root. Both inflate overloads route through bind, which only checks
 * for null and casts.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemKycBankScreenshotBinding implements ViewBinding {
    private final ImageView rootView;

    private ItemKycBankScreenshotBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ImageView getRoot() {
        return this.rootView;
    }

    public static ItemKycBankScreenshotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemKycBankScreenshotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_kyc_bank_screenshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemKycBankScreenshotBinding bind(View rootView) {
        // With no children to look up, a null root is the only missing-view case, and it is
        // reported by parameter name rather than by a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemKycBankScreenshotBinding((ImageView) rootView);
    }
}
