/*
 * Immutable fragment data for an odd, which adds a name and competitor ids to the MiniOdd fields.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment
import web.betting.type.OddStatus

data class Odd(
  val id: String,
  val name: String,
  val value: String,
  val isActive: Boolean,
  val status: OddStatus,
  val competitorIds: List<String>,
) : Fragment.Data
