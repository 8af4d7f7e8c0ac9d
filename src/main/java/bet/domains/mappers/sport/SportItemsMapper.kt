/*
 * Builds Room sport entities from CMS sports, pairing each sport with a local enum entry for its
 * name resource and drawable.
 */
package bet.domains.mappers.sport

import bet.R
import bet.core_models.enums.EGGSportType
import bet.core_models.room.SportEntity
import bet.source.addDomainForFiles

import web.cms.BettingSettingQuery

/**
 * Each receiver sport gives one entity, in receiver order. A sport with no enum match gets no name
 * resource and the default drawable. The icon comes from the first sportSettings entry with the
 * same id.
 */
fun List<BettingSettingQuery.Sport>.mapToSportEntity(sportSettings: List<BettingSettingQuery.Sport>): List<SportEntity> = buildList {
    this@mapToSportEntity.forEach { sport ->
        val type = EGGSportType.values().firstOrNull { it.id == sport.id }
        add(
            SportEntity(
                id = sport.id,
                name = sport.name,
                type = sport.type,
                isMatchTrackerEnable = sport.matchTracker.enabled,
                nameRes = type?.filterName,
                drawableImage = type?.drawableId ?: R.drawable.ic_classic_default_sport,
                pathImage = sportSettings.firstOrNull { it.id == sport.id }?.iconId.addDomainForFiles()
            )
        )
    }
}
