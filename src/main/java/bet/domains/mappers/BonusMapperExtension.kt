/*
 * Converts GraphQL bonus-program and free-spin query results into app models, and works out how
 * far a player has got in a bonus task. The per-currency helpers find the settings entry whose
 * currency code matches, ignoring case, and parse its min (or max) amount string. The Data helpers
 * count or sum the recorded deposits, bets and wins. Task.getProgress picks one goal from these
 * and pairs it with the matching progress in a BonusProgress. The mapToTemplateEntity functions
 * pair processing, archived or available program data with the localized template.
 */
package bet.domains.mappers

import bet.R
import bet.core.toProfileValue
import bet.core_models.balance.FreeSpinData
import bet.core_models.balance.FreeSpinGameData
import bet.data.model.profile.bonuses.BonusBalanceData
import bet.data.wrappers.BonusProgress
import bet.graphql.web.betting.model.BonusPlayerTemplateEntity

import web.cms.GetBonusProgramArchivedQuery
import web.cms.GetBonusProgramsAvailableQuery
import web.cms.GetBonusProgramsProcessingQuery
import web.cms.GetFreespinsQuery
import web.cms.fragment.BetTaskSettingsEntry
import web.cms.fragment.BettingTaskSettingsEntry
import web.cms.fragment.BonusProgramProcessingDataEntry
import web.cms.fragment.DepositTaskSettingsEntry
import web.cms.fragment.WinTaskSettingsEntry

/**
 * Passes the currency through into the entity together with the processing data and the localized
 * template.
 */
fun GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing.mapToTemplateEntity(relevantCurrency: String): BonusPlayerTemplateEntity {
    val bonusProgramProcessingDataEntry = bonusProgramData.bonusProgramProcessingDataEntry
    val bonusProgramLocalizedEntry = programTemplate.bonusProgramLocalizedEntry

    return BonusPlayerTemplateEntity(
            bonusProgramTemplate = bonusProgramLocalizedEntry,
            bonusProgramProcessingDataEntry = bonusProgramProcessingDataEntry,
            currencyCode = relevantCurrency
    )
}

/**
 * Keeps only the integer part of the matching min, so "150.75" gives 150. Returns null if the
 * receiver, a matching currency or the min is missing. toInt throws if the part before the dot is
 * not an integer string.
 */
fun DepositTaskSettingsEntry?.getGoal(currencyCode: String): Int? = (this
        ?.totalDepositAmount
        ?.find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
        ?.settingsCurrencyEntry
        ?.min as String?)
        ?.substringBefore(".")
        ?.toInt()

/**
 * Uses the same parsing as getGoal, but reads totalWinAmount. getProgress stores the result as
 * betAmountGoal and compares it with summed win amounts.
 */
fun BettingTaskSettingsEntry?.getWinAmountGoal(currencyCode: String): Int? = (this
        ?.totalWinAmount
        ?.find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
        ?.settingsCurrencyEntry
        ?.min as String?)
        ?.substringBefore(".")
        ?.toInt()

/**
 * Unlike the Int goals, this keeps the decimals. An unparsable string gives null instead of
 * throwing.
 */
fun BetTaskSettingsEntry?.getBetAmount(currencyCode: String): Double? = (this
        ?.amountPerBet
        ?.find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
        ?.settingsCurrencyEntry
        ?.min as String?)
        ?.toDoubleOrNull()

/**
 * Reads amountPerWin in the same way. getProgress uses it as the smallest casino win that counts.
 */
fun WinTaskSettingsEntry?.getWinAmount(currencyCode: String): Double? = (this
        ?.amountPerWin
        ?.find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
        ?.settingsCurrencyEntry
        ?.min as String?)
        ?.toDoubleOrNull()

/**
 * Always returns an Int, and a null receiver gives 0.
 */
