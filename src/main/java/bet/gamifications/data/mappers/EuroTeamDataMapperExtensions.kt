/*
 * Maps gamification team records into the TeamData and TeamInfoModel display types, then layers on
 * derived state. TeamDataModel.mapToTeamData builds a TeamData with a locale-specific country
 * name, flag URLs and round dates. applySavedData and applyRewardsData each return an updated
 * copy, comparing against saved positions or attaching the reward for the team's place.
 * EuroParticipantModel.mapToData then merges a TeamData with the participant's bet count and a
 * reward into a TeamInfoModel. The change flags start false and are set only by applySavedData.
 */
package bet.gamifications.data.mappers

import bet.core.CountryName
import bet.core.ECountry
import bet.core.EFlagType
import bet.core.utils.DatePatterns
import bet.core.utils.parseDate
import bet.core_models.euro.faq_banner.RewardData
import bet.core_models.gamifications.EuroParticipantModel
import bet.core_models.gamifications.RoundDataModel
import bet.core_models.gamifications.TeamDataModel
import bet.gamifications.data.euro.TeamData
import bet.gamifications.data.euro.TeamInfoModel
import java.util.Date
import java.util.Locale

/**
 * A multiplier string that does not parse as a number becomes 0f boosterPoints; both change flags
 * are reset to false here, whatever the TeamData held.
 */
fun EuroParticipantModel.mapToData(
    teamDataModel: TeamData, reward: RewardData?
) = TeamInfoModel(
    position = teamDataModel.position,
    flagIconUrl = teamDataModel.flagIconUrl,
    flagImageUrl = teamDataModel.flagImageUrl,
    countryCode = teamDataModel.countryCode,
    countryName = teamDataModel.countryName,
    boosterPoints = teamDataModel.multiplier.toFloatOrNull() ?: 0f,
    members = teamDataModel.participants,
    membersTotal = teamDataModel.maxParticipants,
    points = teamDataModel.points,
    bets = betCount,
    rewardData = reward,
    finishAtDate = teamDataModel.finishAtDate,
    currentDate = teamDataModel.currentDate,
    positionIncreased = false,
    pointsIncrease = false,
)

/**
 * When round or its finishAt is null, finishAtDate falls back to the current time, as does
 * currentDate; rewardAmount is the first reward's amount as text, or "0" when there are none.
 */
fun TeamDataModel.mapToTeamData(deviceLocale: Locale, userTeamId: String, round: RoundDataModel?) = TeamData(
    position = position,
    id = id,
    roundId = roundId,
    countryName = CountryName.createCountryName(id, deviceLocale),
    countryCode = id,
    participants = participantCount,
    maxParticipants = maxParticipants,
    flagIconUrl = ECountry.getCountryFlagUrlByCode(id, EFlagType.Icon),
    flagImageUrl = ECountry.getCountryFlagUrlByCode(id, EFlagType.SmallImage),
    isUserTeam = userTeamId == id,
    multiplier = multiplier,
    points = points,
    rewardAmount = rewards.firstOrNull()?.amount?.toString() ?: "0",
    finishAtDate = round?.finishAt?.let { parseDate(DatePatterns.UTC_X, it) } ?: Date(),
    currentDate = round?.currentDate ?: Date(),
    positionIncreased = false,
    positionReduced = false,
    rewardData = null
)

fun TeamData.applySavedData(
    saved: List<Pair<String, Int>>,
) = if (!saved.any { it.first == id }) {
    this
} else {
    // Only the first saved entry for this id is used if duplicates exist.
    val (_, prevPosition) = saved.first { it.first == this@applySavedData.id }
    // A lower position number is a better rank, and a saved 0 counts as no previous position:
    // position 2 with saved 5 gives positionIncreased true, and with saved 0 both flags are false.
    val isPointsUp = position < prevPosition && prevPosition != 0
    val isPointsDown = position > prevPosition && prevPosition != 0
    this@applySavedData.copy(positionIncreased = isPointsUp, positionReduced = isPointsDown)
}

fun TeamInfoModel.applySavedData(
    teamId: String,
    savedPositions: List<Pair<String, Int>>,
    savedGems: Int
) = if (!savedPositions.any { it.first == teamId }) {
    this
} else {
    val (_, prevPosition) = savedPositions.first { it.first == teamId }
    val isPointsUp = position < prevPosition && prevPosition != 0
    // Unlike the position check, this runs even when the saved position is 0, comparing current
    // points against the single savedGems value.
    val isGemsUp = points > savedGems
    this@applySavedData.copy(positionIncreased = isPointsUp, pointsIncrease = isGemsUp)
}

fun TeamData.applyRewardsData(rewards: List<Pair<String, List<RewardData>>>) = if (!rewards.any { it.first == roundId }) {
    this
} else {
    val (_, rewardList) = rewards.first { it.first == roundId }
    // Position p takes reward index p - 1: position 3 with five rewards takes the third; position
    // 6 with five rewards gets null, and position 0 gives getOrNull(-1), which is also null.
    val rewardItem = if (position <= rewardList.size)
        rewardList.getOrNull(position - 1)
    else null
    this@applyRewardsData.copy(rewardData = rewardItem)
}
