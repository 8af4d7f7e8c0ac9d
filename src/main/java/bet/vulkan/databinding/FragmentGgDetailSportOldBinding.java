/*
 * Wraps the inflated fragment_gg_detail_sport_old layout and holds a typed reference to each of
 * its required child views and included sub-layouts. Callers either call inflate, which inflates
 * the layout and hands its root to bind, or call bind directly on a view that is already inflated.
 * bind looks up every id in a fixed order and wraps each included layout in its own binding. Only
 * when all are found does it build the instance through the private constructor, so a returned
 * object never holds a null reference. A missing view ends the lookup with a NullPointerException
 * naming the first absent id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.databinding.LayoutShimmerDetailBinding;
import bet.core_ui.views.MotionLayoutSwipeRefresh;
import bet.R;
import bet.ui.customviews.SlidingRecyclerView;
import bet.ui.customviews.StreamView;

import com.google.android.material.button.MaterialButton;
import bet.databinding.ViewMatchDetailCollapseBinding;
import bet.databinding.ViewMatchDetailCollapseLiveBinding;
import bet.databinding.ViewMatchDetailExpandBinding;

public final class FragmentGgDetailSportOldBinding implements ViewBinding {
    /**
     * Layout root that getRoot returns. It is private, so callers reach it only through the
     * ViewBinding interface method; it is the same object that was passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnReload;

    @NonNull
    public final FrameLayout frameBackground;

    @NonNull
    public final AppCompatImageView ivBackArrow;

    @NonNull
    public final AppCompatImageView ivBetRadar;

    @NonNull
    public final AppCompatImageView ivFavorite;

    @NonNull
    public final AppCompatImageView ivStream;

    @NonNull
    public final AppCompatImageView ivTournamentLogo;

    @NonNull
    public final LinearLayout llError;

    /**
     * A binding of the included shimmer layout rather than a raw view. Its own children are
     * resolved by LayoutShimmerDetailBinding.bind while this binding is being built.
     */
    @NonNull
    public final LayoutShimmerDetailBinding matchLoading;

    @NonNull
    public final MotionLayoutSwipeRefresh motionParent;

    /**
     * parentCollapseCof, parentCollapseNoLive and parentExpandCof are nested bindings in the same
     * way, each created from the view found under its id in bind.
     */
    @NonNull
    public final ViewMatchDetailCollapseLiveBinding parentCollapseCof;

    @NonNull
    public final ViewMatchDetailCollapseBinding parentCollapseNoLive;

    @NonNull
    public final ViewMatchDetailExpandBinding parentExpandCof;

    /**
     * Typed as SlidingRecyclerView, so the view under this id must be that class or a subclass. A
     * view of another class makes bind throw ClassCastException at the assignment, because the
     * library lookup casts unchecked.
     */
    @NonNull
    public final SlidingRecyclerView rvMarkets;

    @NonNull
    public final RecyclerView rvMarketsFilter;

    @NonNull
    public final StreamView stream;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tournamentName;

    @NonNull
    public final ConstraintLayout tournamentsDetail;

    @NonNull
    public final TextView tvEndMessage;

    @NonNull
    public final TextView tvErrorText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentGgDetailSportOldBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnReload, @NonNull FrameLayout frameBackground,
            @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivBetRadar,
            @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivStream,
            @NonNull AppCompatImageView ivTournamentLogo, @NonNull LinearLayout llError,
            @NonNull LayoutShimmerDetailBinding matchLoading,
            @NonNull MotionLayoutSwipeRefresh motionParent,
            @NonNull ViewMatchDetailCollapseLiveBinding parentCollapseCof,
            @NonNull ViewMatchDetailCollapseBinding parentCollapseNoLive,
            @NonNull ViewMatchDetailExpandBinding parentExpandCof,
            @NonNull SlidingRecyclerView rvMarkets, @NonNull RecyclerView rvMarketsFilter,
            @NonNull StreamView stream, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView tournamentName, @NonNull ConstraintLayout tournamentsDetail,
            @NonNull TextView tvEndMessage, @NonNull TextView tvErrorText,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.frameBackground = frameBackground;
        this.ivBackArrow = ivBackArrow;
        this.ivBetRadar = ivBetRadar;
        this.ivFavorite = ivFavorite;
        this.ivStream = ivStream;
        this.ivTournamentLogo = ivTournamentLogo;
        this.llError = llError;
        this.matchLoading = matchLoading;
        this.motionParent = motionParent;
        this.parentCollapseCof = parentCollapseCof;
        this.parentCollapseNoLive = parentCollapseNoLive;
        this.parentExpandCof = parentExpandCof;
        this.rvMarkets = rvMarkets;
        this.rvMarketsFilter = rvMarketsFilter;
        this.stream = stream;
        this.swipeRefresh = swipeRefresh;
        this.tournamentName = tournamentName;
        this.tournamentsDetail = tournamentsDetail;
        this.tvEndMessage = tvEndMessage;
        this.tvErrorText = tvErrorText;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the FrameLayout that bind received, which is the top view of the inflated layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching. Without a parent,
     * inflation sets no LayoutParams on the root, so its layout_ attributes take effect only once
     * it is added somewhere.
     */
    @NonNull
    public static FragmentGgDetailSportOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so it returns the layout's own root
     * rather than the parent, and bind needs that root. When a parent is given, the inflater still
     * builds the root's LayoutParams from it.
     */
    @NonNull
    public static FragmentGgDetailSportOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gg_detail_sport_old, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true needs a non-null
        // parent; a null parent here throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required view beneath rootView, which must be this layout's FrameLayout root.
     * Because id is set before each lookup, the order of the checks decides which id is reported
     * when several views are missing. For example, with both ivFavorite and tvTitle absent, the
     * message names ivFavorite.
     */
    @NonNull
    public static FragmentGgDetailSportOldBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            id = R.id.btnReload;
            MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.frameBackground;
            FrameLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
            if (frameBackground == null) {
                break missingId;
            }

            id = R.id.ivBackArrow;
            AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = R.id.ivBetRadar;
            AppCompatImageView ivBetRadar = ViewBindings.findChildViewById(rootView, id);
            if (ivBetRadar == null) {
                break missingId;
            }

            id = R.id.ivFavorite;
            AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.ivStream;
            AppCompatImageView ivStream = ViewBindings.findChildViewById(rootView, id);
            if (ivStream == null) {
                break missingId;
            }

            id = R.id.ivTournamentLogo;
            AppCompatImageView ivTournamentLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTournamentLogo == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.matchLoading;
            View matchLoading = ViewBindings.findChildViewById(rootView, id);
            if (matchLoading == null) {
                break missingId;
            }
            // The include is found as a plain View and then bound. LayoutShimmerDetailBinding.bind
            // checks that layout's own children and can throw for a view missing there before any
            // later id in this method is checked.
            LayoutShimmerDetailBinding binding_matchLoading = LayoutShimmerDetailBinding.bind(matchLoading);

            id = R.id.motionParent;
            MotionLayoutSwipeRefresh motionParent = ViewBindings.findChildViewById(rootView, id);
            if (motionParent == null) {
                break missingId;
            }

            id = R.id.parentCollapseCof;
            View parentCollapseCof = ViewBindings.findChildViewById(rootView, id);
            if (parentCollapseCof == null) {
                break missingId;
            }
            // Same pattern as matchLoading: the view is found as a plain View, then wrapped in its
            // own layout's binding, which validates its children immediately.
            ViewMatchDetailCollapseLiveBinding binding_parentCollapseCof = ViewMatchDetailCollapseLiveBinding.bind(parentCollapseCof);

            id = R.id.parentCollapseNoLive;
            View parentCollapseNoLive = ViewBindings.findChildViewById(rootView, id);
            if (parentCollapseNoLive == null) {
                break missingId;
            }
            ViewMatchDetailCollapseBinding binding_parentCollapseNoLive = ViewMatchDetailCollapseBinding.bind(parentCollapseNoLive);

            id = R.id.parentExpandCof;
            View parentExpandCof = ViewBindings.findChildViewById(rootView, id);
            if (parentExpandCof == null) {
                break missingId;
            }
            ViewMatchDetailExpandBinding binding_parentExpandCof = ViewMatchDetailExpandBinding.bind(parentExpandCof);

            id = R.id.rvMarkets;
            SlidingRecyclerView rvMarkets = ViewBindings.findChildViewById(rootView, id);
            if (rvMarkets == null) {
                break missingId;
            }

            id = R.id.rvMarketsFilter;
            RecyclerView rvMarketsFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvMarketsFilter == null) {
                break missingId;
            }

            id = R.id.stream;
            StreamView stream = ViewBindings.findChildViewById(rootView, id);
            if (stream == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tournamentName;
            TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
            if (tournamentName == null) {
                break missingId;
            }

            id = R.id.tournamentsDetail;
            ConstraintLayout tournamentsDetail = ViewBindings.findChildViewById(rootView, id);
            if (tournamentsDetail == null) {
                break missingId;
            }

            id = R.id.tvEndMessage;
            TextView tvEndMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEndMessage == null) {
                break missingId;
            }

            id = R.id.tvErrorText;
            TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast to FrameLayout happens here,
            // after all lookups, so a root of another class throws ClassCastException only once
            // every child has been found.
            return new FragmentGgDetailSportOldBinding((FrameLayout) rootView, btnReload,
                    frameBackground, ivBackArrow, ivBetRadar, ivFavorite, ivStream,
                    ivTournamentLogo, llError, binding_matchLoading, motionParent,
                    binding_parentCollapseCof, binding_parentCollapseNoLive,
                    binding_parentExpandCof, rvMarkets, rvMarketsFilter, stream, swipeRefresh,
                    tournamentName, tournamentsDetail, tvEndMessage, tvErrorText, tvTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not define the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces from both inflate and bind, since inflate always ends in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
