/*
 * BonusItem pairs a bonus state with its BonusPlayerTemplateEntity and turns that entity into
 * values ready for display: task kind, ids, descriptions, image URLs, currency, minimum stake and
 * a date range or time left. Progress, minimum stake and task kind read the first available task
 * of the processing entry. The type picks which data entry supplies the id and creation time, and
 * it also decides whether availablePeriod shows a countdown or a date range. Parceling writes the
 * type name and then the entity, and CREATOR reads them back in that same order.
 */
package bet.data.wrappers

import android.os.Parcel
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import bet.core_models.enums.EBonusCategory
import bet.core_models.promotions.NewsContentData
import bet.data.enums.profile.EBonusTaskType
import bet.domains.mappers.getBetAmount
import bet.domains.mappers.getProgress
import bet.domains.mappers.getWinAmount
import bet.graphql.web.betting.model.BonusPlayerTemplateEntity
import bet.graphql.web.betting.model.bonusImageUrlForGlide
import bet.utils.deleteHtmlComments
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class BonusItem(
    val type: EBonusType,
    val bonus: BonusPlayerTemplateEntity
) : Parcelable {

    /**
     * Checks the first available task's settings in a fixed order: betting, deposit, manual, total
     * bet minimum, amount per bet, then win settings. The first non-empty match decides the
     * result. DETAIL is returned when nothing matches or no task is available.
     */
    val bonusTaskType: EBonusTaskType get() {
        val tasks = bonus.bonusProgramProcessingDataEntry?.tasks?.firstOrNull { it.available }

        val betTasks = tasks?.settings?.taskSettingsCollectionEntry?.bettingTaskSettings
        if (betTasks?.isNotEmpty() == true) return EBonusTaskType.BETTING

        val depositTasks = tasks?.settings?.taskSettingsCollectionEntry?.depositTaskSettings
        if (depositTasks?.isNotEmpty() == true) return EBonusTaskType.DEPOSIT

        val manualTasks = tasks?.settings?.taskSettingsCollectionEntry?.manualTaskSettings
        if (manualTasks?.isNotEmpty() == true) return EBonusTaskType.DEPOSIT

        // This branch needs only a non-null min in the first total bet amount of the first bet
        // setting. It runs before the amountPerBet check, so a setting that has both reports PLAY.
        val playTasks = tasks?.settings?.taskSettingsCollectionEntry?.betTaskSettings?.firstOrNull()?.betTaskSettingsEntry?.totalBetAmount?.firstOrNull()?.settingsCurrencyEntry?.min
        if (playTasks != null) return EBonusTaskType.PLAY

        val spinTasks = tasks?.settings?.taskSettingsCollectionEntry?.betTaskSettings?.firstOrNull()?.betTaskSettingsEntry?.amountPerBet
        if (spinTasks?.isNotEmpty() == true) return EBonusTaskType.SPIN

        val winTasks = tasks?.settings?.taskSettingsCollectionEntry?.winTaskSettings
        if (winTasks?.isNotEmpty() == true) return EBonusTaskType.SPIN

        return EBonusTaskType.DETAIL
    }

    /**
     * Unlike bonusTaskType, this reads the first task whether or not it is available. It takes the
     * first timeline entry and stringifies its expiry for getTimeLeft to parse.
     */
    val expiredAt: String? get() {
        return bonus.bonusProgramProcessingDataEntry?.tasks?.firstOrNull()
            ?.timeLineInfo?.firstOrNull()
            ?.expiredAt?.toString()
    }

    /**
     * Expects the entry matching the type to carry a createdAt that is a parseable offset
     * date-time string. A null value fails the String cast.
     */
    fun createdAt(): OffsetDateTime {
        return when (type) {
            EBonusType.AVAILABLE -> OffsetDateTime.parse(bonus.bonusProgramAvailableDataEntry?.createdAt as String)
            EBonusType.ARCHIVED -> OffsetDateTime.parse(bonus.archivedBonusProgramDataEntry?.createdAt as String)
            else -> { // EBonusType.ACTIVE & EBonusType.PROCESSING
                OffsetDateTime.parse(bonus.bonusProgramProcessingDataEntry?.programTemplate?.bonusProgramDataEntry?.createdAt as String)
            }
        }
    }

    val newsId: String? get() {
        return bonus.bonusProgramTemplate?.news?.id
    }

    /**
     * Images are chosen by their type tag: "image_id" here, "image_preview" for the preview and
     * "image_active" for the news image.
     */
    val imageUrlForGlide get() = bonus.bonusProgramTemplate?.images?.firstOrNull { it.type == "image_id" }?.imageId.bonusImageUrlForGlide()

    val imagePreviewUrlForGlide: String? get() {
        val previewImageId = bonus.bonusProgramTemplate?.images?.firstOrNull { it.type == "image_preview" }?.imageId
        return previewImageId?.let { it.bonusImageUrlForGlide() }
    }

    val formattedDescription: CharSequence get() {
        // HTML comments are stripped before parsing, and a missing description becomes an empty
        // CharSequence.
        val content = bonus.bonusProgramTemplate?.description?.deleteHtmlComments() ?: ""
        return HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
    }

    /**
     * Also removes whitespace-only lines after trimming, so "a\n  \nb" becomes "a\nb".
     */
    val trimmedDescription: String get() {
        val content = bonus.bonusProgramTemplate?.description?.deleteHtmlComments() ?: ""
        return HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            .trim()
            .replace("(?m)^[ \t]*\r?\n".toRegex(), "")
    }

    val name get() = bonus.bonusProgramTemplate?.title ?: ""

    /**
     * An ACTIVE or PROCESSING bonus is identified by its programPlayerId. An ARCHIVED bonus falls
     * back to the template id when its archived id is null or empty. A missing id becomes an empty
     * string.
     */
    val bonusId: String get() = when (type) {
        EBonusType.AVAILABLE -> bonus.bonusProgramAvailableDataEntry?.id ?: ""
        EBonusType.ARCHIVED -> {
            (bonus.archivedBonusProgramDataEntry?.id.let { if (it.isNullOrEmpty()) bonus.bonusProgramTemplate?.id else bonus.archivedBonusProgramDataEntry?.id }) ?: ""
        }
        EBonusType.ACTIVE -> bonus.bonusProgramProcessingDataEntry?.programPlayerId ?: ""
        EBonusType.PROCESSING -> bonus.bonusProgramProcessingDataEntry?.programPlayerId ?: ""
    }

    val templateId: String get() {
        return bonus.bonusProgramTemplate?.id ?: ""
    }

    /**
     * The upper-cased code is what getProgress, getBetAmount and getWinAmount receive as the
     * currency to look up.
     */
    val relevantCurrency get() = bonus.currencyCode.orEmpty().uppercase()

    fun getBonusProgress(isCasino: Boolean): BonusProgress? {
        val task = bonus.bonusProgramProcessingDataEntry?.tasks?.firstOrNull { it.available }
        return task?.getProgress(currencyCode = relevantCurrency, isCasino = isCasino)
    }

    val category: EBonusCategory get() {
        return EBonusCategory.fromString(bonus.bonusProgramTemplate?.category)
    }

    /**
     * Only an ACTIVE bonus shows a countdown, while the other states show the template's start–end
     * range.
     */
    val availablePeriod get() = when (type) {
        EBonusType.AVAILABLE -> getTimePeriod()
        EBonusType.ACTIVE -> getTimeLeft()
        EBonusType.ARCHIVED -> getTimePeriod()
        EBonusType.PROCESSING -> getTimePeriod()
    }

    /**
     * Prefers the bet amount of the first bet setting for the relevant currency, falls back to the
     * first win setting's amount, and yields 0.0 when neither is found.
     */
    val minStake: Double get() {
        val tasks = bonus.bonusProgramProcessingDataEntry?.
        tasks?.firstOrNull { it.available }?.
        settings?.taskSettingsCollectionEntry

        val betStake = tasks?.betTaskSettings?.firstOrNull()?.betTaskSettingsEntry.getBetAmount(relevantCurrency)
        if (betStake != null) return betStake

        val winStake = tasks?.winTaskSettings?.firstOrNull()?.winTaskSettingsEntry.getWinAmount(relevantCurrency)
        return winStake ?: 0.0
    }

    val content: NewsContentData? get() {
        val content = bonus.bonusProgramTemplate?.promotion?.promotionLocalizedEntry?.content
        // A null or empty promotion content means there is no news view to build.
        return if (content.isNullOrEmpty()){
            null
        } else {
            NewsContentData(
                newsContent = content,
                newsImageUrl = getNewsImageUrl(),
                title = name,
                date = getStartAtString()
            )
        }
    }

    private fun getNewsImageUrl(): String {
        return bonus.bonusProgramTemplate?.images?.firstOrNull { it.type == "image_active" }?.imageId ?: ""
    }

    private fun getStartAtString(): String {
        return bonus.bonusProgramTemplate?.availabilityConditions?.firstOrNull()?.startAt?.toString() ?: "Unknown"
    }

    private fun getTimePeriod(): String {
        // Uses only the first availability condition and returns "Unknown" when there is none.
        // Both ends are converted to the device zone before formatting, so a range might read
        // "05.03 - 12.03".
        val timePeriodString = bonus.bonusProgramTemplate?.availabilityConditions?.firstOrNull() ?: return "Unknown"

        val startTime: LocalDateTime = OffsetDateTime.parse(timePeriodString.startAt.toString())
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
        val endTime: LocalDateTime = OffsetDateTime.parse(timePeriodString.finishAt.toString())
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
        val dateFormatter = DateTimeFormatter.ofPattern("dd.MM")
        return "${startTime.format(dateFormatter)} - ${endTime.format(dateFormatter)}"
    }

    private fun getTimeLeft(): String {
        // Returns an empty string when there is no expiry or when parsing fails, so the caller
        // never sees an exception.
        val timeString = expiredAt ?: return ""

        return try {
            val endTime: OffsetDateTime = OffsetDateTime.parse(timeString)
            val currentTime: OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC) // Use UTC time zone

            createDifferenceString(endTime, currentTime)
        } catch (e: Exception) {
            ""
        }
    }

    private fun createDifferenceString(endTime: OffsetDateTime, currentTime: OffsetDateTime): String {
        // ChronoUnit.between truncates, so 50 hours left gives "2 days". With 5h30m left, whole
        // days are 0 and hours are 5, which shows "6 hours". With 45 minutes left it shows "45
        // min". At zero or in the past it shows "Expired".
        val daysDifference = ChronoUnit.DAYS.between(currentTime, endTime)

        return if (daysDifference > 0) {
            "$daysDifference days"
        } else {
            val hoursDifference = ChronoUnit.HOURS.between(currentTime, endTime)
            if (hoursDifference > 0) {
                "${hoursDifference + 1} hours"
            } else {
                val minutesDifference = ChronoUnit.MINUTES.between(currentTime, endTime)
                if (minutesDifference > 0) {
                    "$minutesDifference min"
                } else {
                    "Expired"
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay identical to the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeParcelable(bonus, flags)
    }

    companion object CREATOR : Parcelable.Creator<BonusItem> {
        override fun createFromParcel(parcel: Parcel): BonusItem {
            return BonusItem(
                EBonusType.valueOf(parcel.readString()!!),
                parcel.readParcelable(BonusPlayerTemplateEntity::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BonusItem?> {
            return arrayOfNulls(size)
        }
    }
}
