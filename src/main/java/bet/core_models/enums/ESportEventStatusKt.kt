/*
 * Chooses the favorite category for an event from its status and an optional match type.
 */
@file:JvmName("ESportEventStatusKt")

package bet.core_models.enums

import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.EMatchType

fun ESportEventStatus.getFavoriteType(type: EMatchType? = null): EFavoriteType {
    // The branches are checked in order, so an OUTRIGHT type wins even for an ended event;
    // otherwise an ended status gives RESULT and anything else gives ACTION.
    return when {
        type == EMatchType.OUTRIGHT -> EFavoriteType.OUTRIDERS
        isEndedMatch() -> EFavoriteType.RESULT
        else -> EFavoriteType.ACTION
    }
}
