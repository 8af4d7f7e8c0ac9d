/*
 * Holds one sport's display data and picks its shown name: a string resource when nameRes is set,
 * otherwise a name built from the raw key.
 */
package bet.vulkan.room.entity

import android.content.Context

data class SportEntity(
    val id: String,
    val name: String,
    val type: String,
    val isMatchTrackerEnable: Boolean,
    val nameRes: Int?,
    val drawableImage: Int,
    val pathImage: String? = null
) {
    fun getSportName(context: Context) =
        if (nameRes == null) getSportNameDefault() else context.getString(nameRes)

    // Builds a readable name from the raw key, e.g. "esports_counter_strike" -> "Counter strike"
    fun getSportNameDefault(): String {
        var newName = name.replace("esports_", "").replace("_", " ")
        if (newName.isNotEmpty()) {
            // Only the first character is title-cased and the rest keeps its case; the empty check
            // avoids indexing an empty string.
            newName = newName[0].titlecase() + newName.substring(1)
        }
        return newName
    }
}
