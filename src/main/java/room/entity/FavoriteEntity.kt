package room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import bet.core_models.favorite.EFavoriteType
import java.util.Date

/**
 * eventId alone is the key, so an event and an outright sharing an id overwrite each other.
 */
@Entity
/**
 * Описание слоя. Сущность избранной записи для бд
 */
internal data class FavoriteEntity(
    // Идентификатор записи (eventId или outrightId)
    @PrimaryKey var eventId: String,
    // Дата создания / изменения
    var dateEdit: Date = Date(),
    // Идентификатор маркета
    val marketId: String,
    // Тип записи
    val type: EFavoriteType
)
