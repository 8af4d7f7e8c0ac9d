/*
 * Wraps the inflated support chat layout in an object that holds direct references to its root
 * ConstraintLayout, to the included preloader's own binding and to the chat WebView. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each required child by id
 * and throws as soon as one is absent. Callers then read the public fields instead of searching
 * the view tree.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binds the support chat WebView fragment.
 */
public final class FragmentSupportChatBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final ConstraintLayout rootView;

    /* The lPreloader*/
    @NonNull
    public final LayoutPreloaderBinding lPreloader;
    /* The supportWebView*/
    @NonNull
    public final WebView supportWebView;

    private FragmentSupportChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutPreloaderBinding lPreloader, @NonNull WebView supportWebView) {
        this.rootView = rootView;
        this.lPreloader = lPreloader;
        this.supportWebView = supportWebView;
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
    public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams that match it, and false defers
        // attaching; the addView below attaches only on request, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_support_chat, parent, false);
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
    public static FragmentSupportChatBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the id just tried, so
        // the exception below names the first missing view; the preloader is checked before the
        // WebView, so if both are absent the message names lPreloader.
        missingId: {
            View lPreloader;
            id = R.id.lPreloader;
            lPreloader = ViewBindings.findChildViewById(rootView, id);
            if (lPreloader == null) {
                break missingId;
            }
            // The include's root view gets its own binding, built before the WebView lookup; any
            // exception thrown inside that bind propagates out of this method unchanged.
            LayoutPreloaderBinding lPreloaderBinding = LayoutPreloaderBinding.bind(lPreloader);

            id = R.id.supportWebView;
            WebView supportWebView = ViewBindings.findChildViewById(rootView, id);
            if (supportWebView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentSupportChatBinding((ConstraintLayout) rootView, lPreloaderBinding,
                    supportWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
