/*
 * Wraps exactly one non-null bonus under the key data; the wrapper itself is not Parcelable.
 */
package bet.graphql.web.betting.model

data class BonusOkHttpResponseContainer(
    val data: BonusOkHttpResponse,
)
