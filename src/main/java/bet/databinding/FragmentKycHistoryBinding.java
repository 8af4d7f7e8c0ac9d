/*
 * Binds the fragment_kyc_history layout, whose root is a SwipeRefreshLayout holding a RecyclerView
 * and an included layout wrapped by LayoutKycEmptyHistoryBinding. Both inflate methods end in
 * bind, which looks up the include and then the list, throwing a NullPointerException that names
 * the first missing id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * View binding wrapper for the KYC history screen.
 */
public final class FragmentKycHistoryBinding implements ViewBinding {

    /**
     * Typed as SwipeRefreshLayout, so getRoot exposes refresh controls without a cast. bind casts
     * the passed view, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LayoutKycEmptyHistoryBinding inclEmptyHistory;
    @NonNull
    public final RecyclerView rvHistoryFiles;

    private FragmentKycHistoryBinding(@NonNull SwipeRefreshLayout rootView,
                                      @NonNull LayoutKycEmptyHistoryBinding inclEmptyHistory,
                                      @NonNull RecyclerView rvHistoryFiles) {
        this.rootView = rootView;
        this.inclEmptyHistory = inclEmptyHistory;
        this.rvHistoryFiles = rvHistoryFiles;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so root is the layout's own SwipeRefreshLayout. A true
        // attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_kyc_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycHistoryBinding bind(@NonNull View rootView) {
        // The include is resolved first, and LayoutKycEmptyHistoryBinding.bind then checks the
        // views inside it, so a fault within the include is reported by that nested bind.
        int id = R.id.inclEmptyHistory;
        View inclEmptyHistoryView = ViewBindings.findChildViewById(rootView, id);
        if (inclEmptyHistoryView == null) {
            throw missingId(rootView, id);
        }
        LayoutKycEmptyHistoryBinding inclEmptyHistory = LayoutKycEmptyHistoryBinding.bind(inclEmptyHistoryView);

        id = R.id.rvHistoryFiles;
        RecyclerView rvHistoryFiles = ViewBindings.findChildViewById(rootView, id);
        if (rvHistoryFiles == null) {
            throw missingId(rootView, id);
        }

        return new FragmentKycHistoryBinding((SwipeRefreshLayout) rootView,
                inclEmptyHistory,
                rvHistoryFiles);
    }

    /**
     * Returns the exception for the caller to throw. getResourceName throws
     * Resources.NotFoundException for an id these resources do not contain.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
