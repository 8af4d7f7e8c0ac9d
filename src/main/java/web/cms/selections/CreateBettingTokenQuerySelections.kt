/*
 * Describes a query with no arguments whose only result is the token string inside bettingData. It
 * passes no input at all.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.BettingData
import web.cms.type.GraphQLString

object CreateBettingTokenQuerySelections {
  /**
   * Initialized before __root, which embeds it as the nested selection of bettingData.
   */
  private val bettingData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bettingData",
      type = BettingData.type.notNull()
    ).selections(
      selections = bettingData
    ).build()
  )
}
