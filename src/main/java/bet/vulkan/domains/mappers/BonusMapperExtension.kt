/*
 * Builds BonusPlayerTemplateEntity values from the CMS bonus-program query results and measures a
 * player's progress through a bonus task. Goal readers pick the settings amount for one currency,
 * which comes as a string, and turn it into an Int. Progress readers count or sum the deposits and
 * bets in the processing data. getProgress combines both, checks the goal kinds in a fixed order
 * and returns the first one set to a non-zero value. formatDescription separately fills currency
 * placeholders in a template description.
 */
package bet.vulkan.domains.mappers

import bet.graphql.web.betting.model.BonusPlayerTemplateEntity
import bet.vulkan.data.wrappers.BonusProgress
import web.cms.GetBonusProgramArchivedQuery
import web.cms.GetBonusProgramsAvailableQuery
import web.cms.GetBonusProgramsProcessingQuery
import web.cms.fragment.BettingTaskSettingsEntry
import web.cms.fragment.BonusProgramProcessingDataEntry
import web.cms.fragment.DepositTaskSettingsEntry

/**
 * Matches the currency code ignoring case and keeps the integer part of the min string, so
 * "150.75" gives 150. A null receiver, no matching currency or a null min gives null, while a
 * non-numeric min such as "abc" makes toInt throw.
 */
internal fun DepositTaskSettingsEntry?.getGoal(currencyCode: String): Int? {
    if (this == null) return null
    return (totalDepositAmount.find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
        ?.settingsCurrencyEntry?.min as String?)?.substringBefore(".")?.toInt()
}

/**
 * Applies the same lookup and truncation as getGoal, but to totalWinAmount.
 */
internal fun BettingTaskSettingsEntry?.getWinAmountGoal(currencyCode: String): Int? {
    if (this == null) return null
    return (totalWinAmount.find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
        ?.settingsCurrencyEntry?.min as String?)?.substringBefore(".")?.toInt()
}

// Uses the minimum bet amount for the currency, falling back to the maximum when the minimum is zero or missing.
internal fun BettingTaskSettingsEntry?.getBetSum(currencyCode: String): Int {
    // A null receiver or no matching currency gives 0. With min "0" and max "25.9", the fallback
    // yields 25.9, which truncates to 25.
    if (this == null) return 0
    return ((totalBetAmount
        .find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
        ?.settingsCurrencyEntry?.min as? String)?.toDoubleOrNull() ?: 0.0).let {
        if (it == 0.0) (totalBetAmount
            .find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
            ?.settingsCurrencyEntry?.max as? String)?.toDoubleOrNull() ?: 0.0
        else it
    }.toInt()
}

/**
 * Only the processing mapping passes a currency into the entity; the available and archived
 * mappings below leave it out.
 */
internal fun GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing.mapToTemplateEntity(
    relevantCurrency: String
): BonusPlayerTemplateEntity = BonusPlayerTemplateEntity(
    bonusProgramProcessingData = bonusProgramData.bonusProgramProcessingDataEntry,
    programTemplate = programTemplate.bonusProgramLocalizedEntry,
    relevantCurrency = relevantCurrency,
)

internal fun GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable.mapToTemplateEntity(): BonusPlayerTemplateEntity =
    BonusPlayerTemplateEntity(
        bonusProgramData = bonusProgramData.bonusProgramDataEntry,
        programTemplate = programTemplate.bonusProgramLocalizedEntry,
    )

internal fun GetBonusProgramArchivedQuery.List.mapToTemplateEntity(): BonusPlayerTemplateEntity =
    BonusPlayerTemplateEntity(
        bonusProgramData = bonusProgramData.bonusProgramDataEntry,
        programTemplate = programTemplate.bonusProgramLocalizedEntry,
    )

internal fun BonusProgramProcessingDataEntry.Data.getTotalDepositProgress(): Int {
    // Parses each deposit as a double and counts an unparseable one as zero, then truncates the
    // total, so "10.5" and "20.7" give 31.
    return onBonusProgramDataDepositTaskData?.deposits?.sumOf { (it as String).toDoubleOrNull() ?: 0.0 }?.toInt() ?: 0
}

internal fun BonusProgramProcessingDataEntry.Data.getBetCountProgress(): Int {
    return onBonusProgramDataBettingTaskData?.bettingBets?.size ?: 0
}

internal fun BonusProgramProcessingDataEntry.Data.getDepositCountProgress(): Int {
    return onBonusProgramDataDepositTaskData?.deposits?.size ?: 0
}

internal fun BonusProgramProcessingDataEntry.Data.getWinAmountProgress(): Int {
    // Sums every bet's win amount as a double before truncating, so "0.4" and "0.7" give 1.
    return (onBonusProgramDataBettingTaskData?.bettingBets?.sumOf { (it.winAmount as String).toDoubleOrNull() ?: 0.0 }
            ?: 0.0).toInt()
}

internal fun BonusProgramProcessingDataEntry.Data.getWinCountProgress(): Int {
    // Each win amount is truncated before the test, so a win of "0.5" becomes 0 and is counted as
    // a loss by getLossCountProgress, not as a win.
    return onBonusProgramDataBettingTaskData?.bettingBets
        ?.map { ((it.winAmount as String).toDoubleOrNull() ?: 0.0).toInt() }
        ?.filter { it != 0 }?.size
        ?: 0
}