fun BettingTaskSettingsEntry?.getBetSum(currencyCode: String): Int = this
        ?.let { betTaskSettingsEntry ->
            val betAmount = betTaskSettingsEntry
                    .totalBetAmount
                    .find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
            // as? yields null for a min that is not a String, so a missing, non-String or
            // unparsable min all become 0.0.
            var betSum = (betAmount
                    ?.settingsCurrencyEntry
                    ?.min as? String)
                    ?.toDoubleOrNull() ?: 0.0

            // falls back to the max value when no usable min is set
            if (betSum == 0.0) {
                // With min "0" and max "500.9" the sum becomes 500.9, which toInt below cuts to
                // 500. If neither is usable the result stays 0.
                betSum = (betAmount
                        ?.settingsCurrencyEntry
                        ?.max as? String)
                        ?.toDoubleOrNull() ?: 0.0
            }
            betSum
        }
        ?.toInt() ?: 0

/**
 * Returns null only for a null receiver; a missing currency or min gives 0. The value is cut to an
 * Int, so "99.99" gives 99.
 */
fun BetTaskSettingsEntry?.getTotalBetAmount(currencyCode: String): Int? = this
        ?.let { betTaskSettingsEntry ->
            val betAmount = betTaskSettingsEntry
                    .totalBetAmount
                    .find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
            (betAmount
                    ?.settingsCurrencyEntry
                    ?.min as String?)
                    ?.toDoubleOrNull() ?: 0.0
        }
        ?.toInt()

/**
 * Does the same lookup without cutting the value, so the goal text can keep decimals while
 * getTotalBetAmount supplies the Int goal.
 */
fun BetTaskSettingsEntry?.getTotalBetAmountAsDouble(currencyCode: String): Double? = this
        ?.let { betTaskSettingsEntry ->
            val betAmount = betTaskSettingsEntry
                    .totalBetAmount
                    .find { it.settingsCurrencyEntry.currencyCode.equals(currencyCode, true) }
            (betAmount
                    ?.settingsCurrencyEntry
                    ?.min as String?)
                    ?.toDoubleOrNull() ?: 0.0
        }

/**
 * Unparsable deposit strings count as 0, and only the total is cut. "10.6" and "20.6" sum to 41.2
 * and give 41. Returns 0 when the data is not deposit task data.
 */
fun BonusProgramProcessingDataEntry.Data.getTotalDepositProgress(): Int = this
        .onBonusProgramDataDepositTaskData
        ?.deposits
        ?.sumOf { (it as String).toDoubleOrNull() ?: 0.0 }
        ?.toInt() ?: 0

/**
 * Counts deposit records whatever their amounts.
 */
fun BonusProgramProcessingDataEntry.Data.getDepositCountProgress(): Int = this
        .onBonusProgramDataDepositTaskData
        ?.deposits
        ?.count() ?: 0

/**
 * Counts bets in the betting task data, or gives 0 when there is none.
 */
fun BonusProgramProcessingDataEntry.Data.getBetCountProgress(): Int = this
        .onBonusProgramDataBettingTaskData
        ?.bettingBets
        ?.count() ?: 0

/**
 * Sums each bet's betAmount as a Double and cuts only the final total to an Int.
 */
fun BonusProgramProcessingDataEntry.Data.getBetAmountProgress(): Int = this
        .onBonusProgramDataBettingTaskData
        ?.bettingBets
        ?.sumOf { (it.betAmount as String).toDoubleOrNull() ?: 0.0 }
        ?.toInt() ?: 0

/**
 * Sums winAmount in the same way; getProgress shows this against the totalWinAmount goal.
 */
fun BonusProgramProcessingDataEntry.Data.getWinAmountProgress(): Int = this
        .onBonusProgramDataBettingTaskData
        ?.bettingBets
        ?.sumOf { (it.winAmount as String).toDoubleOrNull() ?: 0.0 }
        ?.toInt() ?: 0

/**
 * Each win is cut to an Int before the zero test, so a win of "0.5" becomes 0 and counts as a loss
 * here rather than a win.
 */
