/*
 * Gson maps the JSON key news_list onto newsList, which holds the items.
 */
package data.models.profile.news

import com.google.gson.annotations.SerializedName

data class NewsResponseData(
    @SerializedName("news_list")
    val newsList: List<NewsResponseItem>
)
