/*
 * Pairs an image source string with its type for one news item.
 */
package data.models.profile.news

data class NewsImage(
    val src: String,
    val type: String
)
