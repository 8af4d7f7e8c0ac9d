/*
 * Maps game themes from the query into entities and builds image URLs for them.
 */
package bet.source.mappers.casino

import bet.core_models.casino.CasinoGameThemeEntity
import web.cms.GetGameThemesQuery

fun GetGameThemesQuery.Data.mapToEntity(): List<CasinoGameThemeEntity> {
    return gameThemes.map {
        CasinoGameThemeEntity(
            title = it.title,
            slug = it.slug,
            imageId = it.imageId
        )
    }
}

/**
 * Appends the receiver, as a file id, to a fixed files path without any encoding.
 */
fun String.gameThemesImageUrlForGlide(): String {
    return "https://files.example/file/${this}"
}
