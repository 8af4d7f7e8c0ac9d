/*
 * Converts a tournament-by-slug query result into a BetTournament. The current user's place and
 * prize come from their position in the raw participant list. Qualified participants are ranked by
 * points and capped to a visible count. Prize places with no player become placeholder rows, and
 * the current user is appended if not already shown. addEmptyParticipants must receive the already
 * capped ranked list, because it numbers placeholders from that list's size.
 */
package bet.domains.mappers.bet_tournament

import bet.core.product_type.defaultCurrency
import bet.data.model.bet_tournament.BetTournament
import bet.data.model.bet_tournament.BetTournamentParticipant
import bet.utils.separateByThousands
import web.cms.GetTournamentBySlugQuery

fun GetTournamentBySlugQuery.Data.mapToBetTournament(participantCount: Int): BetTournament {
    // Overwritten by the ranking loop with each non-empty prize currency, so the last one in rank
    // order wins; it stays defaultCurrency when all are empty.
    var tournamentCurrency: String = defaultCurrency

    // The index is taken in the unsorted participants list, not the points-sorted one. If the user
    // is absent, indexOfFirst gives -1, which becomes place 0 below.
    val userIndex: Int? = tournamentBySlug?.participant?.let {
        tournamentBySlug.participants?.indexOfFirst { participant ->
            participant.playerId == it.playerId
        }
    }
    val userPlace: Int? = userIndex?.plus(1)
    val userPrize: GetTournamentBySlugQuery.Place? =  tournamentBySlug?.prizePool?.places?.find { place ->
        place.rank == userPlace
    }

    val singlePrize: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceSinglePrize? = userPrize?.prize?.onTournamentPrizePoolPlaceSinglePrize
    val multiPrize: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceMultiPrize? = userPrize?.prize?.onTournamentPrizePoolPlaceMultiPrize
    // A single prize amount wins, then the first money of a multi prize; with no place of that
    // rank, such as place 0, the amount is "0".
    val userPrizeAmount: String = singlePrize?.amount?.toString() ?: multiPrize?.monies?.firstOrNull()?.amount ?: "0"

    // This row is built from the participant field even if that player is unqualified and so
    // dropped from the ranked list below.
    val currentParticipant: BetTournamentParticipant? = if (tournamentBySlug?.participant != null) {
        BetTournamentParticipant(
            id = tournamentBySlug.participant.playerId,
            index = if (userPlace != null && userPlace > 0) userPlace else 0,
            possiblePrize = userPrizeAmount.separateByThousands(),
            currency = tournamentBySlug.participant.currencyCode,
            points = (tournamentBySlug.participant.points as String).toFloatOrNull() ?: 0f,
            isCurrentUser = true,
            qualified = tournamentBySlug.participant.qualified,
        )
    } else {
        null
    }

    val participants: List<GetTournamentBySlugQuery.Participant1> = tournamentBySlug?.participants
        ?.filter { it.qualified } ?: emptyList()

    // Points are cast to String, so another type throws; strings that fail to parse give null,
    // which sortedByDescending puts last.
    var sortedParticipants = participants.sortedByDescending { (it.points as String).toFloatOrNull() }
    val prizePlacesSize = tournamentBySlug?.prizePool?.places?.size
    val betTournamentVisibleParticipants = MAX_PARTICIPANT_SIZE
    // Since MAX_PARTICIPANT_SIZE is 10, this is at most 10. With 4 prize places and 7 participants
    // it is 4, and the list is cut to the top 4. With 15 places and 12 participants it is 10, and
    // the top 10 stay. With no prize places it is 0, so every ranked participant is dropped.
    val visibleParticipants = minOf(prizePlacesSize ?: 0, betTournamentVisibleParticipants)
    if ((sortedParticipants.size >= visibleParticipants) || (sortedParticipants.size >= betTournamentVisibleParticipants)) {
        sortedParticipants = when {
            visibleParticipants > betTournamentVisibleParticipants && sortedParticipants.size > betTournamentVisibleParticipants -> sortedParticipants.subList(0, betTournamentVisibleParticipants)
            sortedParticipants.size > visibleParticipants && visibleParticipants < betTournamentVisibleParticipants -> sortedParticipants.subList(0, visibleParticipants)
            sortedParticipants.size > betTournamentVisibleParticipants ->  sortedParticipants.subList(0, betTournamentVisibleParticipants)
            else -> sortedParticipants
        }
    }

    val mappedParticipantList = sortedParticipants
        .mapIndexed { index, participant: GetTournamentBySlugQuery.Participant1 ->
            val place = index + 1
            // A prize is matched by rank equal to the 1-based position in the sorted list.
            val prizePlace = tournamentBySlug?.prizePool?.places?.find { it.rank == place }
            val singlePrize: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceSinglePrize? = prizePlace?.prize?.onTournamentPrizePoolPlaceSinglePrize
            val multiPrize: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceMultiPrize? = prizePlace?.prize?.onTournamentPrizePoolPlaceMultiPrize
            val prizeAmount: String = singlePrize?.amount?.toString() ?: multiPrize?.monies?.firstOrNull()?.amount ?: "0"
            val prizeCurrency: String = singlePrize?.currencyCode ?: multiPrize?.monies?.firstOrNull()?.currencyCode ?: ""

            tournamentCurrency = prizeCurrency.ifEmpty { tournamentCurrency }

            BetTournamentParticipant(
                id = participant.playerId,
                index = place,
                possiblePrize = prizeAmount.separateByThousands(),
                currency = prizeCurrency,
                points = (participant.points as String).toFloatOrNull() ?: 0f,
                isCurrentUser = participant.playerId == currentParticipant?.id,
                qualified = if (participant.playerId == currentParticipant?.id) currentParticipant?.qualified ?: true else true
            )
        }

    val prizePoolPlaces: List<GetTournamentBySlugQuery.Place>? = tournamentBySlug?.prizePool?.places

    val finalParticipantList: List<BetTournamentParticipant> = addEmptyParticipants(
        participants = mappedParticipantList,
        prizePool = prizePoolPlaces,
    )

    return BetTournament(
        id = tournamentBySlug?.id.orEmpty(),
        imageId = tournamentBySlug?.mobileImageId.orEmpty(),
        dateStart = tournamentBySlug?.startedAt as? String ?: "",
        dateEnd = tournamentBySlug?.finishedAt as? String ?: "",
        currencyCode = tournamentCurrency,
        title = tournamentBySlug?.title.orEmpty(),
        isActive = tournamentBySlug?.active ?: false,
        description = tournamentBySlug?.texts.orEmpty().find { it.type == "description" }?.text
            ?: tournamentBySlug?.description.orEmpty(),
        termsAndCondition = tournamentBySlug?.texts.orEmpty().find {
            it.type == TNC_TYPE }?.text,
        prizeValue = tournamentBySlug?.prize ?: 0.0,
        participationRequired = tournamentBySlug?.participationRequired ?: false,
        // The current user is appended when not already among the visible participants
        participants = finalParticipantList
            .plus(listOfNotNull(currentParticipant?.takeIf {
                // The appended row keeps the user's place from the unsorted list, which may lie
                // outside the visible range or be 0.
                finalParticipantList.none { participant -> participant.isCurrentUser }
        })),
        participantsCount = participantCount,
    )
}

