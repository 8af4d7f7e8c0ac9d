/*
 * Holds references to a freebet row laid out in a LinearLayout: an icon, a SwitchMaterial toggle
 * and a title text. Inflation and binding meet in bind. It checks the icon, the switch and the
 * title in that order and builds the object only when all three are present. Otherwise it throws,
 * naming the first absent view.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the switchable applicable freebet row.
 */
public final class ItemAppliableFreeBetBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final LinearLayout rootView;

    /* The ivFreebetIcon*/
    @NonNull
    public final ImageView ivFreebetIcon;
    /* The switchEnabled*/
    @NonNull
    public final SwitchMaterial switchEnabled;
    /* The tvFreebetTitle*/
    @NonNull
    public final TextView tvFreebetTitle;

    private ItemAppliableFreeBetBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFreebetIcon, @NonNull SwitchMaterial switchEnabled,
            @NonNull TextView tvFreebetTitle) {
        this.rootView = rootView;
        this.ivFreebetIcon = ivFreebetIcon;
        this.switchEnabled = switchEnabled;
        this.tvFreebetTitle = tvFreebetTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @return The binding
     */
    @NonNull
    public static ItemAppliableFreeBetBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemAppliableFreeBetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so bind receives the same root
        // whether or not attaching was requested.
        View root = inflater.inflate(R.layout.item_appliable_free_bet, parent, false);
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
    public static ItemAppliableFreeBetBinding bind(@NonNull View rootView) {
        int id;
        // Example: a layout lacking only the switch leaves id equal to R.id.switchEnabled at the
        // break, so the title is never looked up and the exception names switchEnabled.
        missingId: {
            id = R.id.ivFreebetIcon;
            ImageView ivFreebetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFreebetIcon == null) {
                break missingId;
            }

            id = R.id.switchEnabled;
            // The result is typed by assignment, so a view with this id that is not a
            // SwitchMaterial fails with ClassCastException rather than with the missing-view
            // error.
            SwitchMaterial switchEnabled = ViewBindings.findChildViewById(rootView, id);
            if (switchEnabled == null) {
                break missingId;
            }

            id = R.id.tvFreebetTitle;
            TextView tvFreebetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFreebetTitle == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new ItemAppliableFreeBetBinding((LinearLayout) rootView, ivFreebetIcon,
                    switchEnabled, tvFreebetTitle);
        }
        // This line is reached only through a break, so id always names a lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
