/*
 * Converts an odd wrapper into a BetEntity; the JVM class name is pinned to ActionOddWrapperKt.
 */
@file:JvmName("ActionOddWrapperKt")

package bet.vulkan.data.wrappers

import bet.vulkan.room.entity.BetEntity

/**
 * oddValue becomes currentOdd and oddTitle becomes shownOddTitle; isSelected is not carried over.
 */
fun ActionOddWrapper.toBetEntity(): BetEntity =
    BetEntity(
        matchId = matchId,
        marketId = marketId,
        oddId = oddId,
        isActive = isActive,
        currentOdd = oddValue,
        shownOddTitle = oddTitle,
        matchName = matchName,
        marketName = marketName,
        isLive = isLive,
        matchStartDate = matchStartDate
    )
