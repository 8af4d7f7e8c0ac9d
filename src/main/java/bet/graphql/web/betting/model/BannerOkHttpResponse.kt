/*
 * Holds the list of data items from a banner response.
 */
package bet.graphql.web.betting.model

data class BannerOkHttpResponse(
    val data: List<DataOkHttpResponse>,
)
