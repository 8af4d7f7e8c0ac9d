/*
 * Suspending contract for fetching styled page HTML by optional id.
 */
package bet.data.repositories.web_view

interface IAppWebViewRepo {
    suspend fun getPage(id: String?): String?
}
