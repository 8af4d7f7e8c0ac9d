/*
 * Parcelable page nested inside a bonus. Every field is nullable and defaults to null, so a
 * missing value needs no argument.
 */
package bet.graphql.web.betting.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusPage(
    val locale: String?= null,
    val slug: String?= null,
    val title: String?= null,
    val content: String?= null,
    val template: String?= null,
    val published: Boolean?= null,
    val markdownTemplate: Boolean?= null,
    val imageId: String?= null,
): Parcelable
