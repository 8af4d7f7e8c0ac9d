/*
 * Holds typed references to the web link layout: its root ConstraintLayout, the included
 * preloader's binding, the link WebView and a SwipeRefreshLayout. The inflate overloads inflate
 * the layout, optionally attach it, and pass the root to bind. bind resolves the three children in
 * a fixed order and throws on the first one it cannot find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binds the web link WebView fragment.
 */
public final class FragmentWeblinkBinding implements ViewBinding {
    /* The rootView*/
    @NonNull
    private final ConstraintLayout rootView;

    /* The lPreloader*/
    @NonNull
    public final LayoutPreloaderBinding lPreloader;
    /* The linkWebView*/
    @NonNull
    public final WebView linkWebView;
    /* The swipeRefreshLayout*/
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentWeblinkBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutPreloaderBinding lPreloader, @NonNull WebView linkWebView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.lPreloader = lPreloader;
        this.linkWebView = linkWebView;
        this.swipeRefreshLayout = swipeRefreshLayout;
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
    public static FragmentWeblinkBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentWeblinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply LayoutParams without adding
        // the view; the manual addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.fragment_weblink, parent, false);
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
    public static FragmentWeblinkBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. For example, if lPreloader and linkWebView are found but
        // swipeRefreshLayout is not, id equals R.id.swipeRefreshLayout when the block is left, and
        // that name goes into the message.
        missingId: {
            View lPreloader;
            id = R.id.lPreloader;
            lPreloader = ViewBindings.findChildViewById(rootView, id);
            if (lPreloader == null) {
                break missingId;
            }
            // The preloader include is wrapped in its own binding before the remaining lookups, so
            // an exception from inside it surfaces ahead of a missing WebView or refresh layout.
            LayoutPreloaderBinding lPreloaderBinding = LayoutPreloaderBinding.bind(lPreloader);

            id = R.id.linkWebView;
            WebView linkWebView = ViewBindings.findChildViewById(rootView, id);
            if (linkWebView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentWeblinkBinding((ConstraintLayout) rootView, lPreloaderBinding,
                    linkWebView, swipeRefreshLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable; the NullPointerException then reaches whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
