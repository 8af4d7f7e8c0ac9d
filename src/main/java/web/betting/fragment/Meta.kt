/*
 * Holds one name/value string pair as fragment data, compared by both fields.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class Meta(
  val name: String,
  val value: String
) : Fragment.Data