fun BonusProgramProcessingDataEntry.Data.getWinCountProgress(): Int = this
        .onBonusProgramDataBettingTaskData
        ?.bettingBets
        ?.map { (it.winAmount as String).toDoubleOrNull() ?: 0.0 }
        ?.map { it.toInt() }
        ?.filterNot { it == 0 }
        ?.count() ?: 0

/**
 * Counts the bets whose cut win is 0, including unparsable amounts. For the same data, this count
 * plus the win count equals the bet count.
 */
fun BonusProgramProcessingDataEntry.Data.getLossCountProgress(): Int = this
        .onBonusProgramDataBettingTaskData
        ?.bettingBets
        ?.map { (it.winAmount as String).toDoubleOrNull() ?: 0.0 }
        ?.map { it.toInt() }
        ?.filter { it == 0 }
        ?.count() ?: 0

/**
 * A null or 0.0 minimum counts every bet. Bets "1", "5" and "10" with a minimum of 5.0 give 2.
 */
fun BonusProgramProcessingDataEntry.Data.getCasinoBetCountProgress(minCasinoBetAmount: Double?): Int = this
        .onBonusProgramDataBetTaskData
        ?.bets
        ?.map { (it as String).toDoubleOrNull() ?: 0.0 }
        ?.let { doubles ->
            minCasinoBetAmount
                    ?.takeIf { it != 0.0 }
                    ?.let { minBet ->
                        doubles.filter { it >= minBet }
                    } ?: doubles
        }
        ?.count() ?: 0

/**
 * Uses the same filtering as getCasinoBetCountProgress, applied to wins with the per-win minimum.
 */
private fun BonusProgramProcessingDataEntry.Data.getCasinoWinCountProgress(minCasinoWinAmount: Double?): Int = this
        .onBonusProgramDataWinTaskData
        ?.wins
        ?.map { (it as String).toDoubleOrNull() ?: 0.0 }
        ?.let { doubles ->
            minCasinoWinAmount
                    ?.takeIf { it != 0.0 }
                    ?.let { minWin ->
                        doubles.filter { it >= minWin }
                    } ?: doubles
        }
        ?.count() ?: 0

/**
 * Cuts the summed casino bets to an Int for the numeric progress.
 */
private fun BonusProgramProcessingDataEntry.Data.getCasinoTotalBetProgress(): Int = this
        .onBonusProgramDataBetTaskData
        ?.bets
        ?.map { (it as String).toDoubleOrNull() ?: 0.0 }
        ?.sum()
        ?.toInt() ?: 0

/**
 * Gives the same sum without cutting it, for the display text. Returns 0.0 when there is no bet
 * task data or bets is null.
 */
private fun BonusProgramProcessingDataEntry.Data.getCasinoTotalBetValue(): Double = this
        .onBonusProgramDataBetTaskData
        ?.let { onBonusProgramDataBetTaskData ->
            onBonusProgramDataBetTaskData
                    .bets
                    ?.map { (it as String).toDoubleOrNull() ?: 0.0 }
                    ?.sum()
        } ?: 0.0

/**
 * Reads only the first entry of each settings list and computes every candidate goal first; the
 * if-chain below then uses one of them. Returns null when no goal applies.
 */
