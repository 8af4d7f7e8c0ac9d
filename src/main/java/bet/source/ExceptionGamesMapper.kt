/*
 * Returns the named widget's template, or an empty string if either is null.
 */
package bet.source

import web.cms.GetWidgetByNameQuery

internal object ExceptionGamesMapper : Function1<GetWidgetByNameQuery.Data, String> {
    override fun invoke(response: GetWidgetByNameQuery.Data): String {
        return response.widgetByName?.template.orEmpty()
    }
}
