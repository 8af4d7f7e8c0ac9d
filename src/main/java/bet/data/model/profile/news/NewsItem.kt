/*
 * News list entry holding ids, text, dates and image links, plus a display-formatted publish date.
 */
package bet.data.model.profile.news

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

data class NewsItem(
    val id: String,
    val title: String,
    val content: String,
    val publishDate: String,
    val publishDateTime: String,
    val imagePreviewLink: String,
    val imageDetailLink: String
) {

    val publishDateString: String
        get() {
            // There is no Unknown check here, so any text that is not an ISO offset date-time
            // throws on every read of this getter.
            val dateTime = OffsetDateTime.parse(publishDate)
            return dateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        }
}
