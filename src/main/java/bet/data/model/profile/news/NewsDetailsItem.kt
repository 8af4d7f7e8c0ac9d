/*
 * Holds one news article's detail data and formats its publish date for display.
 */
package bet.data.model.profile.news

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

data class NewsDetailsItem(
    val parsedContent: String,
    val title: String,
    val detailPictureId: String,
    val publishDate: String
) {
    val publishDateString: String
        get() {
            // The literal Unknown yields an empty string instead of reaching the parse below.
            if (publishDate == "Unknown") {
                return ""

            } else {
                // Expects an ISO offset date-time; converting to the device zone can shift the
                // shown day, and the default locale names the month.
                val dateTime = OffsetDateTime.parse(publishDate)
                return dateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                    .format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
            }
        }
}
