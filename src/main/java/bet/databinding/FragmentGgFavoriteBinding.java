/*
 * Binds the favorites screen layout R.layout.fragment_gg_favorite to typed view references.
 * inflate builds the view tree, bind walks it and looks up each required child by id, and the
 * private constructor stores what was found in final public fields. The root is itself a
 * MotionLayoutSwipeRefresh and is exposed twice, through getRoot and through parentMotion. The
 * included view under R.id.progress is wrapped in its own LayoutShimerFavoriteBinding instead of
 * being exposed as a bare view. If any child is absent, binding stops with a NullPointerException
 * that names that id, so a caller gets either a complete binding or none.
 */
package bet.databinding;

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

import bet.R;
import bet.core_ui.views.MotionLayoutSwipeRefresh;
import bet.core_ui.views.ToolBar;
import bet.ui.customviews.SlidingRecyclerView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every field is final and set once there, so a binding never changes which views it
 * points to.
 */
public final class FragmentGgFavoriteBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as parentMotion, because bind fills both from the
     * root view.
     */
    @NonNull
    private final MotionLayoutSwipeRefresh rootView;

    @NonNull
    public final Flow eventTypeFlow;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final RelativeLayout parentActions;

    /**
     * This is not a looked-up child. bind casts the root view to fill it, so it is identical to
     * rootView.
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
     * Wraps the included view with id progress. The constructor receives the
     * LayoutShimerFavoriteBinding built over that view, not the raw View.
     */
    @NonNull
    public final LayoutShimerFavoriteBinding progress;

    @NonNull
    public final RecyclerView rvTopSport;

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
     * Stores the views exactly as bind found them. The argument order must match the bind call,
     * because many parameters share a type (nine TextView and three RelativeLayout). Two swapped
     * arguments of the same type would still compile and would cross the fields without any error.
     */
    private FragmentGgFavoriteBinding(@NonNull MotionLayoutSwipeRefresh rootView,
            @NonNull Flow eventTypeFlow, @NonNull AppCompatImageView ivStar,
            @NonNull RelativeLayout parentActions, @NonNull MotionLayoutSwipeRefresh parentMotion,
            @NonNull RelativeLayout parentOutriders, @NonNull RelativeLayout parentResults,
            @NonNull LinearLayout previewParent, @NonNull LayoutShimerFavoriteBinding progress,
            @NonNull RecyclerView rvTopSport, @NonNull SlidingRecyclerView swipeList,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolBar toolBar,
            @NonNull TextView tvActions, @NonNull TextView tvActionsCount,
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
     * With no parent, the inflater has no container to derive the root's layout params from. Use
     * the three-argument form when the root will sit in a known ViewGroup.
     */
    @NonNull
    public static FragmentGgFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGgFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout params are generated for that container.
        // Attachment is kept false here and done by addView below, so the value handed to bind is
        // the inflated layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_gg_favorite, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. A null parent in that case ends in a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view among rootView's descendants in a fixed order. The first miss
     * ends the search, and later ids are not examined. rootView must be a
     * MotionLayoutSwipeRefresh, since it is cast to that type; a root of any other type gives a
     * ClassCastException once the earlier lookups succeed.
     */
    @NonNull
    public static FragmentGgFavoriteBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id kept for the error.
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

            // The motion parent is the root itself, so it is taken by a cast instead of a child
            // search. Only the three lookups above run before this cast.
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
            // Only the presence of the included view is checked here. It is then wrapped by
            // LayoutShimerFavoriteBinding.bind, and that wrapper is what the constructor receives.
            LayoutShimerFavoriteBinding binding_progress = LayoutShimerFavoriteBinding.bind(progress);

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

            // This is reached only when every lookup succeeded. The root is cast again to fill
            // rootView, and parentMotion holds the earlier cast of the same object.
            return new FragmentGgFavoriteBinding((MotionLayoutSwipeRefresh) rootView, eventTypeFlow,
                    ivStar, parentActions, parentMotion, parentOutriders, parentResults,
                    previewParent, binding_progress, rvTopSport, swipeList, swipeRefresh, toolBar,
                    tvActions, tvActionsCount, tvMessage, tvNoFavorite, tvOutriders,
                    tvOutridersCount, tvResult, tvResultCount, tvTop);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/entry. For example, if tvTop is the first missing view, the message ends in
        // :id/tvTop.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate receive a complete
        // binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
