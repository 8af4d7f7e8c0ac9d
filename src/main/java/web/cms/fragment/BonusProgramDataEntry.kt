/*
 * Holds a bonus program entry whose task settings wrap a shared TaskSettings fragment together
 * with its GraphQL __typename.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

// @formatter:off
data class BonusProgramDataEntry (
  val id: String,
  val name: String,
  val description: String,
  val createdAt: Any,
  val taskSettings: TaskSettings
) : Fragment.Data {
  data class TaskSettings (
    val __typename: String,
    val taskSettings: web.cms.fragment.TaskSettings
  )
}
