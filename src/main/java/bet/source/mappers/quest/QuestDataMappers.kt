/*
 * Turns CMS bonus-program query results into a single QuestData for the quest screen, and turns a
 * CMS FAQ widget into QuestFaqData. mapToQuestData picks one source (the processing, available or
 * archived program) and hands it to a branch mapper. Each branch reads the program template's
 * localized entry and task settings, then calls the same helpers for quest type, prize, progress
 * and time-to-end. Those helpers look only at the first deposit and the first bet task setting,
 * and deposit settings win over bet settings. The object keeps no mutable state.
 */
package bet.source.mappers.quest

import bet.core.product_type.getDefaultCurrency
import bet.core.removeEndZero
import bet.core_models.enums.quest.EQuestPrizeType
import bet.core_models.enums.quest.EQuestType
import bet.core_models.euro.faq_banner.EFaqWidgetFieldName
import bet.core_models.quest.QuestData
import bet.core_models.quest.QuestFaqData
import bet.core_models.quest.QuestPrizeData
import bet.core_models.quest.QuestProgressData
import bet.core_models.quest.QuestRewardData
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject
import web.cms.GetBonusProgramArchivedQuery
import web.cms.GetBonusProgramsAvailableQuery
import web.cms.GetBonusProgramsProcessingQuery
import web.cms.GetWidgetByNameQuery
import web.cms.fragment.TaskSettings
import web.cms.type.PlayerProgramStatusTypeEnumType

object QuestDataMappers {

    /**
     * Placeholder that mapWidgetToFaqData replaces with the caller's currency in reward names and
     * descriptions.
     */
    private const val REPLACE_CURRENCY = "{currency}"

    fun mapToQuestData(
        available: GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable?,
        active: GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing?,
        archive: GetBonusProgramArchivedQuery.List?,
        date: Date
    ): QuestData? {
        // A processing program wins even when available or archived data is also passed, and
        // available wins over archived. The result is null when all three are null, or when the
        // archived program was not completed.
        return if (active != null) mapActive(active, date)
        else if (available != null) mapAvailable(available, date)
        else if (archive != null) mapArchive(archive, date)
        else null
    }

    /**
     * Maps a program the player has not joined, so progress gets no sum or count and stays at 0.
     */
    private fun mapAvailable(
        available: GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable,
        date: Date
    ): QuestData {
            val data = available.bonusProgramData.bonusProgramDataEntry
            val programData = available.programTemplate.bonusProgramLocalizedEntry
            val tasks = data.taskSettings.taskSettings
            val id = data.id
            val type = taskSettingsToQuestType(tasks)
            val title = programData.title
            val description = programData.description
            // Falls back to the template's own imageId when there is no first image or that image
            // has no imageId.
            val imageId = programData.images.firstOrNull()?.imageId ?: programData.imageId
            // Counts down to the end of the given date's GMT day rather than to any program end
            // date.
            val timeInMillis = getTimeInMillisToEndQuest(date)
            val progressData = taskSettingsToProgressData(tasks)
            val prizeData = taskSettingsToPrize(tasks)
            return QuestData(
                id = id,
                type = type,
                imageId = imageId,
                title = title,
                description = description,
                isProcessing = false,
                timeToEnd = timeInMillis,
                isParticipating = false,
                progress = progressData,
                prize = prizeData,
                completed = false
            )
        }

    /**
     * Maps a program the player is taking part in; the id is the player-program id, not the
     * template id.
     */
    private fun mapActive(
        active: GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing,
        date: Date
    ): QuestData {
        val data = active.bonusProgramData.bonusProgramProcessingDataEntry
        val programData = active.programTemplate.bonusProgramLocalizedEntry
        val tasks = data.programTemplate.bonusProgramDataEntry.taskSettings.taskSettings
        // Prefers the first available task and otherwise takes the first task. With no tasks, bets
        // and deposits are null and progress falls back to 0.
        val task = data.tasks.firstOrNull { it.available } ?: data.tasks.firstOrNull()
        val bets = task?.data?.onBonusProgramDataBetTaskData?.bets
        val deposits = task?.data?.onBonusProgramDataDepositTaskData?.deposits
        // Only string entries that parse as numbers are added; any other entry counts as 0, so
        // ["10.5", "x", 5] sums to 10.5.
        val depositSum = deposits?.sumOf { (it as? String)?.toDoubleOrNull() ?: 0.0 }
        val betSum = bets?.sumOf { (it as? String)?.toDoubleOrNull() ?: 0.0 }
        val id = data.programPlayerId
        val type = taskSettingsToQuestType(tasks)
        val title = programData.title
        val description = programData.description
        val imageId = programData.images.firstOrNull()?.imageId ?: programData.imageId
        val timeInMillis = getTimeInMillisToEndQuest(date)
        val isActive = data.active
        // A bet sum or bet count takes precedence over the deposit one whenever a bet task's data
        // is present.
        val progressData = taskSettingsToProgressData(
            tasks, betSum ?: depositSum, bets?.size ?: deposits?.size
        )
        val prizeData = taskSettingsToPrize(tasks)
        return QuestData(
            id = id,
            type = type,
            imageId = imageId,
            title = title,
            description = description,
            isProcessing = true,
            timeToEnd = timeInMillis,
            isParticipating = isActive,
            progress = progressData,
            prize = prizeData,
            completed = false
        )
    }

