/*
 * Wraps a betting bonus template entity and derives display values from it: task kind, progress,
 * image URLs, plain-text description, id and availability period. The EBonusType passed in selects
 * which nested entry supplies the id and creation date, and whether the period is a date range or
 * a countdown. All values are recomputed from the entity on each read.
 */
package bet.vulkan.data.wrappers

import androidx.core.text.HtmlCompat
import bet.graphql.web.betting.model.BonusPlayerTemplateEntity
import bet.graphql.web.betting.model.bonusImageUrlForGlide
import bet.vulkan.data.enums.profile.EBonusTaskType
import bet.vulkan.domains.mappers.getProgress
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class BonusItem(
    val type: EBonusType,
    val bonus: BonusPlayerTemplateEntity
) {

    /**
     * Uses the first available task; non-empty betting settings win over deposit ones, and DETAIL
     * covers the rest.
     */
    val bonusTaskType: EBonusTaskType
        get() {
            val task = bonus.bonusProgramProcessingDataEntry?.tasks?.firstOrNull {
                it?.available ?: false
            }

            if (!task?.settings?.taskSettingsCollectionEntry?.bettingTaskSettings.isNullOrEmpty())
                return EBonusTaskType.BETTING

            if (!task?.settings?.taskSettingsCollectionEntry?.depositTaskSettings.isNullOrEmpty())
                return EBonusTaskType.DEPOSIT

            return EBonusTaskType.DETAIL
        }

    /**
     * Takes the first task regardless of availability and its first timeline entry; timeLeft
     * parses this string.
     */
    val expiredAt
        get() = bonus.bonusProgramProcessingDataEntry?.tasks?.firstOrNull()?.timeLineInfo?.firstOrNull()?.expiredAt?.toString()

    /**
     * The cast throws when the chosen createdAt is null or not a String.
     */
    fun createdAt(): OffsetDateTime = when (type) {
        EBonusType.AVAILABLE, EBonusType.ARCHIVED -> OffsetDateTime.parse(bonus.bonusProgramAvailableDataEntry?.createdAt as String)
        EBonusType.ACTIVE, EBonusType.PROCESSING -> OffsetDateTime.parse(bonus.bonusProgramProcessingDataEntry?.programTemplate?.bonusProgramDataEntry?.createdAt as String)
    }

    val imageUrlForGlide: String?
        get() {
            val s = bonus.bonusProgramTemplate?.images?.firstOrNull { it?.type == "image_id" }?.imageId
            return bonusImageUrlForGlide(s)
        }

    val imagePreviewUrlForGlide
        get() = bonus.bonusProgramTemplate?.images?.firstOrNull { it?.type == "image_preview" }?.imageId?.run {
            bonusImageUrlForGlide(this)
        }

    val formattedDescription: CharSequence
        get() {
            val description = bonus.bonusProgramTemplate?.description ?: ""

            // A missing description becomes empty text; HTML is rendered to styled text and outer
            // whitespace trimmed.
            return HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        }

    val trimmedDescription: String
        get() {
            val description = bonus.bonusProgramTemplate?.description ?: ""
            val formattedDescription = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                .trim()

            // Multiline mode makes ^ match each line start, so every line holding only spaces or
            // tabs, with its break, is removed.
            return formattedDescription.replace("(?m)^[ \t]*\r?\n".toRegex(), "")
        }

    val name
        get() = bonus.bonusProgramTemplate?.title ?: ""

    val bonusId: String
        get() =
            when (type) {
                // Available and archived bonuses use the available-data id, the others the player
                // program id; missing gives empty.
                EBonusType.AVAILABLE, EBonusType.ARCHIVED -> bonus.bonusProgramAvailableDataEntry?.id ?: ""
                EBonusType.ACTIVE, EBonusType.PROCESSING -> bonus.bonusProgramProcessingDataEntry?.programPlayerId ?: ""
            }

    val templateId
        get() = bonus.bonusProgramTemplate?.id ?: ""
    val relevantCurrency: String
        get() = bonus.currencyCode ?: ""
    val bonusProgress: BonusProgress?
        get() = bonus.bonusProgramProcessingDataEntry?.tasks?.firstOrNull {
            it?.available ?: false
        }?.run {
            this.getProgress(this@BonusItem.relevantCurrency)
        }
    val category: EBonusCategory
        get() = EBonusCategory.fromString(bonus.bonusProgramTemplate?.category)

    val availablePeriod: String
        get() = when (type) {
            EBonusType.AVAILABLE, EBonusType.ARCHIVED, EBonusType.PROCESSING -> timePeriod
            EBonusType.ACTIVE -> timeLeft
        }

    private val timePeriod: String
        get() = bonus.bonusProgramTemplate?.availabilityConditions?.firstOrNull()?.run {
            val startDate = OffsetDateTime.parse(this.startAt.toString())
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()

            val finishDate = OffsetDateTime.parse(this.finishAt.toString())
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()

            val formatter = DateTimeFormatter.ofPattern("dd.MM")

            val start = startDate.format(formatter)
            val finish = finishDate.format(formatter)

            "$start - $finish"
        } ?: "Unknown"

    private val timeLeft: String
        get() {

            var resultString = ""
            // Stays empty when there is no expiry or it fails to parse.
            expiredAt?.let { dateStr ->
                try {
                    val eventTime = OffsetDateTime.parse(dateStr)
                    val currentTime = OffsetDateTime.now(ZoneOffset.UTC)

                    resultString = createDifferenceString(eventTime, currentTime)
                } catch (_: Exception) {
                }
            }

            return resultString
        }

    private fun createDifferenceString(eventTime: OffsetDateTime, currentTime: OffsetDateTime): String {

        // between truncates: 1 day 20 hours shows 1 days, 3 hours 20 minutes shows 4 hours, and
        // under an hour whole minutes show.
        val daysDifference = ChronoUnit.DAYS.between(currentTime, eventTime)
        if (daysDifference > 0) {
            return "$daysDifference days"
        }

        val hoursDifference = ChronoUnit.HOURS.between(currentTime, eventTime)
        if (hoursDifference > 0) {
            return "${hoursDifference + 1} hours"
        }

        val minutesDifference = ChronoUnit.MINUTES.between(currentTime, eventTime)
        if (minutesDifference > 0) {
            return "$minutesDifference min"
        }

        // Reached when less than one minute remains or the expiry has passed.
        return "Expired"
    }

}
