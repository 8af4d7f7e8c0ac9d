/*
 * Gives a language item direct access to its flag image, its selection marker image and its
 * language name text under a ConstraintLayout root. Callers either inflate a fresh item or bind an
 * existing root. Both paths end in bind, which resolves the three views once, so later updates
 * need no id lookups.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binds the application language picker item.
 */
public final class ItemAppLanguageBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final ConstraintLayout rootView;

    /* The ivFlag*/
    @NonNull
    public final AppCompatImageView ivFlag;
    /* The ivSelect*/
    @NonNull
    public final AppCompatImageView ivSelect;
    /* The tvLanguageName*/
    @NonNull
    public final TextView tvLanguageName;

    private ItemAppLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivSelect,
            @NonNull TextView tvLanguageName) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivSelect = ivSelect;
        this.tvLanguageName = tvLanguageName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflate.
     *
     * @param inflater The inflater
     * @return The binding
     */
    @NonNull
    public static ItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is supplied, the inflater builds LayoutParams from it, but the view is
        // added only when attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.item_app_language, parent, false);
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
    public static ItemAppLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order flag, select, name; a null from any one breaks out here with id
        // left on that view's id, and the later lookups are skipped.
        missingId: {
            id = R.id.ivFlag;
            // findChildViewById searches the root's descendants and returns null rather than
            // throwing when the id is absent, which is what each null check relies on.
            AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvLanguageName;
            TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageName == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root is cast to ConstraintLayout,
            // so a root of another type throws ClassCastException here.
            return new ItemAppLanguageBinding((ConstraintLayout) rootView, ivFlag, ivSelect,
                    tvLanguageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
