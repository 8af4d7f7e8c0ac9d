/*
 * Immutable fragment data holding one odd's id, value, active flag and status.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment
import web.betting.type.OddStatus

data class MiniOdd(
  val id: String,
  val value: String,
  val isActive: Boolean,
  val status: OddStatus,
) : Fragment.Data
