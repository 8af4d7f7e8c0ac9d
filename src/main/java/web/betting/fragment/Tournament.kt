/*
 * Holds a tournament entry with its field, value, count and name, plus a list of typed meta
 * wrappers.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class Tournament(
    val field: kotlin.String,
    val value: kotlin.String,
    val count: kotlin.Int,
    val name: kotlin.String,
    val meta: kotlin.collections.List<Metum>
) : Fragment.Data {
  data class Metum(
    val __typename: String,
    val meta: Meta
  )
}
