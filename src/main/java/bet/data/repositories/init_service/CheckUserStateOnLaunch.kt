/*
 * On launch with an Intent, asks authDataSource to check the user's state, suspending meanwhile.
 */
package bet.data.repositories.init_service

import android.content.Intent

internal suspend fun InitService.checkUserStateOnLaunch(intent: Intent) {
    authDataSource.checkUserState()
}