    /**
     * Returns null unless the player program status is COMPLETED, so unfinished archived quests
     * yield no QuestData.
     */
    private fun mapArchive(
        archive: GetBonusProgramArchivedQuery.List,
        date: Date
    ): QuestData? {
        val data = archive.bonusProgramData.archivedBonusProgramDataEntry
        val isSuccess =
            data.playerProgram.status.type == PlayerProgramStatusTypeEnumType.COMPLETED
        if (!isSuccess) return null
        val programData = archive.programTemplate.bonusProgramLocalizedEntry
        val tasks = data.taskSettings.taskSettings
        // Uses the template id when the archived entry has no id.
        val id = data.id ?: programData.id
        val type = taskSettingsToQuestType(tasks)
        val title = programData.title
        val description = programData.description
        val imageId = programData.images.firstOrNull()?.imageId ?: programData.imageId
        val timeInMillis = getTimeInMillisToEndQuest(date)
        // Passing completed = true makes progress equal to the target.
        val progressData = taskSettingsToProgressData(tasks, completed = isSuccess)
        val prizeData = taskSettingsToPrize(tasks)
        return QuestData(
            id = id,
            type = type,
            imageId = imageId,
            title = title,
            description = description,
            isProcessing = false,
            timeToEnd = timeInMillis,
            isParticipating = true,
            progress = progressData,
            prize = prizeData,
            completed = isSuccess
        )
    }

    /**
     * Checks are ordered: deposit with a total amount is DepositSum, any other deposit is Deposit,
     * then bet with a total amount is SpinSum. Everything else becomes Spin, including settings
     * with no tasks at all.
     */
    private fun taskSettingsToQuestType(tasks: TaskSettings): EQuestType {
        val deposit = tasks.depositTaskSettings.firstOrNull()
        val depositSum = deposit?.totalDepositAmount
        val bet = tasks.betTaskSettings.firstOrNull()
        val betSum = bet?.totalBetAmount
        return when {
            depositSum != null -> EQuestType.DepositSum
            deposit != null -> EQuestType.Deposit
            betSum != null -> EQuestType.SpinSum
            else -> EQuestType.Spin
        }
    }

    /**
     * The deposit reward is used when present. Otherwise the bet reward is used, and it may be
     * null, in which case getFromCode gets null, the amount is "0" and the currency is the
     * default.
     */
    private fun taskSettingsToPrize(tasks: TaskSettings): QuestPrizeData {
        val deposit = tasks.depositTaskSettings.firstOrNull()
        val bet = tasks.betTaskSettings.firstOrNull()
        val reward = deposit?.rewards?.firstOrNull()
        val rewardBet = bet?.rewards?.firstOrNull()
        return if (reward != null) {
            // The prize comes from the first currency-map entry's min. The amount is "0" when min
            // is missing or not a string.
            val prize = reward.taskRewards.settings.currencyMap.firstOrNull()
            QuestPrizeData(
                imageUrl = "",
                type = EQuestPrizeType.getFromCode(reward.taskRewards.settings.rewardType.rawValue),
                amount = (prize?.min as? String)?.removeEndZero() ?: "0",
                currency = prize?.currencyCode ?: getDefaultCurrency(),
            )
        } else {
            val prize = rewardBet?.taskRewards?.settings?.currencyMap?.firstOrNull()
            QuestPrizeData(
                imageUrl = "",
                type = EQuestPrizeType.getFromCode(rewardBet?.taskRewards?.settings?.rewardType?.rawValue),
                amount = (prize?.min as? String)?.removeEndZero() ?: "0",
                currency = prize?.currencyCode ?: getDefaultCurrency(),
            )
        }
    }

