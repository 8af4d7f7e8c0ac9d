/*
 * Minimal match fragment data: a non-null id and disabled flag.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MinMatchBase(
  val id: String,
  val disabled: Boolean
) : Fragment.Data
