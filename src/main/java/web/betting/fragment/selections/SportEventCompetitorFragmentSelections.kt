/*
 * Describes, as Apollo compiled selections, the fields read for one competitor of a sport event:
 * identity, name, type, home or away side, logo, template position and a list of score entries.
 * Apollo walks __root field by field when it handles a response. The score entries use the private
 * __score list, which is attached to the score field of __root. __score is declared first because
 * object properties initialize in declaration order.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorScore
import web.betting.type.CompetitorType
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString

object SportEventCompetitorFragmentSelections {
  /**
   * Every score field is non-null. number is the only integer in an entry, while points is typed
   * as a string.
   */
  private val __score: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("points", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("number", GraphQLInt.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", CompetitorType.type.notNull()).build(),
    CompiledField.Builder("homeAway", CompetitorHomeAway.type.notNull()).build(),
    CompiledField.Builder("logo", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("templatePosition", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("score",
        CompetitorScore.type.notNull().list().notNull()).selections(__score).build()
  )
}
