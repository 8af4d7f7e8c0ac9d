package room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import bet.core_models.favorite.EFavoriteType
import java.util.Date

/**
 * eventId alone is the key, so an event and an outright sharing an id overwrite each other.
 * The table and column names are the ones FavoriteDao's queries use.
 */
@Entity(tableName = "favorite")
/**
 * Описание слоя. Сущность избранной записи для бд
 */
internal data class FavoriteEntity(
    // Идентификатор записи (eventId или outrightId)
    @PrimaryKey @ColumnInfo(name = "event_id") var eventId: String,
    // Дата создания / изменения
    @ColumnInfo(name = "date_edit") var dateEdit: Date = Date(),
    // Идентификатор маркета
    @ColumnInfo(name = "market_id") val marketId: String,
    // Тип записи
    @ColumnInfo(name = "favorite_type") val type: EFavoriteType
)
