package bet.casino.reducers.randomizer

import bet.casino.data.games.CasinoGame
import bet.casino.repo.randomizer.ICasinoRandomizerRepo
import bet.casino.screens.random_game.RandomGameState
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoGameEntity
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.AuthStateManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * A concrete implementation of [IRandomGamesInteractor].
 *
 * This class uses a `MutableSharedFlow` as a "respin trigger" to create a reactive flow.
 * The flow listens for changes in language and authentication state, and re-fetches
 * the random games whenever any of these triggers occur.
 *
 * @param repo The repository for fetching casino games.
 * @param kycVerificationMessageInteractor An interactor for handling KYC-related logic (currently unused).
 */
class RandomGamesInteractor(
    private val repo: ICasinoRandomizerRepo,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
) : IRandomGamesInteractor {

    /**
     * extraBufferCapacity of 1 lets respin() emit without suspending when no collector is ready;
     * further emits while the buffer is full suspend until it drains.
     */
    private val respinTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Retrieves the state of random games as a reactive flow.
     *
     * This function listens for three independent events:
     * 1. An explicit call to [respin].
     * 2. A change in the app language.
     * 3. A change in the user's authentication state.
     *
     * It also starts by emitting [RandomGameState.Loading] and handles any exceptions
     * by emitting [RandomGameState.Error].
     *
     * @return A [Flow] that emits [RandomGameState].
     */
    override fun getRandomizerGamesState(): Flow<RandomGameState> {
        // Start with an initial trigger to load data on first subscription.
        return respinTrigger.onStart { emit(Unit) }
            .combine(LanguageAppContainer.languageFLow) { _, _ -> Unit } // Re-fetch on language change
            .combine(AuthStateManager.authState) { _, authData -> authData.currentState }
            // A new trigger cancels any load still in progress.
            .flatMapLatest { state ->
                flow {
                    // Loading is emitted before every fetch, so each respin, language change or
                    // auth change shows the loading state again.
                    emit(RandomGameState.Loading)
                    emit(getRandomGames(state))
                }
            }
            .onStart { emit(RandomGameState.Loading) }
            .catch { exception ->
                FirebaseCrashlytics.getInstance().log("Casino error ProviderGamesReducer" + exception.message)
                // Once an exception reaches catch, the flow completes after emitting Error; later
                // respins are not collected until a new subscription.
                FirebaseCrashlytics.getInstance().recordException(exception)
                emit(RandomGameState.Error(exception.processErrorAsFormatted()))
            }
    }

    /**
     * Triggers a refresh of the random games.
     */
    override suspend fun respin() {
        // Before a collector subscribes there is no replay, so this emit is not delivered; the
        // initial load comes from onStart instead.
        respinTrigger.emit(Unit)
    }

    /**
     * Fetches a new set of random games from the repository.
     *
     * The resulting list starts with one randomly picked game, followed by all fetched games.
     *
     * @param userState The current authentication state, passed to the repository.
     * @return A [RandomGameState.Data] containing the list of games, or [RandomGameState.Error] if no games are found.
     */
    private suspend fun getRandomGames(userState: EUserState): RandomGameState {
        val result = mutableListOf<CasinoGame>()

        // Any state other than NO_AUTH counts as authorized for the repository call.
        val gamesPack = repo.getRandomGames(userState != EUserState.NO_AUTH)

        val allGames = gamesPack.games.map { entity ->
            createGame(entity, "random")
        }

        // An empty pack yields an Error with no message rather than Data with an empty list;
        // previousGame is always the first fetched game, not the random pick.
        val previousGame = allGames.firstOrNull() ?: return RandomGameState.Error(null)

        // Put a randomly picked game in the first slot.
        val randomGame = allGames.random()
        // The picked game appears twice: once here in slot 0 and again at its own position in the
        // full list below, so result.size is allGames.size + 1 (e.g. 5 fetched games give 6
        // entries).
        result.add(randomGame)
        result.addAll(allGames)

        return RandomGameState.Data(
            randomGames = result,
            selectedGame = previousGame,
            state = userState,
            startGameImmediately = false,
        )
    }

    private fun createGame(entity: CasinoGameEntity, categorySlug: String): CasinoGame {
        return CasinoGame(
            gameId = entity.id,
            categorySlug = categorySlug,
            isDemoSupport = entity.isSupportDemo,
            vendorName = entity.vendorName,
            vendorImageUrl = entity.vendorImageUrl,
            image = entity.image,
            name = entity.title,
            isFavorite = entity.isFavorite,
        )
    }

    /**
     * Checks if the user has the required state to access a game.
     *
     * @param verification The user's KYC verification type.
     * @param auth The user's authentication state.
     * @return `true` if the user can access the game, `false` otherwise.
     */
    private fun isUserStateAccessedToGame(
        verification: EVerificationType,
        auth: EUserState
    ): Boolean {
        // Order matters: the NO_AUTH check must come first so unauthorized users are refused even
        // on GGBET_UA regardless of verification.
        return when {
            // Can't access if not authorized.
            auth == EUserState.NO_AUTH -> false

            // For GGBET_UA, requires successful KYC verification.
            getProductType() == EProductType.GGBET_UA -> verification is EVerificationType.Done

            // For all other product types, access is granted on auth.
            else -> true
        }
    }
}
