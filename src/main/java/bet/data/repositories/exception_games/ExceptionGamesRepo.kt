/*
 * Fetches the exception-games widget template by name from the CMS service.
 */
package bet.data.repositories.exception_games

import bet.core_models.EWidgetName
import bet.graphql.web.betting.services.GGWebCmsService

class ExceptionGamesRepo(private val service: GGWebCmsService): IExceptionGamesRepo {
    override suspend fun getExceptionGames(): String {
        return service.getWidgetByName(EWidgetName.EXCEPTION_GAMES.widgetName).let {
            // Errors and a missing widget or template both give an empty string.
            if (it.hasErrors()) "" else it.data?.widgetByName?.template ?: ""
        }
    }
}
