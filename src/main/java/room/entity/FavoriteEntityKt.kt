/*
 * Picks the favorite category for an event: outright matches go to OUTRIDERS whatever their
 * status, live or not-started ones to ACTION, and all others to RESULT.
 */
@file:JvmName("FavoriteEntityKt")

package room.entity

import bet.core_models.enums.ESportEventStatus
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.EMatchType

fun ESportEventStatus.getFavoriteType(type: EMatchType? = null): EFavoriteType =
    when {
        // Checked first, so a null type falls through to the status test.
        type == EMatchType.OUTRIGHT -> EFavoriteType.OUTRIDERS
        this == ESportEventStatus.LIVE || this == ESportEventStatus.NOT_STARTED -> EFavoriteType.ACTION
        else -> EFavoriteType.RESULT
    }