/**
 * Pads the ranked rows with placeholders for prize places no player fills. Places are sorted by
 * rank and taken from index participants.size up to min(places, 10). With 3 participants and 6
 * places, the rows for ranks 4 to 6 are added. This needs participants.size no larger than that
 * upper bound, which the capping above gives; otherwise subList throws.
 */
private fun addEmptyParticipants(
    participants: List<BetTournamentParticipant>,
    prizePool: List<GetTournamentBySlugQuery.Place>?
): List<BetTournamentParticipant> {
    return if (!prizePool.isNullOrEmpty() && participants.size < prizePool.size) {
        val lastFiveParticipants = prizePool
            .sortedBy { it.rank }
            .subList(
                participants.size,
                minOf(prizePool.size, MAX_PARTICIPANT_SIZE)
            )
            .mapIndexed { index: Int, place: GetTournamentBySlugQuery.Place ->
                val prize: GetTournamentBySlugQuery.Prize = place.prize
                // A single prize wins over a multi prize, whose first money entry is used. The
                // currency falls back to an empty string.
                val singlePrize: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceSinglePrize? = prize.onTournamentPrizePoolPlaceSinglePrize
                val multiPrize: GetTournamentBySlugQuery.OnTournamentPrizePoolPlaceMultiPrize? = prize.onTournamentPrizePoolPlaceMultiPrize
                val prizeAmount: String = singlePrize?.amount?.toString() ?: multiPrize?.monies?.firstOrNull()?.amount ?: "0"
                val prizeCurrency: String = singlePrize?.currencyCode ?: multiPrize?.monies?.firstOrNull()?.currencyCode ?: ""

                BetTournamentParticipant(
                    id = EMPTY_PLAYER_ID,
                    index = index + participants.size + 1,
                    possiblePrize = prizeAmount.separateByThousands(),
                    currency = prizeCurrency,
                    points = MISSING_POINTS,
                    isCurrentUser = false,
                    qualified = true
                )
            }
        participants + lastFiveParticipants
    } else {
        participants
    }
}

/**
 * Caps both the ranked rows and the placeholder rows.
 */
private const val MAX_PARTICIPANT_SIZE = 10

/**
 * Id given to placeholder rows; it never equals the current user's id unless a player id is
 * literally "-".
 */
private const val EMPTY_PLAYER_ID = "-"

/**
 * Negative value that sets placeholders apart from real rows, whose unparsable points fall back to
 * 0f.
 */
private const val MISSING_POINTS = -1f

/**
 * Value of a text entry's type that marks it as the terms text.
 */
private const val TNC_TYPE = "betting-tournament-terms-and-conditions"