internal fun BonusProgramProcessingDataEntry.Data.getLossCountProgress(): Int {
    return onBonusProgramDataBettingTaskData?.bettingBets
        ?.map { ((it.winAmount as String).toDoubleOrNull() ?: 0.0).toInt() }
        ?.filter { it == 0 }?.size
        ?: 0
}

/**
 * Reads only the first deposit settings entry and the first betting settings entry. The first goal
 * found non-zero wins, in this order: deposit sum, deposit count, bet count, bet sum, win sum, win
 * count, loss count.
 */
internal fun BonusProgramProcessingDataEntry.Task.getProgress(currencyCode: String): BonusProgress? {
    val depositGoal = settings.taskSettingsCollectionEntry.depositTaskSettings
        .firstOrNull()?.depositTaskSettingsEntry
    val bettingGoal = settings.taskSettingsCollectionEntry.bettingTaskSettings
        .firstOrNull()?.bettingTaskSettingsEntry

    val depositSum = depositGoal?.getGoal(currencyCode)
    val depositCount = depositGoal?.depositCount
    val betCount = bettingGoal?.betCount
    val winSum = bettingGoal.getWinAmountGoal(currencyCode)
    val winCount = bettingGoal?.winCount
    val loseCount = bettingGoal?.lossCount
    val betSum = bettingGoal?.getBetSum(currencyCode)

    // Only the deposit-sum goal carries the currency in its labels, so a progress of 40 against
    // 100 for "usd" reads "40 USD" and "100 USD".
    if (depositSum != null && depositSum != 0) {
        return data.getTotalDepositProgress()?.let {
            BonusProgress(it, "$it ${currencyCode.uppercase()}", depositSum, "$depositSum ${currencyCode.uppercase()}")
        }
    }

    // A deposit count of exactly 1 does not pass this check, so the task falls through to the
    // betting goals.
    if (depositCount != null && depositCount > 1) {
        return data.getDepositCountProgress()?.let {
            BonusProgress(it, "$it", depositCount, depositCount.toString())
        }
    }

    if (betCount != null && betCount != 0) {
        return data.getBetCountProgress()?.let {
            BonusProgress(it, "$it", betCount, betCount.toString())
        }
    }

    if (betCount != null && betSum != 0) {
        return data.getBetCountProgress()?.let {
            BonusProgress(it, "$it", betSum, betSum.toString())
        }
    }

    if (winSum != null && winSum != 0) {
        return data.getWinAmountProgress()?.let {
            BonusProgress(it, "$it", winSum, winSum.toString())
        }
    }

    if (winCount != null && winCount != 0) {
        return data.getWinCountProgress()?.let {
            BonusProgress(it, "$it", winCount, winCount.toString())
        }
    }

    if (loseCount != null && loseCount != 0) {
        return data.getLossCountProgress()?.let {
            BonusProgress(it, "$it", loseCount, loseCount.toString())
        }
    }

    // Reached when no goal is set to a non-zero value, or a task has no settings for either kind.
    return null
}

// Replaces each {{CUR:amount|CUR:amount}} placeholder with the amount listed for the player's currency.
internal fun BonusPlayerTemplateEntity.formatDescription(): String? {
    val rawDescription = extraData?.description

    // The text is returned unchanged when it is null, empty or has no "{{".
    return if (rawDescription.isNullOrEmpty() || !rawDescription.contains("{{")) rawDescription else {
        // With no player, the currency is empty, and the match below then accepts the first
        // component.
        val playerCurrency = player?.currencyCode.orEmpty()
        var currentDescription = rawDescription.orEmpty()

        // Each placeholder holds two '{', so this bounds the number of passes: two placeholders
        // give 4 / 2 + 1 = 3 passes.
        repeat(currentDescription.count { it == '{' } / 2 + 1) {
            if (currentDescription.indexOf("{{") == -1) return@repeat
            // The range spans from the first "{{" to the end of the first "}}" after it; for "a
            // {{USD:5|EUR:4}} b" that is indices 2..16.
            val closingIndex = currentDescription.indexOf("}}", currentDescription.indexOf("{{"))
            // A "{{" with no later "}}" stops every pass here, leaving the text unchanged from
            // that point on.
            if (closingIndex == -1) return@repeat
            val rangeDescription = currentDescription.indexOf("{{")..closingIndex + 1
            val description = currentDescription.slice(rangeDescription)
            val components = description.replace("{{", "").replace("}}", "").split("|")
            // Tests whether the whole component, such as "USD:5", contains the currency ignoring
            // case, then keeps the text after its last ':'.
            val valueAmount = components.firstOrNull { it.contains(playerCurrency, true) }
                ?.split(":")
                ?.lastOrNull()
            // The placeholder becomes the amount and currency, so "a {{USD:5|EUR:4}} b" for USD
            // becomes "a 5 USD b".
            currentDescription = currentDescription.replaceRange(rangeDescription, "$valueAmount $playerCurrency")
        }

        return currentDescription
    }
}
