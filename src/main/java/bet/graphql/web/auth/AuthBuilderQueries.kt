/*
 * Builds typed Apollo GraphQL operation objects for player transactions, bonuses, game launch URLs
 * and bonus state changes. Each method only wraps its arguments into the generated operation.
 * Optional.presentIfNotNull marks null values as absent, so those variables are left out of the
 * request.
 */
package bet.graphql.web.auth

import com.apollographql.apollo3.api.Optional
import web.auth.ChangeMyBonusStateMutation
import web.auth.GetGameDemoURLQuery
import web.auth.GetGameRealURLQuery
import web.auth.GetMyBonusesQuery
import web.auth.GetPlayerTransactionQuery
import web.auth.type.BalanceType
import web.auth.type.GameDemoURLInput
import web.auth.type.GameRealURLInput
import web.auth.type.GameURLExtraDataElement
import web.auth.type.TransactionStatus
import web.auth.type.TransactionType

class AuthBuilderQueries {

    /**
     * By default every status except UNKNOWN__ is requested, and passing null drops the filter.
     * limit and offset are non-null, so they are always sent, as 0 unless given.
     */
    fun buildGetPlayerPaymentTransactions(
            statuses: List<TransactionStatus>? = TransactionStatus.values().toMutableList()
                    .apply { remove(TransactionStatus.UNKNOWN__) },
            type: TransactionType,
            from: String? = null,
            to: String? = null,
            limit: Int = 0,
            offset: Int = 0
    ): GetPlayerTransactionQuery = GetPlayerTransactionQuery(
            Optional.presentIfNotNull(statuses),
            Optional.presentIfNotNull(type),
            Optional.presentIfNotNull(from),
            Optional.presentIfNotNull(to),
            Optional.presentIfNotNull(limit),
            Optional.presentIfNotNull(offset)
    )

    fun buildGetMyBonusesQuery() = GetMyBonusesQuery()

    /**
     * Both game URL builders send the currency as a single extra data element keyed currency_code.
     * Only the demo query takes a license.
     */
    fun buildGameDemoUrlQuery(gameId: String, locale: String, license: String, currencyCode: String) =
            GetGameDemoURLQuery(GameDemoURLInput(gameId,
                    Optional.presentIfNotNull(locale),
                    Optional.presentIfNotNull(license),
                    Optional.presentIfNotNull(listOf(GameURLExtraDataElement("currency_code", currencyCode)))
            ))

    fun buildGameRealUrlQuery(gameId: String, locale: String, currencyCode: String) =
            GetGameRealURLQuery(GameRealURLInput(
                gameId,
                Optional.presentIfNotNull(locale),
                Optional.presentIfNotNull(listOf(GameURLExtraDataElement("currency_code", currencyCode)))
            ))

    /**
     * Arguments go through positionally, without Optional wrapping.
     */
    fun buildChangeMyBonusStateMutation(balanceId: Int, balanceTypeId: BalanceType, balanceGroupId: Int, state: Boolean) =
            ChangeMyBonusStateMutation(balanceId, balanceTypeId, balanceGroupId, state)
}
