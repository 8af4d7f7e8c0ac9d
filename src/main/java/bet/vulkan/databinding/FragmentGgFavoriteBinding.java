/*
 * Binds the fragment_gg_favorite layout, whose root is a MotionLayoutSwipeRefresh, to typed
 * references for its required views and its included shimmer layout. inflate inflates the layout
 * and passes the root to bind; a view that is already inflated can also be given to bind directly.
 * bind resolves each id in order and stops at the first missing one with a NullPointerException
 * naming it. Otherwise it calls the private constructor with every view found. The root appears
 * twice, as the value getRoot returns and as the public parentMotion field, and both are the same
 * object.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.views.MotionLayoutSwipeRefresh;
import bet.core_ui.views.ToolBar;
import bet.vulkan.R;
import bet.vulkan.ui.customviews.SlidingRecyclerView;

public final class FragmentGgFavoriteBinding implements ViewBinding {
    /**
     * Same object as parentMotion; getRoot exposes it through the ViewBinding interface.
     */
    @NonNull
    private final MotionLayoutSwipeRefresh rootView;

    /**
     * A ConstraintLayout helper view; bind still requires it under its id like any other child, so
     * its absence fails the whole binding.
     */
    @NonNull
    public final Flow eventTypeFlow;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final RelativeLayout parentActions;

    /**
     * Holds the root itself, not a child. In bind it is taken from rootView by a cast rather than
     * by an id lookup.
     */
    @NonNull
    public final MotionLayoutSwipeRefresh parentMotion;

    @NonNull
    public final RelativeLayout parentOutriders;

    @NonNull
    public final RelativeLayout parentResults;

    @NonNull
    public final LinearLayout previewParent;

    /**
     * Nested binding for the included progress layout; LayoutShimerFavoriteBinding.bind checks
     * that layout's children.
     */
    @NonNull
    public final LayoutShimerFavoriteBinding progress;

    @NonNull
    public final RecyclerView rvFragmentBanners;

    @NonNull
    public final RecyclerView rvTopSport;

    /**
     * Must be a SlidingRecyclerView. A view of another class under this id makes bind throw
     * ClassCastException at the assignment.
     */
    @NonNull
    public final SlidingRecyclerView swipeList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ToolBar toolBar;

    @NonNull
    public final TextView tvActions;

    @NonNull
    public final TextView tvActionsCount;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNoFavorite;

    @NonNull
    public final TextView tvOutriders;

    @NonNull
    public final TextView tvOutridersCount;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvResultCount;

    @NonNull
    public final TextView tvTop;

    /**
     * Private; every argument has already passed bind's null checks.
     */
    private FragmentGgFavoriteBinding(@NonNull MotionLayoutSwipeRefresh rootView,
            @NonNull Flow eventTypeFlow, @NonNull AppCompatImageView ivStar,
            @NonNull RelativeLayout parentActions, @NonNull MotionLayoutSwipeRefresh parentMotion,
            @NonNull RelativeLayout parentOutriders, @NonNull RelativeLayout parentResults,
            @NonNull LinearLayout previewParent, @NonNull LayoutShimerFavoriteBinding progress,
            @NonNull RecyclerView rvFragmentBanners, @NonNull RecyclerView rvTopSport,
            @NonNull SlidingRecyclerView swipeList, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ToolBar toolBar, @NonNull TextView tvActions, @NonNull TextView tvActionsCount,
            @NonNull TextView tvMessage, @NonNull TextView tvNoFavorite,
            @NonNull TextView tvOutriders, @NonNull TextView tvOutridersCount,
            @NonNull TextView tvResult, @NonNull TextView tvResultCount, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.eventTypeFlow = eventTypeFlow;
        this.ivStar = ivStar;
        this.parentActions = parentActions;
        this.parentMotion = parentMotion;
        this.parentOutriders = parentOutriders;
        this.parentResults = parentResults;
        this.previewParent = previewParent;
        this.progress = progress;
        this.rvFragmentBanners = rvFragmentBanners;
        this.rvTopSport = rvTopSport;
        this.swipeList = swipeList;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
        this.tvActions = tvActions;
        this.tvActionsCount = tvActionsCount;
        this.tvMessage = tvMessage;
        this.tvNoFavorite = tvNoFavorite;
        this.tvOutriders = tvOutriders;
        this.tvOutridersCount = tvOutridersCount;
        this.tvResult = tvResult;
        this.tvResultCount = tvResultCount;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public MotionLayoutSwipeRefresh getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root is not attached and gets no LayoutParams
     * from inflation.
     */
    @NonNull
    public static FragmentGgFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the returned view is always the layout root
     * that bind needs. Attaching happens afterwards with addView, which requires a non-null parent
     * whenever attachToParent is true.
     */
    @NonNull
    public static FragmentGgFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gg_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Treats rootView as this layout's MotionLayoutSwipeRefresh root and resolves each child id in
     * the listed order, setting id before each lookup. With tvActions and tvTop both missing, the
     * message names tvActions because it is checked first.
     */
    @NonNull
    public static FragmentGgFavoriteBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            id = R.id.eventTypeFlow;
            Flow eventTypeFlow = ViewBindings.findChildViewById(rootView, id);
            if (eventTypeFlow == null) {
                break missingId;
            }

            id = R.id.ivStar;
            AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.parentActions;
            RelativeLayout parentActions = ViewBindings.findChildViewById(rootView, id);
            if (parentActions == null) {
                break missingId;
            }

            // The root is cast rather than looked up because ViewBindings.findChildViewById
            // searches only the root's children, not the root itself. The cast runs before the
            // remaining lookups, so a root of another class fails with ClassCastException even if
            // parentOutriders and later views are also missing.
            MotionLayoutSwipeRefresh parentMotion = (MotionLayoutSwipeRefresh) rootView;

            id = R.id.parentOutriders;
            RelativeLayout parentOutriders = ViewBindings.findChildViewById(rootView, id);
            if (parentOutriders == null) {
                break missingId;
            }

            id = R.id.parentResults;
            RelativeLayout parentResults = ViewBindings.findChildViewById(rootView, id);
            if (parentResults == null) {
                break missingId;
            }

            id = R.id.previewParent;
            LinearLayout previewParent = ViewBindings.findChildViewById(rootView, id);
            if (previewParent == null) {
                break missingId;
            }

            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // Binding the include checks its children at once. A view missing inside it throws
            // from LayoutShimerFavoriteBinding.bind before the ids after progress are tried.
            LayoutShimerFavoriteBinding binding_progress = LayoutShimerFavoriteBinding.bind(progress);

            id = R.id.rvFragmentBanners;
            RecyclerView rvFragmentBanners = ViewBindings.findChildViewById(rootView, id);
            if (rvFragmentBanners == null) {
                break missingId;
            }

            id = R.id.rvTopSport;
            RecyclerView rvTopSport = ViewBindings.findChildViewById(rootView, id);
            if (rvTopSport == null) {
                break missingId;
            }

            id = R.id.swipeList;
            SlidingRecyclerView swipeList = ViewBindings.findChildViewById(rootView, id);
            if (swipeList == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvActions;
            TextView tvActions = ViewBindings.findChildViewById(rootView, id);
            if (tvActions == null) {
                break missingId;
            }

            id = R.id.tvActionsCount;
            TextView tvActionsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvActionsCount == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvNoFavorite;
            TextView tvNoFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvNoFavorite == null) {
                break missingId;
            }

            id = R.id.tvOutriders;
            TextView tvOutriders = ViewBindings.findChildViewById(rootView, id);
            if (tvOutriders == null) {
                break missingId;
            }

            id = R.id.tvOutridersCount;
            TextView tvOutridersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOutridersCount == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tvResultCount;
            TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
            if (tvResultCount == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root is passed twice, once as
            // rootView and again through parentMotion, as the same object.
            return new FragmentGgFavoriteBinding((MotionLayoutSwipeRefresh) rootView, eventTypeFlow,
                    ivStar, parentActions, parentMotion, parentOutriders, parentResults,
                    previewParent, binding_progress, rvFragmentBanners, rvTopSport, swipeList,
                    swipeRefresh, toolBar, tvActions, tvActionsCount, tvMessage, tvNoFavorite,
                    tvOutriders, tvOutridersCount, tvResult, tvResultCount, tvTop);
        }
        // Converts the failed id to its resource name for the message; getResourceName throws
        // Resources.NotFoundException for an id these resources do not define.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers of either inflate or bind receive it
        // without any declared exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
