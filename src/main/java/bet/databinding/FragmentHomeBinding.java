/*
 * Maps the views of the fragment_home layout onto typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which resolves every
 * required id, wraps each included sub-layout in its own binding object and passes the results to
 * the private constructor. Any id that cannot be found stops the process with a
 * NullPointerException naming that resource, so an instance exists only when the whole view tree
 * matched. The object holds no state beyond these references, which never change after
 * construction.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.casino.databinding.LayoutGameCollectionsBinding;
import bet.core_ui.views.ToolBar;

/**
 * Home screen binding wrapper.
 */
public final class FragmentHomeBinding implements ViewBinding {

    /**
     * Root of the inflated tree and the value getRoot returns. bind does not look it up; it casts
     * the view it was given, so this is the same object the caller passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCasinoCollections;
    @NonNull
    public final ConstraintLayout clPopularCasinoGames;
    @NonNull
    public final ConstraintLayout clPopularMatches;
    @NonNull
    public final ConstraintLayout clRecentlyWon;
    /**
     * Declared as a LinearLayout, unlike the ConstraintLayout fields around it, so layout params
     * and casts on it must use LinearLayout types.
     */
    @NonNull
    public final LinearLayout clSportCasinoTabs;
    @NonNull
    public final ConstraintLayout clTopTournaments;
    /**
     * A nested binding for an included layout rather than a plain view. Its own fields reach the
     * views inside the include, and its bind had already checked those views before this object
     * was built.
     */
    @NonNull
    public final ViewHomeSportBlockBinding inclBetsBlocks;
    @NonNull
    public final ViewHomeCasinoBlockBinding inclCasinoBlocks;
    @NonNull
    public final LayoutGameCollectionsBinding layoutGameCollections;
    @NonNull
    public final NestedScrollView nsContent;
    /**
     * Holds a LayoutShimerHomeBinding, not a progress widget, so showing or hiding it means acting
     * on that binding's root view.
     */
    @NonNull
    public final LayoutShimerHomeBinding progressBar;
    @NonNull
    public final RecyclerView rvBanners;
    @NonNull
    public final RecyclerView rvPopularCasinoGames;
    @NonNull
    public final ToolBar toolBar;
    /**
     * The three tournament fields share one binding type, and each wraps a different included view
     * found by its own id, so the same code can fill any of them.
     */
    @NonNull
    public final ItemTopTournamentBinding topTournamentItemFirst;
    @NonNull
    public final ItemTopTournamentBinding topTournamentItemSecond;
    @NonNull
    public final ItemTopTournamentBinding topTournamentItemThird;
    @NonNull
    public final TextView tvPopularCasinoGamesSeeAllTitle;
    @NonNull
    public final TextView tvPopularCasinoGamesTitle;
    @NonNull
    public final TextView tvPopularMatchesSeeAllTitle;
    @NonNull
    public final TextView tvPopularMatchesTitle;
    @NonNull
    public final TextView tvTopTournamentsSeeAll;
    @NonNull
    public final TextView tvTopTournamentsTitle;
    @NonNull
    public final RecyclerView vpPopularMatches;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
     * from the moment the object exists. Arguments are positional and many share a type (six
     * ConstraintLayout-typed views counting the root, six TextViews, three RecyclerViews), so a
     * swapped argument would still compile yet wire the wrong view to a field.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout clCasinoCollections,
                                @NonNull ConstraintLayout clPopularCasinoGames,
                                @NonNull ConstraintLayout clPopularMatches,
                                @NonNull ConstraintLayout clRecentlyWon,
                                @NonNull LinearLayout clSportCasinoTabs,
                                @NonNull ConstraintLayout clTopTournaments,
                                @NonNull ViewHomeSportBlockBinding inclBetsBlocks,
                                @NonNull ViewHomeCasinoBlockBinding inclCasinoBlocks,
                                @NonNull LayoutGameCollectionsBinding layoutGameCollections,
                                @NonNull NestedScrollView nsContent,
                                @NonNull LayoutShimerHomeBinding progressBar,
                                @NonNull RecyclerView rvBanners,
                                @NonNull RecyclerView rvPopularCasinoGames,
                                @NonNull ToolBar toolBar,
                                @NonNull ItemTopTournamentBinding topTournamentItemFirst,
                                @NonNull ItemTopTournamentBinding topTournamentItemSecond,
                                @NonNull ItemTopTournamentBinding topTournamentItemThird,
                                @NonNull TextView tvPopularCasinoGamesSeeAllTitle,
                                @NonNull TextView tvPopularCasinoGamesTitle,
                                @NonNull TextView tvPopularMatchesSeeAllTitle,
                                @NonNull TextView tvPopularMatchesTitle,
                                @NonNull TextView tvTopTournamentsSeeAll,
                                @NonNull TextView tvTopTournamentsTitle,
                                @NonNull RecyclerView vpPopularMatches) {
        this.rootView = rootView;
        this.clCasinoCollections = clCasinoCollections;
        this.clPopularCasinoGames = clPopularCasinoGames;
        this.clPopularMatches = clPopularMatches;
        this.clRecentlyWon = clRecentlyWon;
        this.clSportCasinoTabs = clSportCasinoTabs;
        this.clTopTournaments = clTopTournaments;
        this.inclBetsBlocks = inclBetsBlocks;
        this.inclCasinoBlocks = inclCasinoBlocks;
        this.layoutGameCollections = layoutGameCollections;
        this.nsContent = nsContent;
        this.progressBar = progressBar;
        this.rvBanners = rvBanners;
        this.rvPopularCasinoGames = rvPopularCasinoGames;
        this.toolBar = toolBar;
        this.topTournamentItemFirst = topTournamentItemFirst;
        this.topTournamentItemSecond = topTournamentItemSecond;
        this.topTournamentItemThird = topTournamentItemThird;
        this.tvPopularCasinoGamesSeeAllTitle = tvPopularCasinoGamesSeeAllTitle;
        this.tvPopularCasinoGamesTitle = tvPopularCasinoGamesTitle;
        this.tvPopularMatchesSeeAllTitle = tvPopularMatchesSeeAllTitle;
        this.tvPopularMatchesTitle = tvPopularMatchesTitle;
        this.tvTopTournamentsSeeAll = tvTopTournamentsSeeAll;
        this.tvTopTournamentsTitle = tvTopTournamentsTitle;
        this.vpPopularMatches = vpPopularMatches;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers
     * need no cast to use layout-specific calls on the root.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root then gets no layout params from a
     * container, and adding it to a hierarchy is left to the caller.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The inflater can
        // still use parent to build layout params, but it returns the layout's own root rather
        // than parent. That matters because bind casts its argument to ConstraintLayout, and with
        // attachToRoot true it would receive parent instead.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching is done by hand after inflation. A true attachToParent requires a non-null
        // parent; with a null parent the addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first missing id, so the error names only
        // that id even if several are absent. The single id variable is reassigned before each
        // lookup so the shared throw path reports whichever id failed.
        int id = R.id.clCasinoCollections;
        // findChildViewById is generic and the result is assigned to a ConstraintLayout local. A
        // view of another class under this id therefore fails with ClassCastException at this
        // assignment, not with the missing-id error.
        ConstraintLayout clCasinoCollections = ViewBindings.findChildViewById(rootView, id);
        if (clCasinoCollections == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clPopularCasinoGames;
        ConstraintLayout clPopularCasinoGames = ViewBindings.findChildViewById(rootView, id);
        if (clPopularCasinoGames == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clPopularMatches;
        ConstraintLayout clPopularMatches = ViewBindings.findChildViewById(rootView, id);
        if (clPopularMatches == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clRecentlyWon;
        ConstraintLayout clRecentlyWon = ViewBindings.findChildViewById(rootView, id);
        if (clRecentlyWon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clSportCasinoTabs;
        LinearLayout clSportCasinoTabs = ViewBindings.findChildViewById(rootView, id);
        if (clSportCasinoTabs == null) {
            throw missingId(rootView, id);
        }

        id = R.id.clTopTournaments;
        ConstraintLayout clTopTournaments = ViewBindings.findChildViewById(rootView, id);
        if (clTopTournaments == null) {
            throw missingId(rootView, id);
        }

        // For an include, the include id finds the included layout's root, and the nested
        // binding's bind then checks the views inside it. A failure inside the include surfaces
        // from that nested bind rather than from missingId here.
        id = R.id.inclBetsBlocks;
        View inclBetsBlocksView = ViewBindings.findChildViewById(rootView, id);
        if (inclBetsBlocksView == null) {
            throw missingId(rootView, id);
        }
        ViewHomeSportBlockBinding inclBetsBlocks = ViewHomeSportBlockBinding.bind(inclBetsBlocksView);

        id = R.id.inclCasinoBlocks;
        View inclCasinoBlocksView = ViewBindings.findChildViewById(rootView, id);
        if (inclCasinoBlocksView == null) {
            throw missingId(rootView, id);
        }
        ViewHomeCasinoBlockBinding inclCasinoBlocks = ViewHomeCasinoBlockBinding.bind(inclCasinoBlocksView);

        // LayoutGameCollectionsBinding lives in a different package, yet it is resolved the same
        // way: look up the include by id, then call its static bind.
        id = R.id.layoutGameCollections;
        View layoutGameCollectionsView = ViewBindings.findChildViewById(rootView, id);
        if (layoutGameCollectionsView == null) {
            throw missingId(rootView, id);
        }
        LayoutGameCollectionsBinding layoutGameCollections = LayoutGameCollectionsBinding.bind(layoutGameCollectionsView);

        id = R.id.nsContent;
        NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
        if (nsContent == null) {
            throw missingId(rootView, id);
        }

        // The progressBar id points at an included layout that LayoutShimerHomeBinding wraps, so
        // it follows the include path rather than the plain-widget path.
        id = R.id.progressBar;
        View progressBarView = ViewBindings.findChildViewById(rootView, id);
        if (progressBarView == null) {
            throw missingId(rootView, id);
        }
        LayoutShimerHomeBinding progressBar = LayoutShimerHomeBinding.bind(progressBarView);

        id = R.id.rvBanners;
        RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
        if (rvBanners == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rvPopularCasinoGames;
        RecyclerView rvPopularCasinoGames = ViewBindings.findChildViewById(rootView, id);
        if (rvPopularCasinoGames == null) {
            throw missingId(rootView, id);
        }

        id = R.id.toolBar;
        ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
        if (toolBar == null) {
            throw missingId(rootView, id);
        }

        // Each tournament item is found by its own id, so the three ItemTopTournamentBinding
        // objects wrap three distinct views even though they share a class.
        id = R.id.topTournamentItemFirst;
        View topTournamentItemFirstView = ViewBindings.findChildViewById(rootView, id);
        if (topTournamentItemFirstView == null) {
            throw missingId(rootView, id);
        }
        ItemTopTournamentBinding topTournamentItemFirst = ItemTopTournamentBinding.bind(topTournamentItemFirstView);

        id = R.id.topTournamentItemSecond;
        View topTournamentItemSecondView = ViewBindings.findChildViewById(rootView, id);
        if (topTournamentItemSecondView == null) {
            throw missingId(rootView, id);
        }
        ItemTopTournamentBinding topTournamentItemSecond = ItemTopTournamentBinding.bind(topTournamentItemSecondView);

        id = R.id.topTournamentItemThird;
        View topTournamentItemThirdView = ViewBindings.findChildViewById(rootView, id);
        if (topTournamentItemThirdView == null) {
            throw missingId(rootView, id);
        }
        ItemTopTournamentBinding topTournamentItemThird = ItemTopTournamentBinding.bind(topTournamentItemThirdView);

        id = R.id.tvPopularCasinoGamesSeeAllTitle;
        TextView tvPopularCasinoGamesSeeAllTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPopularCasinoGamesSeeAllTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvPopularCasinoGamesTitle;
        TextView tvPopularCasinoGamesTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPopularCasinoGamesTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvPopularMatchesSeeAllTitle;
        TextView tvPopularMatchesSeeAllTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPopularMatchesSeeAllTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvPopularMatchesTitle;
        TextView tvPopularMatchesTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPopularMatchesTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvTopTournamentsSeeAll;
        TextView tvTopTournamentsSeeAll = ViewBindings.findChildViewById(rootView, id);
        if (tvTopTournamentsSeeAll == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvTopTournamentsTitle;
        TextView tvTopTournamentsTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTopTournamentsTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.vpPopularMatches;
        RecyclerView vpPopularMatches = ViewBindings.findChildViewById(rootView, id);
        if (vpPopularMatches == null) {
            throw missingId(rootView, id);
        }

        // The cast assumes the layout's root element is a ConstraintLayout. A root of another type
        // fails here with ClassCastException, and only after every lookup above has already
        // succeeded.
        return new FragmentHomeBinding((ConstraintLayout) rootView,
                clCasinoCollections,
                clPopularCasinoGames,
                clPopularMatches,
                clRecentlyWon,
                clSportCasinoTabs,
                clTopTournaments,
                inclBetsBlocks,
                inclCasinoBlocks,
                layoutGameCollections,
                nsContent,
                progressBar,
                rvBanners,
                rvPopularCasinoGames,
                toolBar,
                topTournamentItemFirst,
                topTournamentItemSecond,
                topTournamentItemThird,
                tvPopularCasinoGamesSeeAllTitle,
                tvPopularCasinoGamesTitle,
                tvPopularMatchesSeeAllTitle,
                tvPopularMatchesTitle,
                tvTopTournamentsSeeAll,
                tvTopTournamentsTitle,
                vpPopularMatches);
    }

    /**
     * Builds the exception rather than throwing it, so each call site can write throw
     * missingId(...) and the compiler treats the branch as ending. getResourceName turns the
     * numeric id into its full resource name for the message; an id unknown to these resources
     * makes it throw Resources.NotFoundException instead.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
