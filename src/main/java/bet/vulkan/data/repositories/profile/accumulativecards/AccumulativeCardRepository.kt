/*
 * Fetches the player's balances from the platform service and keeps only bonus balances whose
 * expiry is still in the future. Each kept balance becomes a display card with an active flag, a
 * countdown to expiry, refund progress and amounts suffixed with the RUB currency id. Loading
 * catches only parse errors and then returns whatever cards were gathered. Toggling catches any
 * exception and then returns false. The shared parseExpiresDate is also used by the isActual
 * filter, so filtering and the countdown read expiry times the same way.
 */
package bet.vulkan.data.repositories.profile.accumulativecards

import android.util.Log
import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.data.enums.ECurrencySignName
import com.apollographql.apollo3.exception.ApolloParseException
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import web.auth.GetMyBonusesQuery
import web.auth.type.BalanceType

class AccumulativeCardRepository constructor(
    private val service: PlatformService,
) : IAccumulativeCardRepository {

    companion object {
        private const val TAG = "AccumulativeCardRepository"
        /**
         * The pattern takes a zone text after the seconds; the parsed time is converted to the
         * device's default zone before the local date and time are returned.
         */
        fun parseExpiresDate(expiresAt: String): LocalDateTime {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:sszz")
            return ZonedDateTime.parse(expiresAt, formatter)
                .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        }
    }

    override suspend fun getAccumulativeCards(): MutableList<AccumulativeCard> {
        val cards = arrayListOf<AccumulativeCard>()
        try {
            val response = service.getAccumulativeCardsData()
            val data = response.data
            if (data != null) {
                // A balance with no expiredAt is dropped, because isActual returns false for it.
                data.playerBalances.asSequence()
                    .filter {
                        it.typeId == BalanceType.BONUS && it.isActual()
                    }
                    .forEach { cards.add(AccumulativeCard.convert(it)) }
            }
        } catch (ex: ApolloParseException) {
            // Only parse errors are caught here, so other failures of the call reach the caller.
            Log.d(TAG, "getAccumulativeCards ApolloParseException ${ex.message}")
        }
        // The list is empty when the response has no data or parsing failed.
        return cards
    }

    override suspend fun changeAccumulativeCardState(
        id: Int,
        typeId: BalanceType,
        groupId: Int,
        state: Boolean,
    ): Boolean {
        // Stays false when the response has no data or the call throws.
        var newState = false
        try {
            val response = service.changeAccumulativeCardsState(id, typeId, groupId, state)
            val data = response.data
            if (data != null) {
                newState = data.changeBalanceActiveState
            }
        } catch (ex: Exception) {
            Log.d(TAG, "changeAccumulativeCardState Exception ${ex.message}")
        }
        return newState
    }

    /**
     * day, hour, min and sec hold the time left until expiry, and balance and maxTransfer are
     * preformatted text.
     */
    data class AccumulativeCard(
        val id: Int,
        var state: Boolean,
        var day: Int,
        var hour: Int,
        var min: Int,
        var sec: Int,

        val balance: String,
        val maxProgress: Float,
        val progressValue: Float,
        val progressText: String,
        val maxTransfer: String,
        val roleplaying: Float,
        val typeId: BalanceType,
        val groupId: Int,
    ) {
        companion object {
            fun convert(playerBalance: GetMyBonusesQuery.PlayerBalance): AccumulativeCard {
                val groups = playerBalance.groups
                var state = false
                // The card counts as active if any group is active; with null or empty groups it
                // stays inactive.
                groups?.forEach { backendgroup ->
                    if (backendgroup.isActive) {
                        state = true
                    }
                }
                var groupId = 0
                // The last group's id wins, and it is 0 when there are no groups.
                playerBalance.groups?.forEach {
                    groupId = it.balanceGroupID
                }

                val balance = playerBalance.balance.toFloat()
                val maxProgress: Float = playerBalance.rechargedRefundSum?.toFloat() ?: 0f
                // For example, rechargedRefundSum 1000 and refundSum 250 give 750 of 1000, which
                // is 75%.
                val progressValue: Float = maxProgress - playerBalance.refundSum.toFloat()
                val progressPercent =
                    if (maxProgress != 0f) (progressValue / maxProgress) * 100 else 0f

                var maxTransfer = 0f
                // Features that are not max-transfer features are skipped, and the last non-null
                // amount wins.
                playerBalance.features?.forEach feature@{
                    val feature = it.onBonusBalanceMaxTransferFeature ?: return@feature
                    feature.amount?.let { amount -> maxTransfer = amount.toFloat() }
                }

                val progressText = "${progressValue} / ${maxProgress} (${progressPercent}%)"
                val expiresInDate = playerBalance.expiredAt?.let { parseExpiresDate(it) }
                val dateNow = LocalDateTime.now()
                // Only balances with a future expiredAt reach this point from
                // getAccumulativeCards, so the duration is positive there.
                val duration = Duration.between(dateNow, expiresInDate)
                // Total amounts in each unit, split below into day/hour/minute/second parts
                val day = duration.toDays().toInt()
                val hours = duration.toHours().toInt()
                val min = duration.toMinutes().toInt()
                val sec = duration.seconds.toInt()
                // Each part is the unit total minus the larger units. For 1d 2h 3m 4s the totals
                // are 1 day, 26 hours, 1563 minutes and 93784 seconds, which give hour 2, min 3
                // and sec 4.
                return AccumulativeCard(
                    playerBalance.id,
                    state,
                    day,
                    hours - (day * 24),
                    (min - (hours * 60)),
                    sec - (min * 60),
                    "$balance ${ECurrencySignName.RUB.id}",
                    maxProgress,
                    progressValue,
                    progressText,
                    "$maxTransfer ${ECurrencySignName.RUB.id}",
                    0f,
                    playerBalance.typeId,
                    groupId
                )
            }
        }
    }
}