    /**
     * Follows the same branch order as taskSettingsToQuestType. Targets are parsed as Float and
     * then truncated, so "150.75" gives 150 and unparseable text gives 0. The current sum is
     * truncated too, so 99.9 gives 99.
     */
    private fun taskSettingsToProgressData(
        tasks: TaskSettings,
        sum: Double? = null,
        count: Int? = null,
        completed: Boolean = false
    ): QuestProgressData? {
        val deposit = tasks.depositTaskSettings.firstOrNull()
        val depositSum = deposit?.totalDepositAmount?.firstOrNull()?.min as? String
        val bet = tasks.betTaskSettings.firstOrNull()
        val betSum = bet?.totalBetAmount?.firstOrNull()?.min as? String
        return if (depositSum != null) {
            val needToWin = depositSum.toFloatOrNull()?.toInt() ?: 0
            val current = if (completed) needToWin else sum?.toInt() ?: 0
            QuestProgressData(targetProgress = needToWin, progress = current)
        } else if (deposit != null) {
            // A deposit task without a target sum has no progress to show
            null
        } else if (betSum != null) {
            val needToWin = betSum.toFloatOrNull()?.toInt() ?: 0
            val current = if (completed) needToWin else sum?.toInt() ?: 0
            QuestProgressData(targetProgress = needToWin, progress = current)
        } else {
            // Count-based bet quest. The target is betCount, or 0 when there is no bet setting,
            // and the current value is the number of bets.
            val needToWin = bet?.betCount ?: 0
            val current = if (completed) needToWin else count ?: 0
            QuestProgressData(targetProgress = needToWin, progress = current)
        }
    }

    /**
     * The result runs from date to 23:59:59.999 of the same GMT day. A date at 18:00:00.000 GMT
     * gives 21599999 ms, and midnight gives 86399999, so the value is never negative.
     */
    private fun getTimeInMillisToEndQuest(date: Date): Long {
        // Using GMT fixes the day boundary regardless of the device time zone.
        val serverNow = Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply {
            timeInMillis = date.time
            toEndDay()
        }
        return serverNow.timeInMillis - date.time
    }

    /**
     * Moves the calendar to the last millisecond of its current day in the calendar's own time
     * zone and leaves the date fields unchanged.
     */
    private fun Calendar.toEndDay() {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }

    /**
     * A missing widget or how-to-play field becomes an empty string. JSONObject throws
     * JSONException when the text is not a JSON object, and this method does not catch it.
     */
    fun mapWidgetToFaqData(data: GetWidgetByNameQuery.Data, userCurrency: String): QuestFaqData {
        val widget = data.widgetByName
        val howToPlayField =
            widget?.fields?.firstOrNull { it.key == EFaqWidgetFieldName.HOW_TO_PLAY.fieldName }?.value
        val howToPlay = howToPlayField ?: ""
        val jsonObject = JSONObject(howToPlay)
        val rulesArray = jsonObject.optJSONArray("rules")
        val rules = rulesArray?.let { array ->
            var answer = ""
            var i = 0
            // The loop stops at the first index that is not a JSON object, so later entries are
            // dropped. Rules are joined as "id. description" lines: entries 1/Bet and 2/Win give
            // "1. Bet\n2. Win". getString throws if a key is missing.
            while (array.optJSONObject(i) != null) {
                array.optJSONObject(i)?.let { rule ->
                    if (i != 0) answer += "\n"
                    val id = rule.getString("id")
                    val description = rule.getString("description")
                    answer += "$id. $description"
                }
                i++
            }
            answer
        }
        val rewardArray = jsonObject.optJSONArray("rewards")
        // Stays null when there is no "rewards" array, which becomes an empty list in the result.
        var rewards: MutableList<QuestRewardData>? = null
        if (rewardArray != null) {
            rewards = mutableListOf()
            var i = 0
            while (rewardArray.optJSONObject(i) != null) {
                rewardArray.optJSONObject(i)?.let { reward ->
                    val id = reward.getString("id")
                    // A name "Win 10 {currency}" with userCurrency "EUR" becomes "Win 10 EUR".
                    val name = reward.getString("name")
                        .replace(REPLACE_CURRENCY, userCurrency)
                    val description = reward.getString("description")
                        .replace(REPLACE_CURRENCY, userCurrency)
                    rewards.add(QuestRewardData(id, name, description))
                }
                i++
            }
        }
        // Title and terms are read straight from the widget fields and are empty strings when the
        // field is absent.
        return QuestFaqData(
            title = widget?.fields?.firstOrNull { it.key == EFaqWidgetFieldName.TITLE.fieldName }?.value
                ?: "",
            rules = rules ?: "",
            rewards = rewards ?: listOf(),
            rulesAndConditions = widget?.fields?.firstOrNull { it.key == EFaqWidgetFieldName.TERMS_AND_CONDITIONS.fieldName }?.value
                ?: ""
        )
    }
}
