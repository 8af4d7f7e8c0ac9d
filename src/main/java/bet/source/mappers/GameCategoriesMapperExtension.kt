package bet.source.mappers

import bet.core_models.categories.CasinoCategoryEntity
import web.cms.GetGameCategoriesQuery

/**
 * The image id is passed through as the image.
 */
internal fun GetGameCategoriesQuery.GamesCategory.mapToCategory(): CasinoCategoryEntity = CasinoCategoryEntity(
    categoryId = id,
    title = title,
    image = imageId,
    slug = slug
)
