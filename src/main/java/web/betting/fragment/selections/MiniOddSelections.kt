/*
 * Selects the short form of an odd: id, value as a string, the isActive flag and the OddStatus
 * enum, all non-null. Compared with OddSelections it leaves out name and competitorIds.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLString
import web.betting.type.OddStatus

public object MiniOddSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OddStatus.type.notNull()
    ).build()
  )
}
