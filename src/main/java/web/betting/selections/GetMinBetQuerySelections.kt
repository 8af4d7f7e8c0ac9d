/*
 * Describes the minimum bet query: a non-null root object minBet with no arguments, whose only
 * selected field, also named minBet, is a non-null string.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLString
import web.betting.type.MinBet

public object GetMinBetQuerySelections {
  /**
   * The inner value is typed as a GraphQL String, not a numeric scalar.
   */
  private val __minBet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minBet",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minBet",
      type = MinBet.type.notNull()
    )
    .selections(__minBet)
    .build()
  )
}
