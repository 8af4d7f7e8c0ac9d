/*
 * Gives the Apollo compiled selections for the bannedLocation query, reading only the non-null
 * locationBlocked flag from a non-null BannedLocationResultType; no arguments or variables are
 * involved.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.BannedLocationResultType
import web.cms.type.GraphQLBoolean

object BannedLocationQuerySelections {
  private val __bannedLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locationBlocked",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bannedLocation",
      type = BannedLocationResultType.type.notNull()
    ).selections(__bannedLocation).build()
  )
}
