/*
 * Builds the home screen's section states by combining the global auth, betting-init and language
 * flows, plus the odd format for top matches, and re-querying the repository whenever any of them
 * emits. Top matches pass through TopMatchesMapFlow and combineTopMatches, and casino collections
 * through CasinoCollectionsStateCollector; both receive this interactor and so reach its
 * repository. Each state flow ends in a catch that emits a Success state with empty content
 * instead of an error, after which that flow completes and no longer reacts to its inputs. The
 * suspend methods forward odd selection, favourites and tournament lookups to the repository.
 */
package bet.domains.interactors.home

import bet.core.LanguageAppContainer
import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.repositories.home.IHomeRepository
import bet.source.auth.AuthStateManager
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

class HomeInteractor(
      internal val homeRepository: IHomeRepository,
) : IHomeInteractor {
      // selectTopMatchesFormat reduces the four inputs to one format state. transformLatest
      // cancels a combineTopMatches run that is still going as soon as a newer format state
      // arrives, so stale match lists are not emitted after a login or language switch.
      override fun createTopMatchesState(): Flow<HomeContract.TopMatchesState> =
            TopMatchesMapFlow(
                  combine(
                        AuthStateManager.authState,
                        AuthStateManager.bettingInitFinish,
                        LanguageAppContainer.languageFLow,
                        homeRepository.getOddFormat(),
                  ) { authState, splitEvents, language, oddFormat ->
                        selectTopMatchesFormat(authState, splitEvents, language, oddFormat)
                  },
                  this,
            ).transformLatest { state ->
                  combineTopMatches(state, this@HomeInteractor)
            }.catch {
                  // On failure only the sports categories are shown, without matches
                  val sports = homeRepository.getSports()
                  // The fallback resets the odd format to STANDART and clears the scroll state
                  // rather than keeping the last values. After catch runs, the flow completes and
                  // stops reacting to auth or language changes.
                  emit(
                        HomeContract.TopMatchesState(
                              processState = HomeContract.ProcessState.Success,
                              matches = listOf(),
                              oddFormat = OddFormat.STANDART,
                              scrollState = "",
                              sportList = sports ?: emptyList(),
                        ),
                  )
            }

      // flatMapLatest cancels a pending getPopularCasinoGame call when auth or language changes.
      // Language is only a trigger and is not passed on. Any currentState other than NO_AUTH
      // counts as authorized.
      override fun createPopularCasinoGamesState(): Flow<HomeContract.PopularCasinoGamesState> {
            return combine(
                  // Flows
                  AuthStateManager.authState,
                  LanguageAppContainer.languageFLow,
                  // Combiner
                  ::Pair,
            ).flatMapLatest { (authState, _) ->
                  flow {
                        emit(
                              HomeContract.PopularCasinoGamesState(
                                    processState = HomeContract.ProcessState.Success,
                                    games = homeRepository.getPopularCasinoGame(
                                          isAuthorized = authState.currentState != EUserState.NO_AUTH,
                                    ),
                              ),
                        )
                  }
            }.catch {
                  // A failure in either input flow or in the repository call lands here, and the
                  // section shows no games while still reporting Success.
                  emit(
                        HomeContract.PopularCasinoGamesState(
                              processState = HomeContract.ProcessState.Success,
                              games = emptyList(),
                        ),
                  )
            }
      }

      // map runs the fetches one after another rather than cancelling them, so every emission of
      // auth, betting-init or language causes a full getTopBanners call. Of the three values, only
      // language is passed on.
      override fun createTopBannerState(): Flow<HomeContract.TopBannerState> =
            combine(
                  AuthStateManager.authState,
                  AuthStateManager.bettingInitFinish,
                  LanguageAppContainer.languageFLow,

                  ::Triple,
            ).map { (_, _, language) ->
                  HomeContract.TopBannerState(
                        processState = HomeContract.ProcessState.Success,
                        banners = homeRepository.getTopBanners(language),
                  )
            }.catch {
                  // An empty banner list marked Success hides the section instead of showing an
                  // error.
                  emit(
                        HomeContract.TopBannerState(
                              processState = HomeContract.ProcessState.Success,
                              banners = emptyList(),
                        ),
                  )
            }

      // The collector is invoked with this transformLatest scope's FlowCollector, so it may emit
      // several states for one auth and language pair. A new pair cancels the collector before it
      // finishes.
      override fun createCasinoCollectionsState(): Flow<HomeContract.CasinoCollectionsState> {
            return combine(
                  AuthStateManager.authState,
                  LanguageAppContainer.languageFLow,

                  ::Pair,
            )
                  .transformLatest { pair ->
                        CasinoCollectionsStateCollector(this@HomeInteractor, pair)(this)
                  }.catch {
                        // Emitting an empty collection list stops the flow, so later auth or
                        // language changes do not retry the load.
                        emit(
                              HomeContract.CasinoCollectionsState(
                                    processState = HomeContract.ProcessState.Success,
                                    collections = emptyList(),
                              ),
                        )
                  }
      }

      // Like popular games, but betting-init completion also triggers a refetch. Only the auth
      // state affects the request, through the same NO_AUTH check.
      override fun createTopTournamentsState(): Flow<HomeContract.TopTournamentsState> {
            return combine(
                  AuthStateManager.authState,
                  AuthStateManager.bettingInitFinish,
                  LanguageAppContainer.languageFLow,

                  ::Triple,
            )
                  .flatMapLatest { (authState, _, _) ->
                        flow {
                              emit(
                                    HomeContract.TopTournamentsState(
                                          processState = HomeContract.ProcessState.Success,
                                          tournaments = homeRepository.getTopTournaments(
                                                isAuthorized = authState.currentState != EUserState.NO_AUTH,
                                          ),
                                    ),
                              )
                        }
                  }
                  .catch {
                        // A tournament load failure yields an empty list marked Success.
                        emit(
                              HomeContract.TopTournamentsState(
                                    processState = HomeContract.ProcessState.Success,
                                    tournaments = emptyList(),
                              ),
                        )
                  }
      }


      // For each auth or language change, this emits one Success state with an empty list. It
      // makes no repository call and has no catch.
      override fun createRecentlyWonState(): Flow<HomeContract.RecentlyWonState> {
            return combine(
                  // Flows
                  AuthStateManager.authState,
                  LanguageAppContainer.languageFLow,
                  // Combiner
                  ::Pair,
            ).flatMapLatest {
                  flowOf(
                        HomeContract.RecentlyWonState(
                              processState = HomeContract.ProcessState.Success,
                              recentlyWon = emptyList(),
                        ),
                  )
            }
      }

      override suspend fun clickOdd(
            odd: ActionOddWrapper,
      ) {
            // The toggle relies on isSelected as it was when the wrapper was built: a selected odd
            // is removed, and any other odd is added.
            if (odd.isSelected) homeRepository.removeOdd(odd) else homeRepository.addOdd(odd)
      }

      // Favourite changes are forwarded without a try, so repository exceptions reach the caller,
      // unlike getTopTournamentEventsCount.
      override suspend fun addMatchToFavorites(
            id: String,
            status: EFavoriteType,
      ) {
            homeRepository.addToFavorite(
                  id = id,
                  status = status,
            )
      }

      override suspend fun removeMatchFromFavorite(id: String) {
            homeRepository.removeFromFavorite(id = id)
      }

      override suspend fun getTopTournamentEventsCount(tournamentId: String): Int? {
            // Any Exception becomes null, so callers cannot tell a failed lookup apart from a null
            // count returned by the repository.
            return try {
                  homeRepository.getTopTournamentEventsCount(tournamentId = tournamentId)
            } catch (e: Exception) {
                  null
            }
      }

      override suspend fun getBetTournament(): Pair<String, Boolean>? {
            // Pure pass-through: a null result and any exception both reach the caller unchanged.
            return homeRepository.getBetTournament()
      }

      // The combined values are ignored, and every emission re-asks the repository whether the
      // greeting should appear. Because map is used, overlapping triggers are handled one at a
      // time.
      override fun createEuroGreetingMessageState(): Flow<HomeContract.EuroGreetingMessageState> =
            combine(
                  AuthStateManager.authState,
                  AuthStateManager.bettingInitFinish,
                  LanguageAppContainer.languageFLow,

                  ::Triple,
            ).map {
                  HomeContract.EuroGreetingMessageState(
                        processState = HomeContract.ProcessState.Success,
                        showGreetingBanner = homeRepository.getHasGreetingMessage(),
                  )
            }.catch {
                  // On failure the greeting banner stays hidden.
                  emit(
                        HomeContract.EuroGreetingMessageState(
                              processState = HomeContract.ProcessState.Success,
                              showGreetingBanner = false,
                        ),
                  )
            }
}
