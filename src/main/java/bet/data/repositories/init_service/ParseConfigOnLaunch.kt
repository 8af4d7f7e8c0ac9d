/*
 * On launch with an Intent, runs first-launch config parsing with the service's own context.
 */
package bet.data.repositories.init_service

import android.content.Intent

internal suspend fun InitService.parseConfigOnLaunch(intent: Intent) {
    parseConfigOnFirstLaunch(context)
}