fun BonusProgramProcessingDataEntry.Task.getProgress(currencyCode: String, isCasino: Boolean): BonusProgress? {
    val depositTaskSettingsEntry = this.settings.taskSettingsCollectionEntry.depositTaskSettings
            .firstOrNull()
            ?.depositTaskSettingsEntry

    val bettingTaskSettingsEntry = this.settings.taskSettingsCollectionEntry.bettingTaskSettings
            .firstOrNull()
            ?.bettingTaskSettingsEntry

    val betTaskSettingsEntry = this.settings.taskSettingsCollectionEntry.betTaskSettings
            .firstOrNull()
            ?.betTaskSettingsEntry

    val winTaskSettingsEntry = this.settings.taskSettingsCollectionEntry.winTaskSettings
            .firstOrNull()
            ?.winTaskSettingsEntry

    val depositTotalGoal = depositTaskSettingsEntry.getGoal(currencyCode)
    val depositCountGoal = depositTaskSettingsEntry?.depositCount
    val betCountGoal = bettingTaskSettingsEntry?.betCount
    // betAmountGoal holds the totalWinAmount goal, and its branch shows summed win amounts.
    val betAmountGoal = bettingTaskSettingsEntry.getWinAmountGoal(currencyCode)
    val winCountGoal = bettingTaskSettingsEntry?.winCount
    val lossCountGoal = bettingTaskSettingsEntry?.lossCount
    // Is null only when there are no betting settings; otherwise it falls to 0 when neither min
    // nor max is usable.
    val betSumGoal = bettingTaskSettingsEntry?.getBetSum(currencyCode)
    val casinoBetCountGoal = betTaskSettingsEntry?.betCount
    val casinoWinCountGoal = winTaskSettingsEntry?.winCount
    val casinoBetAmount = betTaskSettingsEntry?.getBetAmount(currencyCode)
    val casinoWinAmount = winTaskSettingsEntry?.getWinAmount(currencyCode)
    val casinoBetSum = betTaskSettingsEntry?.getTotalBetAmount(currencyCode)

    val data = this.data

    // the first task kind with a non-empty goal decides which progress is shown
    return if (depositTotalGoal != null && depositTotalGoal != 0) {
        val progress = data.getTotalDepositProgress()
        // Both the progress and the goal text carry the uppercased code, e.g. "41 EUR" against
        // "100 EUR".
        BonusProgress(progress, "$progress ${currencyCode.uppercase()}", depositTotalGoal, "$depositTotalGoal ${currencyCode.uppercase()}")
    } else if (depositCountGoal != null && depositCountGoal > 1) {
        val countProgress = data.getDepositCountProgress()
        BonusProgress(countProgress, countProgress.toString(), depositCountGoal, depositCountGoal.toString())
    } else if (betCountGoal != null && betCountGoal != 0) {
        val progress = data.getBetCountProgress()
        BonusProgress(progress, progress.toString(), betCountGoal, betCountGoal.toString())
    } else if (betCountGoal != null && betSumGoal != 0) {
        val progress = data.getBetAmountProgress()
        BonusProgress(progress, "$progress ${currencyCode.uppercase()}", betSumGoal!!, "$betSumGoal ${currencyCode.uppercase()}")
    } else if (betAmountGoal != null && betAmountGoal != 0) {
        val progress = data.getWinAmountProgress()
        BonusProgress(progress, progress.toString(), betAmountGoal, betAmountGoal.toString())
    } else if (winCountGoal != null && winCountGoal != 0) {
        val progress = data.getWinCountProgress()
        BonusProgress(progress, progress.toString(), winCountGoal, winCountGoal.toString())
    } else if (lossCountGoal != null && lossCountGoal != 0) {
        val progress = data.getLossCountProgress()
        BonusProgress(progress, progress.toString(), lossCountGoal, lossCountGoal.toString())
    } else if (casinoBetCountGoal != null && casinoBetCountGoal != 0) {
        val progress = data.getCasinoBetCountProgress(casinoBetAmount)
        // Only this branch chooses its label from isCasino; the casino-win branch passes a fixed
        // label, and the rest pass none.
        val description = if (isCasino) R.string.casino_spin else R.string.profile__progress_bar_bet
        BonusProgress(progress, progress.toString(), casinoBetCountGoal, casinoBetCountGoal.toString(), description)
    } else if (casinoWinCountGoal != null && casinoWinCountGoal != 0) {
        val progress = data.getCasinoWinCountProgress(casinoWinAmount)
        BonusProgress(progress, progress.toString(), casinoWinCountGoal, casinoWinCountGoal.toString(), R.string.casino_win)
    } else if (casinoBetSum != null && casinoBetSum != 0) {
        val progress = data.getCasinoTotalBetProgress()
        // The numeric progress is the cut sum, while the text uses the full sum formatted by
        // toProfileValue.
        val value = data.getCasinoTotalBetValue().toProfileValue()
        // The goal text comes from the full min, while casinoBetSum, the numeric goal, is the cut
        // value.
        val goal = betTaskSettingsEntry.getTotalBetAmountAsDouble(currencyCode).toProfileValue()
        BonusProgress(progress, "$value ${currencyCode.uppercase()}", casinoBetSum, "$goal ${currencyCode.uppercase()}")
    } else {
        null
    }
}

