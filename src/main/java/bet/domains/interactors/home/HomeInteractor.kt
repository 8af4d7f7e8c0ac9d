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
      private val homeRepository: IHomeRepository,
) : IHomeInteractor {
      // The betting-init and language flows carry no value used here; they are combined only so
      // that a change in either triggers a new fetch. Nothing is emitted until all four sources
      // have produced a first value.
      override fun createTopMatchesState(): Flow<HomeContract.TopMatchesState> =
            combine(
                  AuthStateManager.authState,
                  AuthStateManager.bettingInitFinish,
                  LanguageAppContainer.languageFLow,
                  homeRepository.oddFormat,
            ) { authState, _, _, oddFormat ->
                  authState to oddFormat
            }.map { (authState, oddFormat) ->
                  Triple(authState, oddFormat, homeRepository.getBetTournament().first)
            }.flatMapLatest { (authState, oddFormat, tournamentName) ->
                  homeRepository.getTopMatches(
                        isAuth = authState.currentState != EUserState.NO_AUTH,
                  ).map { items ->
                        HomeContract.TopMatchesState(
                              state = HomeContract.ProcessState.Success,
                              items = items,
                              oddFormat = oddFormat,
                              tournamentName = tournamentName,
                              sportsCategories = homeRepository.getSports(),
                        )
                  }
            }.catch {
                  // On failure only the sports categories are shown, without matches
                  val sports = homeRepository.getSports()
                  // The fallback resets the odd format to STANDART and clears the tournament name
                  // rather than keeping the last values. After catch runs, the flow completes and
                  // stops reacting to auth or language changes.
                  emit(
                        HomeContract.TopMatchesState(
                              state = HomeContract.ProcessState.Success,
                              items = listOf(),
                              oddFormat = OddFormat.STANDART,
                              tournamentName = "",
                              sportsCategories = sports,
                        ),
                  )
            }

      // flatMapLatest drops a pending popular-games request when the auth state or language
      // changes, so a stale result for the old user or language is never emitted.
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
                                    state = HomeContract.ProcessState.Success,
                                    items = homeRepository.getPopularGames(
                                          isAuth = authState.currentState != EUserState.NO_AUTH,
                                    ),
                              ),
                        )
                  }
            }.catch {
                  // Errors are reported as Success with an empty list, so the UI renders an empty
                  // section instead of an error state. The upstream combine is finished once this
                  // runs.
                  emit(
                        HomeContract.PopularCasinoGamesState(
                              state = HomeContract.ProcessState.Success,
                              items = emptyList(),
                        ),
                  )
            }
      }

      // This uses map rather than flatMapLatest, so a slow banner request is not cancelled by a
      // newer auth or language value; updates are processed in order.
      override fun createTopBannerState(): Flow<HomeContract.TopBannerState> =
            combine(
                  AuthStateManager.authState,
                  AuthStateManager.bettingInitFinish,
                  LanguageAppContainer.languageFLow,

                  ::Triple,
            ).map { (authState, _, _) ->
                  HomeContract.TopBannerState(
                        state = HomeContract.ProcessState.Success,
                        items = homeRepository.getTopBanners(
                              isAuth = authState.currentState != EUserState.NO_AUTH,
                        ),
                  )
            }.catch {
                  emit(
                        HomeContract.TopBannerState(
                              state = HomeContract.ProcessState.Success,
                              items = emptyList(),
                        ),
                  )
            }

      // Collections refetch on login-state or language change; transformLatest cancels an
      // in-flight fetch, including its child async calls, when a newer pair arrives.
      override fun createCasinoCollectionsState(): Flow<HomeContract.CasinoCollectionsState> {
            return combine(
                  AuthStateManager.authState,
                  LanguageAppContainer.languageFLow,

                  ::Pair,
            )
                  .transformLatest { pair ->
                        val themesWithGameCount =
                              coroutineScope {
                                    // Only the first three themes are shown, and each one costs a
                                    // separate count request, so a larger take means
                                    // proportionally more parallel calls.
                                    val themes =
                                          homeRepository.getGameThemes().take(3)
                                    themes.map {
                                          // The counts are fetched concurrently inside
                                          // coroutineScope; if any one fails, awaitAll rethrows,
                                          // the siblings are cancelled and catch replaces the
                                          // whole list with an empty one.
                                          async {
                                                it.copy(
                                                      gamesCount =
                                                      homeRepository.getGamesByThemeCount(
                                                            isAuth = pair.first.currentState != EUserState.NO_AUTH,
                                                            slug = it.slug,
                                                      ),
                                                )
                                          }
                                    }.awaitAll()
                              }
                        emit(
                              HomeContract.CasinoCollectionsState(
                                    state = HomeContract.ProcessState.Success,
                                    items = themesWithGameCount,
                              ),
                        )
                  }.catch {
                        emit(
                              HomeContract.CasinoCollectionsState(
                                    state = HomeContract.ProcessState.Success,
                                    items = emptyList(),
                              ),
                        )
                  }
      }

      // A user counts as authorised for every state except NO_AUTH, so any partial auth state
      // already receives the authorised tournament list.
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
                                          state = HomeContract.ProcessState.Success,
                                          items = homeRepository.getTopTournaments(
                                                isAuth = authState.currentState != EUserState.NO_AUTH,
                                          ),
                                    ),
                              )
                        }
                  }
                  .catch {
                        emit(
                              HomeContract.TopTournamentsState(
                                    state = HomeContract.ProcessState.Success,
                                    items = emptyList(),
                              ),
                        )
                  }
      }


      // This section always shows an empty list; the auth and language sources only cause repeated
      // identical emissions.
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
                              state = HomeContract.ProcessState.Success,
                              items = emptyList(),
                        ),
                  )
            }
      }

      override suspend fun clickOdd(
            odd: ActionOddWrapper,
      ) {
            // The tap toggles the odd: a selected odd is removed and an unselected one is added,
            // so isSelected must reflect the current betslip state.
            if (odd.isSelected) homeRepository.removeOdd(odd) else homeRepository.addOdd(odd)
      }

      override suspend fun addMatchToFavorites(
            id: String,
            status: EFavoriteType,
      ) {
            homeRepository.addToFavorite(
                  matchId = id,
                  status = status,
            )
      }

      override suspend fun removeMatchFromFavorite(id: String) {
            homeRepository.removeFromFavorite(matchId = id)
      }

      // Any failure, including a network error, is turned into null, so callers cannot tell a
      // failed lookup from a missing count. Coroutine cancellation is also caught here and not
      // rethrown.
      override suspend fun getTopTournamentEventsCount(tournamentId: String): Int? {
            return try {
                  homeRepository.getTopTournamentEventsCount(tournamentId = tournamentId)
            } catch (e: Exception) {
                  null
            }
      }

      override suspend fun getBetTournament(): Pair<String, Boolean> {
            return homeRepository.getBetTournament()
      }

      // The greeting does not depend on the emitted values; it is refetched each time auth,
      // betting-init or language emits. On failure the message is null.
      override fun createEuroGreetingMessageState(): Flow<HomeContract.EuroGreetingMessageState> =
            combine(
                  AuthStateManager.authState,
                  AuthStateManager.bettingInitFinish,
                  LanguageAppContainer.languageFLow,

                  ::Triple,
            ).map {
                  HomeContract.EuroGreetingMessageState(
                        state = HomeContract.ProcessState.Success,
                        message = homeRepository.getEuroGreetingMessage(),
                  )
            }.catch {
                  emit(
                        HomeContract.EuroGreetingMessageState(
                              state = HomeContract.ProcessState.Success,
                              message = null,
                        ),
                  )
            }
}
