/*
 * Room row for a sport. getSportName uses the string resource in nameRes when one is set.
 * Otherwise it falls back to getSportNameDefault, which formats the raw name.
 */
package bet.core_models.room

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sport_entity")
data class SportEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val type: String,
    val isMatchTrackerEnable: Boolean,

    @StringRes
    val nameRes: Int?,
    @DrawableRes
    val drawableImage: Int,
    val pathImage: String? = null)
{
    fun getSportName(context: Context): String {
        return if (nameRes == null)
            getSportNameDefault()
        else
            context.getString(nameRes)
    }

    /**
     * For example, "esports_counter_strike" becomes "Counter strike", because only the first
     * character is titlecased.
     */
    fun getSportNameDefault(): String =
        name.replace("esports_", "").replace("_", " ").replaceFirstChar { it.titlecase() }
}
