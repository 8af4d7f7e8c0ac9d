package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binds the Terms and Conditions fragment.
 */
public final class FragmentTermsAndConditionsBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final NestedScrollView rootView;

    /* The parentLinear*/
    @NonNull
    public final LinearLayout parentLinear;

    private FragmentTermsAndConditionsBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout parentLinear) {
        this.rootView = rootView;
        this.parentLinear = parentLinear;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @return The binding
     */
    @NonNull
    public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout width and height attributes do not apply until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @param parent The parent
     * @param attachToParent The attach To Parent
     * @return The binding
     */
    @NonNull
    public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to addView below, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated View root.
     *
     * @param rootView The rootView
     * @return The binding
     */
    @NonNull
    public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
        // There is only one required child, so a plain check stands in for the labeled block used
        // where there are several lookups.
        int id = R.id.parentLinear;
        LinearLayout parentLinear = ViewBindings.findChildViewById(rootView, id);
        if (parentLinear != null) {
            // Throws ClassCastException if the layout root is not a NestedScrollView.
            return new FragmentTermsAndConditionsBinding((NestedScrollView) rootView, parentLinear);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