/**
 * Archived entries carry no currency, unlike the processing mapping.
 */
fun GetBonusProgramArchivedQuery.List.mapToTemplateEntity(): BonusPlayerTemplateEntity {
    val archivedBonusProgramDataEntry = bonusProgramData.archivedBonusProgramDataEntry
    val bonusProgramLocalizedEntry = programTemplate.bonusProgramLocalizedEntry

    return BonusPlayerTemplateEntity(
            bonusProgramTemplate = bonusProgramLocalizedEntry,
            archivedBonusProgramDataEntry = archivedBonusProgramDataEntry
    )
}

/**
 * Wraps the available-program data with its localized template.
 */
fun GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable.mapToTemplateEntity(): BonusPlayerTemplateEntity {
    val bonusProgramDataEntry = bonusProgramData.bonusProgramDataEntry
    val bonusProgramLocalizedEntry = programTemplate.bonusProgramLocalizedEntry
    return BonusPlayerTemplateEntity(
            bonusProgramTemplate = bonusProgramLocalizedEntry,
            bonusProgramAvailableDataEntry = bonusProgramDataEntry
    )
}

/**
 * Maps each listed game and turns expiresAt into text with toString.
 */
fun GetFreespinsQuery.FreeSpin.toFreeSpinData() = FreeSpinData(
        spinNumber = this.spinsNumber,
        games = this.games.map { it.toFreeSpinGameData() },
        gameIds = this.gameIds,
        expiresAt = this.expiresAt.toString()
)

fun GetFreespinsQuery.Game.toFreeSpinGameData() = FreeSpinGameData(
        backgroundImageId = this.backgroundImageId,
        balanceGroupName = this.balanceGroupName,
        imageId = this.imageId,
        id = this.id,
        title = this.title,
        url = this.url
)

/**
 * Looks the name up by balanceProgramTemplateId. A null map, a missing key or an empty value all
 * fall back to defaultName. The currency is mapped only when present.
 */
fun web.cms.fragment.BonusBalanceFragment.toBonusBalanceData(names: Map<String, String>?, defaultName: String) =
        BonusBalanceData(
                id = this.id,
                groups = this.groups.map { it.toGroupData() },
                percentage = this.percentage,
                expiredAt = this.expiredAt,
                name = if (names?.get(this.balanceProgramTemplateId).isNullOrEmpty()) defaultName else (names?.get(this.balanceProgramTemplateId)).toString(),
                wager = this.wager,
                displayWager = this.displayWager,
                balance = this.balance,
                rechargedRefundSum = this.rechargedRefundSum,
                refundSum = this.refundSum,
                currency = this.currency?.toCurrencyData(),
                createdAt = this.createdAt,
                playerId = this.playerId,
                isDeleted = this.isDeleted,
                deletedAt = this.deletedAt,
                balanceProgramTemplateId = this.balanceProgramTemplateId,
                typeId = this.typeId
        )

/**
 * Copies the group's name and active flag.
 */
fun web.cms.fragment.BonusBalanceFragment.Group.toGroupData() = BonusBalanceData.Group(
        name = this.name,
        isActive = this.isActive
)

/**
 * Copies the currency's code, ISO code and symbol.
 */
fun web.cms.fragment.BonusBalanceFragment.Currency.toCurrencyData() = BonusBalanceData.Currency(
        code = this.code,
        isoCode = this.isoCode,
        symbol = this.symbol
)
