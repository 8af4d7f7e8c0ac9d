/*
 * Binds the tournaments screen layout R.layout.fragment_gg_tournaments to typed view references.
 * inflate creates the view tree, bind finds each required descendant by id, and the private
 * constructor keeps them in final public fields. The root is a plain FrameLayout; the
 * MotionLayoutSwipeRefresh is a child found by id and exposed as motionParent. The placeholder
 * under R.id.tournamentLoading is wrapped in LayoutShimmerTournamentBinding from
 * bet.core_ui.databinding. Binding is all or nothing: the first absent id throws a
 * NullPointerException that names it.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.databinding.LayoutShimmerTournamentBinding;
import bet.core_ui.views.MotionLayoutSwipeRefresh;
import bet.ui.customviews.SlidingRecyclerView;

/**
 * The constructor is private, so bind is the single way to obtain an instance. All view references
 * are final and fixed for the life of the binding.
 */
public final class FragmentGgTournamentsBinding implements ViewBinding {
    /**
     * This is the FrameLayout returned by getRoot. Because bind casts the inflated root to this
     * type, a layout with a different root type cannot be bound.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnOpenMain;

    @NonNull
    public final Flow flowDetailTournament;

    @NonNull
    public final Flow flowNotEvent;

    @NonNull
    public final FrameLayout frameBackground;

    @NonNull
    public final AppCompatImageView ivBackArrow;

    @NonNull
    public final AppCompatImageView ivSportLogo;

    @NonNull
    public final ImageView ivTourLogo;

    /**
     * Found by id below the FrameLayout root, so it is a different object from the value getRoot
     * returns.
     */
    @NonNull
    public final MotionLayoutSwipeRefresh motionParent;

    /**
     * Looked up by R.id.price_pool_container. The layout spells this id in snake_case even though
     * the field is camelCase, so a search of the layout must use the snake_case name.
     */
    @NonNull
    public final LinearLayout pricePoolContainer;

    @NonNull
    public final SlidingRecyclerView rvMatchesList;

    /**
     * Under this name the field is a SwipeRefreshLayout; the list of matches itself is
     * rvMatchesList.
     */
    @NonNull
    public final SwipeRefreshLayout swipeList;

    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View toolBarBackground;

    @NonNull
    public final Flow topFlow;

    /**
     * A binding over the included view with id tournamentLoading. Its inner views are reached
     * through this object rather than through a raw View.
     */
    @NonNull
    public final LayoutShimmerTournamentBinding tournamentLoading;

    @NonNull
    public final TextView tournamentMessage;

    @NonNull
    public final TextView tournamentPricePoolValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTournamentDate;

    @NonNull
    public final TextView tvTournamentName;

    @NonNull
    public final TextView tvTournamentPricePool;

    /**
     * The parameter order mirrors the return call in bind. With six TextView and three Flow
     * parameters, arguments of the same type could be swapped and still compile, silently crossing
     * the fields. Keep both lists in step when adding or removing a view.
     */
    private FragmentGgTournamentsBinding(@NonNull FrameLayout rootView, @NonNull Button btnOpenMain,
            @NonNull Flow flowDetailTournament, @NonNull Flow flowNotEvent,
            @NonNull FrameLayout frameBackground, @NonNull AppCompatImageView ivBackArrow,
            @NonNull AppCompatImageView ivSportLogo, @NonNull ImageView ivTourLogo,
            @NonNull MotionLayoutSwipeRefresh motionParent,
            @NonNull LinearLayout pricePoolContainer,
            @NonNull SlidingRecyclerView rvMatchesList, @NonNull SwipeRefreshLayout swipeList,
            @NonNull View toolBarBackground, @NonNull Flow topFlow,
            @NonNull LayoutShimmerTournamentBinding tournamentLoading,
            @NonNull TextView tournamentMessage, @NonNull TextView tournamentPricePoolValue,
            @NonNull TextView tvTitle, @NonNull TextView tvTournamentDate,
            @NonNull TextView tvTournamentName, @NonNull TextView tvTournamentPricePool) {
        this.rootView = rootView;
        this.btnOpenMain = btnOpenMain;
        this.flowDetailTournament = flowDetailTournament;
        this.flowNotEvent = flowNotEvent;
        this.frameBackground = frameBackground;
        this.ivBackArrow = ivBackArrow;
        this.ivSportLogo = ivSportLogo;
        this.ivTourLogo = ivTourLogo;
        this.motionParent = motionParent;
        this.pricePoolContainer = pricePoolContainer;
        this.rvMatchesList = rvMatchesList;
        this.swipeList = swipeList;
        this.toolBarBackground = toolBarBackground;
        this.topFlow = topFlow;
        this.tournamentLoading = tournamentLoading;
        this.tournamentMessage = tournamentMessage;
        this.tournamentPricePoolValue = tournamentPricePoolValue;
        this.tvTitle = tvTitle;
        this.tvTournamentDate = tvTournamentDate;
        this.tvTournamentName = tvTournamentName;
        this.tvTournamentPricePool = tvTournamentPricePool;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout params cannot be taken from a container. Prefer the
     * three-argument form when the target ViewGroup is known.
     */
    @NonNull
    public static FragmentGgTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGgTournamentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root params suited to that container.
        // The inflater then returns the layout root itself, which is what bind needs, rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_gg_tournaments, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each id in a fixed order and stops at the first miss. A
     * layout missing several views therefore reports only the earliest one in this sequence. For
     * example, with both btnOpenMain and tvTitle absent, the error names btnOpenMain.
     */
    @NonNull
    public static FragmentGgTournamentsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id kept for the error.
        int id;
        missingId: {
            id = R.id.btnOpenMain;
            Button btnOpenMain = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenMain == null) {
                break missingId;
            }

            id = R.id.flowDetailTournament;
            Flow flowDetailTournament = ViewBindings.findChildViewById(rootView, id);
            if (flowDetailTournament == null) {
                break missingId;
            }

            id = R.id.flowNotEvent;
            Flow flowNotEvent = ViewBindings.findChildViewById(rootView, id);
            if (flowNotEvent == null) {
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

            id = R.id.ivSportLogo;
            AppCompatImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSportLogo == null) {
                break missingId;
            }

            id = R.id.ivTourLogo;
            ImageView ivTourLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTourLogo == null) {
                break missingId;
            }

