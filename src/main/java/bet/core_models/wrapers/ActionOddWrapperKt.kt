/*
 * Converts between odd models in two steps. createActionOddWrapper merges a GGOddData with its
 * GGBaseMatchData into an ActionOddWrapper, and toBetEntity turns that wrapper into a BetEntity.
 */
@file:JvmName("ActionOddWrapperKt")

package bet.core_models.wrapers

import bet.core_models.bets.GGOddData
import bet.core_models.entity.BetEntity
import bet.core_models.enums.EOddStatus
import bet.core_models.matches.GGBaseMatchData

/**
 * Several fields change name here (oddValue to ratio, isActive to isActiveBet, matchName to
 * matchTitle). isSelected is not carried over, and the status is stored as its id.
 */
fun ActionOddWrapper.toBetEntity(): BetEntity {
    return BetEntity(
        matchId = matchId,
        marketId = marketId,
        oddId = oddId,
        isActiveBet = isActive,
        ratio = oddValue,
        oddTitle = oddTitle,
        matchTitle = matchName,
        marketTitle = marketName,
        isLive = isLive,
        matchDate = matchStartDate,
        betStatus = oddStatus.id
    )
}

/**
 * A null receiver yields empty ids, 0.0 odd, inactive and UNKNOWN status, while match fields still
 * come from data.
 */
infix fun GGOddData?.createActionOddWrapper(data: GGBaseMatchData): ActionOddWrapper {
    return ActionOddWrapper(
        matchId = data.id,
        marketId = this?.marketId.orEmpty(),
        oddId = this?.id.orEmpty(),
        oddValue = this?.oddAsDouble ?: 0.0,
        oddTitle = this?.name.orEmpty(),
        marketName = this?.marketName.orEmpty(),
        matchName = data.title,
        isSelected = this?.isSelected ?: false,
        isLive = data.isLive,
        matchStartDate = data.matchStartTime,
        isActive = this?.isActive ?: false,
        oddStatus = this?.status ?: EOddStatus.UNKNOWN,
    )
}
