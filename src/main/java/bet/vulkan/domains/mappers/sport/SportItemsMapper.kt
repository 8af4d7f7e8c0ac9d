/*
 * Converts CMS sport settings into Room SportEntity rows, matching each sport by id to an
 * EGGSportType for its filter name and drawable, and to a settings entry for its icon.
 */
package bet.vulkan.domains.mappers.sport

import bet.source.addDomainForFiles
import bet.vulkan.R
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.room.entity.SportEntity
import web.cms.BettingSettingQuery

/**
 * A sport with no matching EGGSportType gets a null filter name and the default drawable. One
 * missing from sportSettings passes a null iconId to addDomainForFiles.
 */
fun List<BettingSettingQuery.Sport>.mapToSportEntity(
    sportSettings: List<BettingSettingQuery.Sport>,
): List<SportEntity> = this.map {
    SportEntity(
        id = it.id,
        name = it.name,
        type = it.type,
        enableMatchTracker = it.matchTracker.enabled,
        sportFilterName = EGGSportType.values().firstOrNull { sportType ->
            sportType.id == it.id
        }?.filterName,
        drawableId = EGGSportType.values().firstOrNull { sportType ->
            sportType.id == it.id
        }?.drawableId ?: R.drawable.ic_classic_default_sport,
        icon = sportSettings.firstOrNull { settingSport ->
            settingSport.id == it.id
        }?.iconId.addDomainForFiles()
    )
}
