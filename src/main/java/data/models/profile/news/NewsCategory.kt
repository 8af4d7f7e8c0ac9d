/*
 * Describes a category a news item belongs to, with its publication flag.
 */
package data.models.profile.news

data class NewsCategory(
    val id: String,
    val link: String,
    val name: String,
    val published: Boolean,
    val slug: String,
    val title: String
)
