package bet.core_models.favorite

import java.util.Date

/**
 * данные о фаворите
 */
data class FavoriteEntity (
    // id события
    var eventId: String,
    // время добавления
    var dateEdit: Date = Date(),
    //id типа ставки
    val marketId: String,
    // вид фаворита
    val type: EFavoriteType
)
