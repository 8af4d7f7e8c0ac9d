/*
 * Fetches casino data from the GraphQL services and maps each response into domain entities:
 * categories, games, themes, providers, banners, transactions and widget content. Most calls run
 * inside asResultApollo, then either unwrap through mapToData, whose fallback throws
 * EmptyDataException, or stay wrapped as a BaseResult through transform. Favorite toggles that the
 * server confirms are added to favoriteChangedGamesFlow. Observers read that flow through
 * getFavoriteChangedGames, and clearFavoriteCache resets it. Banners take two requests: the zone's
 * banner list from the betting service, then CMS content for the collected ids.
 */
package bet.source

import bet.core.ELanguages
import bet.core.enums.EFeatureFlagKeys
import bet.core.utils.toServerFormat
import bet.core_models.EBannerZone
import bet.core_models.EWidgetName
import bet.core_models.banners.CmsSlider
import bet.core_models.banners.GGTopCmsBanners
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.casino.CasinoGamePreGameEntity
import bet.core_models.casino.CasinoGameThemeEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.casino.CasinoProviderEntity
import bet.core_models.casino.CasinoTransaction
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.model.DataOkHttpResponse
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.isSuccess
import bet.source.errors.EmptyDataException
import bet.source.mappers.mapToCategory
import bet.source.mappers.casino.mapToData
import bet.source.mappers.casino.mapToEntity
import bet.source.mappers.casino.mapToGame
import bet.source.mappers.casino.mapToGamesPack
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import web.betting.GetClassicTopBannerQuery
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class CasinoDataSource(
    internal val casinoRequest: GGCasinoService,
    private val tokensRepo: TokensRepo,
    private val bettingRequest: GGWebBettingService,
    private val dataStoreRepo: DataStoreRepo,
) : ICasinoSourceData {

    /**
     * Holds (gameId, isFavorite) pairs in the order the server confirmed them, and keeps
     * duplicates. Turning game "a" on and then off gives [("a", true), ("a", false)], so a
     * consumer must use the last pair for each id.
     */
    internal val favoriteChangedGamesFlow: MutableStateFlow<List<Pair<String, Boolean>>> = MutableStateFlow(emptyList())

    override fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>> = favoriteChangedGamesFlow

    /**
     * This is a cold flow, so every collection sends a new request. Missing data or an empty
     * category list ends the flow with EmptyDataException instead of emitting an empty list.
     */
    override fun getGameCategories() = flow {
        asResultApollo { casinoRequest.getGamesCategories() }
            .mapToData({ it.gamesCategories }, { throw EmptyDataException() }).map { it.mapToCategory() }
            .apply { if (isEmpty()) throw EmptyDataException() }
            .let { emit(it) }
    }

    override suspend fun getGames(
        offset: Int,
        search: String?,
        limit: Int,
        slug: String?,
        isAuthorized: Boolean,
        filterByThemeSlug: String?,
    ): CasinoGamesPackEntity {
        // Returns the entity directly rather than a BaseResult, so missing games data reaches the
        // caller as the EmptyDataException thrown by the fallback.
        return asResultApollo {
            casinoRequest.getGames(
                offset = offset,
                limit = limit,
                slug = slug,
                search = search,
                isAuthorized = isAuthorized,
                filterByThemeSlug = filterByThemeSlug,
            )
        }
            .mapToData({ it.games }, { throw EmptyDataException() })
            .casinoGameList
            .mapToGamesPack()
    }

    override suspend fun getGameThemes(): BaseResult<List<CasinoGameThemeEntity>> {
        return asResultApollo { casinoRequest.getGameThemes() }
            .transform { it.mapToEntity() }
    }

    override suspend fun getGame(gameId: String, isAuthorized: Boolean, isHasDemo: Boolean): CasinoGamePreGameEntity {
        // There are two guards. The mapToData fallback covers missing data, and a null game or
        // casinoGame inside the data also throws EmptyDataException.
        return asResultApollo { casinoRequest.getGameById(gameId, isAuthorized, isHasDemo) }
            .mapToData({ it.game }, { throw EmptyDataException() })
            ?.casinoGame?.run { mapToGame() } ?: throw EmptyDataException()
    }

    override suspend fun getGameBySlug(
        gameSlug: String,
        isAuthorized: Boolean,
        isHasDemo: Boolean,
    ): CasinoGamePreGameEntity {
        return asResultApollo { casinoRequest.getGameBySlug(gameSlug, isAuthorized, isHasDemo) }
            .mapToData({ it.gameBySlug!!.casinoGame.mapToGame() }, { throw EmptyDataException() })
    }

    override suspend fun getProviders(): BaseResult<List<CasinoProviderEntity>> {
        // Passing null asks for providers without a filter.
        return asResultApollo { casinoRequest.getProviders(null) }
            .transform { it.mapToEntity() }
    }

    /**
     * Reads the token from tokensRepo on every call and keeps no copy here.
     */
    override fun getPasetoToken(): String = tokensRepo.pasetoToken

    /**
     * A missing widget or missing content field gives an empty string, not a failure.
     */
    override suspend fun getExceptionGames(): BaseResult<String> =
        asResultApollo { casinoRequest.getWidgetByName(EWidgetName.EXCEPTION_GAMES.widgetName) }
            .transform { data -> data.widgetByName?.fields?.firstOrNull { it.key == "content" }?.value ?: "" }

    override suspend fun getCasinoBanners(locale: ELanguages): List<ITopBannerMarker> {
        // Null response data yields an empty list instead of an error, and no CMS request is made.
        val topClassicBanners = bettingRequest.getTopBannersByZoneId(EBannerZone.CasinoTopBanner.zone).data
            ?: return emptyList()
        return mapBanners(topClassicBanners, bettingRequest, locale)
    }

    override suspend fun getGamesByVendors(
        offset: Int,
        limit: Int,
        vendors: List<String>?,
        isAuthorized: Boolean,
    ): BaseResult<CasinoGamesPackEntity> {
        // Passes a null vendors list as an empty list. Search and theme filters are not passed
        // here.
        return asResultApollo {
            casinoRequest.getGames(
                offset = offset,
                limit = limit,
                slug = null,
                vendors = vendors.orEmpty(),
                isAuthorized = isAuthorized,
            )
        }
            .transform { it.games.casinoGameList.mapToGamesPack() }
    }

    /**
     * Unlike getGames, this returns a BaseResult, and the caller must handle the failure case.
     */
    override suspend fun getLastPlayedGames(offset: Int, limit: Int): BaseResult<CasinoGamesPackEntity> {
        return asResultApollo { casinoRequest.getLastPlayedGames(offset, limit) }
            .transform { it.lastPlayedGames.casinoGameList.mapToGamesPack() }
    }

    override suspend fun getRecommendedGames(): BaseResult<CasinoGamesPackEntity> {
        return asResultApollo { casinoRequest.getRecommendedGames() }.transform { it.recommendedGames.casinoGameList.mapToGamesPack() }
    }

    override suspend fun getFavoriteGames(offset: Int, limit: Int): BaseResult<CasinoGamesPackEntity> {
        return asResultApollo { casinoRequest.getFavoriteGames(offset, limit) }.transform { it.favoriteGames.casinoGameList.mapToGamesPack() }
    }

    override fun clearFavoriteCache() {
        // Drops every recorded toggle, and collectors then receive an empty list.
        favoriteChangedGamesFlow.value = emptyList()
    }

    override suspend fun updateFavoriteState(gameId: String, isFavorite: Boolean): BaseResult<Boolean> {
        // Only a confirmed success is recorded; any other answer yields false and leaves the flow
        // unchanged.
        return asResultApollo { casinoRequest.changeFavoriteState(gameId, isFavorite) }.transform {
            // The server's answer is reduced to isSuccess on its successResponse.
            val response = it.setGamesFavorite
            response.successResponse.isSuccess().also {
                // update applies the append atomically, so two confirmations that finish at the
                // same time both stay in the list.
                if (it) favoriteChangedGamesFlow.update { games -> games + Pair(gameId, isFavorite) }
            }
        }
    }

    override suspend fun getDemoPLayLink(gameId: String): BaseResult<String> {
        // A missing game or a null link gives an empty string, not a failure.
        return asResultApollo { casinoRequest.getDemoPlayLink(gameId) }.transform { it.game?.demoPlayLink.orEmpty() }
    }

    /**
     * Keeps only banners that have a CMS part and collects their ids into a single CMS request.
     * Three zone banners with one non-CMS entry give one request for two ids. Null entries in the
     * CMS response are dropped.
     */
    private suspend fun mapBanners(
        topClassicBanners: GetClassicTopBannerQuery.Data,
        service: GGWebBettingService,
        locale: ELanguages,
    ) = topClassicBanners.banners
        .filter { it.onBannerCMS != null }
        .mapNotNull { it.onBannerCMS?.id }.run {
            // Skips the network call when no CMS ids are left.
            if (isEmpty()) emptyList() else service.requestCmsBannerData(this, locale)
        }
        .mapNotNull { it.mapBanner() }

    // Banners without button and title become plain image banners, the rest become sliders
    private fun DataOkHttpResponse?.mapBanner(): ITopBannerMarker? =
        this?.let {
            // All three fields must be empty to produce a plain banner. A banner with the title
            // "Promo" and no button still becomes a CmsSlider, with empty button fields.
            if (buttonText.isEmpty() && buttonHref.isEmpty() && title.isEmpty()) {
                GGTopCmsBanners(
                    id = id,
                    title = title,
                    imageUrl = imageSrc,
                    pageUrl = imageHref,
                )
            } else {
                CmsSlider(
                    id = id,
                    title = title,
                    imageUrl = imageSrc,
                    pageUrl = imageHref,
                    buttonName = buttonText,
                    buttonUrl = buttonHref,
                )
            }
        }

    /**
     * The range runs from Date(0), the Unix epoch, to the current time, so the whole history is
     * requested and paged only by offset and limit. Null offset or limit values are passed through
     * unchanged.
     */
    override suspend fun getCasinoTransactions(offset: Int?, limit: Int?): BaseResult<List<CasinoTransaction>> {
        return asResultApollo {
            casinoRequest
                .getCasinoTransactions(Date(0).toServerFormat(), Calendar.getInstance().time.toServerFormat(), offset, limit)
        }
            .transform { it.mapToData() }
    }

    /**
     * Follows the getGames pattern: missing randomGames data throws EmptyDataException instead of
     * returning a result.
     */
    override suspend fun getRandomGames(isAuthorized: Boolean): CasinoGamesPackEntity {
        return asResultApollo { casinoRequest.getRandomGames(isAuthorized) }
            .mapToData({ it.randomGames }, { throw EmptyDataException() })
            .casinoGameList
            .mapToGamesPack()
    }

    override suspend fun isRandomGamesEnabled(): Boolean {
        // Reads the flag from dataStoreRepo on every call, so a changed flag shows on the next
        // call.
        return dataStoreRepo.isFeatureFlagEnabled(EFeatureFlagKeys.ENABLE_RANDOM_GAMES)
    }

    /**
     * Returns the store's flow as is, so collectors see each stored change.
     */
    override fun casinoQuestsEnabled(): Flow<Boolean> = dataStoreRepo.getCasinoQuestsEnable()
}
