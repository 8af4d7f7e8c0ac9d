package bet.source.mappers

import bet.core_models.categories.CasinoCategoryEntity
import web.cms.GetGameCategoriesQuery

/**
 * The image id is passed through as the image URL and the slug as the type.
 */
internal fun GetGameCategoriesQuery.GamesCategory.mapToCategory(): CasinoCategoryEntity = CasinoCategoryEntity(
    id = id,
    title = title,
    imageUrl = imageId,
    type = slug
)
