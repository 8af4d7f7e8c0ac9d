/*
 * Contract for loading page content by id; null means none.
 */
package bet.vulkan.data.repositories.web_view

interface IAppWebViewRepo {

    suspend fun getPage(id: String?): String?
}
