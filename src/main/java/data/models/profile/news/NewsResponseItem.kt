/*
 * Models one news article, with its categories, images and tags as nested lists.
 */
package data.models.profile.news

import com.google.gson.annotations.SerializedName

/**
 * Gson reads publish_date into publishDate, which stays an unparsed string.
 */
data class NewsResponseItem(
    val categories: List<NewsCategory>,
    val content: String,
    val description: String,
    val id: String,
    val images: List<NewsImage>,
    val link: String,
    @SerializedName("publish_date")
    val publishDate: String,
    val slug: String,
    val tags: List<String>,
    val title: String
)
