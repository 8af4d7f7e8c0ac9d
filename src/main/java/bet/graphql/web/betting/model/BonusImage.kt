/*
 * Parcelable bonus image with optional type and source, both defaulting to null.
 */
package bet.graphql.web.betting.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusImage(
    val type: String?= null,
    val src: String?= null
): Parcelable
