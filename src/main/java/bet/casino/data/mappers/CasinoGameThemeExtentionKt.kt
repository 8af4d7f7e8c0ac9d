/*
 * Maps a core-model theme entity to the data-layer theme, copying title, slug, imageId and count.
 */
package bet.casino.data.mappers

import bet.casino.data.games.CasinoGameTheme
import bet.core_models.casino.CasinoGameThemeEntity

fun CasinoGameThemeEntity.mapToData(): CasinoGameTheme {
    return CasinoGameTheme(title, slug, imageId, count)
}