            id = R.id.motionParent;
            MotionLayoutSwipeRefresh motionParent = ViewBindings.findChildViewById(rootView, id);
            if (motionParent == null) {
                break missingId;
            }

            // This id uses the layout's snake_case spelling, while the local variable and the
            // field use pricePoolContainer.
            id = R.id.price_pool_container;
            LinearLayout pricePoolContainer = ViewBindings.findChildViewById(rootView, id);
            if (pricePoolContainer == null) {
                break missingId;
            }

            id = R.id.rvMatchesList;
            SlidingRecyclerView rvMatchesList = ViewBindings.findChildViewById(rootView, id);
            if (rvMatchesList == null) {
                break missingId;
            }

            id = R.id.swipeList;
            SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
            if (swipeList == null) {
                break missingId;
            }

            id = R.id.toolBarBackground;
            View toolBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBackground == null) {
                break missingId;
            }

            id = R.id.topFlow;
            Flow topFlow = ViewBindings.findChildViewById(rootView, id);
            if (topFlow == null) {
                break missingId;
            }

            id = R.id.tournamentLoading;
            // Kept as a plain View at first, because only its presence is checked before it is
            // wrapped below.
            View tournamentLoading = ViewBindings.findChildViewById(rootView, id);
            if (tournamentLoading == null) {
                break missingId;
            }
            // The wrapper from LayoutShimmerTournamentBinding.bind, not the raw view, is passed to
            // the constructor as tournamentLoading.
            LayoutShimmerTournamentBinding binding_tournamentLoading = LayoutShimmerTournamentBinding.bind(tournamentLoading);

            id = R.id.tournamentMessage;
            TextView tournamentMessage = ViewBindings.findChildViewById(rootView, id);
            if (tournamentMessage == null) {
                break missingId;
            }

            id = R.id.tournamentPricePoolValue;
            TextView tournamentPricePoolValue = ViewBindings.findChildViewById(rootView, id);
            if (tournamentPricePoolValue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTournamentDate;
            TextView tvTournamentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTournamentDate == null) {
                break missingId;
            }

            id = R.id.tvTournamentName;
            TextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
            if (tvTournamentName == null) {
                break missingId;
            }

            id = R.id.tvTournamentPricePool;
            TextView tvTournamentPricePool = ViewBindings.findChildViewById(rootView, id);
            if (tvTournamentPricePool == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after every lookup has succeeded. A root of
            // another type therefore fails here with a ClassCastException instead of the
            // missing-view error.
            return new FragmentGgTournamentsBinding((FrameLayout) rootView, btnOpenMain,
                    flowDetailTournament, flowNotEvent, frameBackground, ivBackArrow, ivSportLogo,
                    ivTourLogo, motionParent, pricePoolContainer, rvMatchesList, swipeList,
                    toolBarBackground, topFlow, binding_tournamentLoading, tournamentMessage,
                    tournamentPricePoolValue, tvTitle, tvTournamentDate, tvTournamentName,
                    tvTournamentPricePool);
        }
        // The id left from the failed step is turned into a full name of the form
        // package:id/entry. For example, a missing tvTournamentDate gives a message ending in
        // :id/tvTournamentDate.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception here guarantees that no binding with an unset field is ever
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
