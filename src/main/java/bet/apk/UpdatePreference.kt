/*
 * Limits the update prompt to once per calendar day in the device time zone by keeping the time of
 * the last true answer in a DataStore file. needShowUpdateDialog writes the current time whenever
 * it returns true, so a second call on the same day returns false.
 */
package bet.apk

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.Calendar
import kotlinx.coroutines.flow.firstOrNull

class UpdatePreference {

    suspend fun needShowUpdateDialog(context: Context): Boolean {
        val store = context.dataStore
        val currentTime = Calendar.getInstance()
        val currentDay = currentTime[Calendar.DAY_OF_MONTH]
        val currentMonth = currentTime[Calendar.MONTH]
        val currentYear = currentTime[Calendar.YEAR]
        val preferences = store.data.firstOrNull()
        // With nothing stored, 0L maps to the epoch date, which differs from today, so the first
        // call returns true.
        val lastShownTime = preferences?.get(LAST_SHOWN_UPDATE_DAY) ?: 0L
        val lastTime = Calendar.getInstance()
        lastTime.timeInMillis = lastShownTime
        val storedDay = lastTime[Calendar.DAY_OF_MONTH]
        val storedMonth = lastTime[Calendar.MONTH]
        val storedYear = lastTime[Calendar.YEAR]

        // Dates are compared field by field, so a value stored at 23:59 and a check at 00:01 the
        // next day give true despite two minutes apart.
        return if (currentYear != storedYear || currentMonth != storedMonth || currentDay != storedDay) {
            store.edit { it[LAST_SHOWN_UPDATE_DAY] = currentTime.timeInMillis }
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * The delegate keeps one DataStore instance per process for this file name.
         */
        private val Context.dataStore by preferencesDataStore(name = "update_settings")

        val LAST_SHOWN_UPDATE_DAY = longPreferencesKey("last_shown_update_day")
    }
}
