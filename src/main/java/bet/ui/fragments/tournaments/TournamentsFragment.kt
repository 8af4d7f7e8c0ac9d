/*
 * Shows one tournament's header and its paged list of matches, backed by a view model built from
 * the tournament slug in the fragment arguments. onViewCreated attaches the adapter, wires adapter
 * callbacks and buttons to view-model actions, then collects tournamentState and haveOddsData.
 * Each Data state rebinds the match list and fills the header, while Loading, Error and
 * TournamentNotFound switch visibility between the loading view, the motion container and the
 * message. The isRefreshingNow flag is shared between the swipe listener and the state collector,
 * so a pull-to-refresh keeps the list on screen instead of the full-screen loader.
 */
package bet.ui.fragments.tournaments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import base.BaseBindingMainFragment

import bet.R
import bet.core.collectState
import bet.core.loadGlide
import bet.core.pxToDp
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core.utils.DatePatterns
import bet.core.utils.formatTimeByPattern
import bet.core.utils.parseLongTimeDateInTs
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.GGTournamentsEntity
import bet.core_models.room.SportEntity
import bet.databinding.FragmentGgTournamentsBinding
import bet.ui.activity.MainActivity
import bet.ui.adapters.PagingMatchAdapter
import bet.ui.adapters.decoration.ItemMatchDecorator
import bet.ui.state.TournamentsState

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TournamentsFragment : BaseBindingMainFragment<FragmentGgTournamentsBinding>() {

    companion object {
        val TAG = TournamentsFragment::class.simpleName
        const val TOURNAMENT_SLUG = "TOURNAMENT_SLUG"
    }

    /**
     * The slug is read from arguments when the view model is first resolved, so a missing argument
     * passes null into the factory parameters.
     */
    private val viewModel: TournamentViewModel by viewModel {
        parametersOf(arguments?.getString(TOURNAMENT_SLUG))
    }

    private val matchAdapter: PagingMatchAdapter = PagingMatchAdapter()

    private var isRefreshingNow = false

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentGgTournamentsBinding {
        // Always inflates unattached, whatever attachToParent says.
        return FragmentGgTournamentsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The adapter field lives as long as the fragment, so a recreated view reattaches the same
        // adapter and its data.
        binding?.rvMatchesList?.addItemDecoration(ItemMatchDecorator())
        binding?.rvMatchesList?.adapter = matchAdapter

        initListeners()
        subscribeObservers()
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed stops the fragment-scoped adapter
        // from holding on to the old RecyclerView.
        binding?.rvMatchesList?.adapter = null
        super.onDestroyView()
    }

    private fun bindMatches(data: TournamentsState.Data) {

        binding?.tournamentLoading?.root?.visibleOrGone(false)
        binding?.motionParent?.visibleOrGone(true)

        // An empty match list hides the swipe list, shows the not-found message and the
        // back-to-main button, and disables the tournament transition on the motion container.
        if (data.matches.isEmpty()) {
            binding?.swipeList?.visibleOrGone(false)
            binding?.tournamentMessage?.visibleOrGone(true)
            binding?.btnOpenMain?.visibleOrGone(true)
            binding?.flowNotEvent?.visibleOrGone(true)

            binding?.tournamentMessage?.text =
                getString(R.string.sports__not_found_events_sport)

            binding?.motionParent?.enableTransition(R.id.tournament_transition, false)
        } else {
            binding?.swipeList?.visibleOrGone(true)
            binding?.motionParent?.visibleOrGone(true)

            binding?.tournamentMessage?.visibleOrGone(false)
            binding?.btnOpenMain?.visibleOrGone(false)
            binding?.flowNotEvent?.visibleOrGone(false)

            binding?.motionParent?.enableTransition(R.id.tournament_transition, true)
        }

        // Runs for empty and non-empty lists alike, with an empty scrollKey.
        matchAdapter.setData(
            list = data.matches,
            paging = data.pagingState,
            oddFormat = data.oddFormat,
            scrollKey = "",
            listSport = data.sportList
        )

    }

    private fun bindData(tournament: GGTournamentsEntity?, sportEntity: List<SportEntity>) {
        // The header is bound only while the title is empty, so once a sport was matched later
        // Data states skip this whole method, including the price pool and date. If no sport
        // matches, the title stays empty and the method runs again on every Data state.
        if (!binding?.tvTitle?.text.isNullOrEmpty()) return

        // Picks the first sport whose id equals the tournament's sportId. A null tournament
        // compares ids against null.
        val sport = sportEntity.find { sportId -> sportId.id == tournament?.sportId }
        sport?.let {
            binding?.tvTitle?.text = it.getSportName(requireContext())
            binding?.let { binding ->
                binding.ivSportLogo.loadGlide(
                    data = sport.pathImage ?: sport.drawableImage,
                    placeHolder = sport.drawableImage
                )
            }
            // A null or empty logoUrl falls back to the sport image for the tournament logo.
            if (tournament?.logoUrl.isNullOrEmpty()) {
                // use sport logo
                binding?.let { binding ->
                    binding.ivTourLogo.loadGlide(
                        data = sport.pathImage ?: sport.drawableImage,
                        placeHolder = sport.drawableImage
                    )
                }
            } else {
                binding?.ivTourLogo?.loadGlide(tournament?.logoUrl)
            }
        }

        // The price pool label and its value are shown or hidden together.
        if (tournament?.pricePool.isNullOrEmpty()) {
            binding?.tvTournamentPricePool.visibleOrGone(false)
            binding?.tournamentPricePoolValue.visibleOrGone(false)
        } else {
            binding?.tournamentPricePoolValue?.text = tournament?.pricePool
            binding?.tvTournamentPricePool.visibleOrGone(true)
            binding?.tournamentPricePoolValue.visibleOrGone(true)
        }

        binding?.tvTournamentName?.text = tournament?.tournamentName
        binding?.tournamentPricePoolValue?.text = tournament?.pricePool

        // The raw start date is parsed to a timestamp, then formatted with the BetHistory pattern.
        val date = parseLongTimeDateInTs(tournament?.tournamentStartDate)
        binding?.tvTournamentDate?.text = formatTimeByPattern(date, DatePatterns.BetHistory)

    }


    private fun initListeners() {
        binding?.ivBackArrow?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // isFavorite is the match's current state, so false adds it with its type and true removes
        // it by id alone.
        matchAdapter.setClickFavorite { matchId: String, dataType: EFavoriteType, isFavorite: Boolean ->
            if (!isFavorite) {
                viewModel.addToFavorite(matchId, dataType)
            } else {
                viewModel.removeFromFavorite(matchId)
            }
        }
        matchAdapter.setClickOdd {
            viewModel.actionOdd(it)
        }
        // Opens match detail through MainActivity, passing the status as its enum ordinal. If the
        // host activity is not a MainActivity, the click does nothing.
        matchAdapter.setClickMarket {
            (requireActivity() as? MainActivity)?.destinationTo(
                MessageRoute.RouteDetailMatch(
                    matchId = it.getItemId(),
                    sportId = it.matchData.sportId,
                    eventStatus = it.eventStatus.ordinal,
                )
            )
        }
        matchAdapter.setPaginationEvent {
            viewModel.loadNextData(it)
        }

        // Refreshes coupon data in the activity and tournament data in the view model. The flag
        // then tells the Loading branch to leave the list visible under the swipe spinner.
        binding?.swipeList?.setOnRefreshListener {
            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            viewModel.refreshData()
            isRefreshingNow = true
        }

        binding?.btnOpenMain?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun subscribeObservers() {

        viewModel.tournamentState.collectState(
            fragment = this,
        ) { state ->
            when (state) {

                is TournamentsState.Data -> {
                    bindMatches(state)
                    bindData(state.tournament, state.sportList)

                    // Only a Data state stops the swipe spinner and clears the refresh flag.
                    if (isRefreshingNow) {
                        binding?.swipeList?.isRefreshing = false
                        isRefreshingNow = false
                    }
                }

                is TournamentsState.Error -> {
                    // An error hides both the loader and the content, shows the message and
                    // disables the transition.
                    binding?.tournamentLoading?.root.visibleOrGone(false)
                    binding?.motionParent.visibleOrGone(false)
                    binding?.tournamentMessage?.text = state.message
                    binding?.tournamentMessage?.visibleOrGone(true)
                    binding?.motionParent?.enableTransition(R.id.tournament_transition, false)
                }

                is TournamentsState.Loading -> {
                    // During a pull-to-refresh, Loading changes nothing, so the current list stays
                    // visible.
                    if (!isRefreshingNow) {
                        binding?.tournamentLoading?.root.visibleOrGone(true)
                        binding?.motionParent.visibleOrGone(false)
                        binding?.tournamentMessage?.visibleOrGone(false)
                    }
                }

                // Shows a short toast, then leaves the screen through back navigation.
                TournamentsState.TournamentNotFound -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.sports__tournament_not_found),
                        Toast.LENGTH_SHORT
                    ).show()

                    requireActivity().onBackPressed()
                }
            }
        }

        // Each emission is passed straight to toggleSliding on the match list.
        viewModel.haveOddsData.collectState(
            fragment = this,
        ) { state ->
            binding?.rvMatchesList?.toggleSliding(state)
        }
    }
}
