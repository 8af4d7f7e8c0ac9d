/*
 * Holds an item's id, title, image link and source, button label and button target, all as
 * required non-null strings.
 */
package bet.graphql.web.betting.model

data class DataOkHttpResponse(
    val id: String,
    val title: String,
    val imageHref: String,
    val buttonText: String,
    val buttonHref: String,
    val imageSrc: String
)
