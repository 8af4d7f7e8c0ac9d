/*
 * Describes the selection tree of a query, taking no arguments, that returns every market template
 * as an Int id and a String template.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.MarketTemplate

public object MarketTemplatesQuerySelections {
  private val __marketTemplates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "template",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * The type reads as [MarketTemplate!]!, so neither the list nor any element may be null.
   * __marketTemplates, declared above so it is initialised first, gives each element's fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketTemplates",
      type = MarketTemplate.type.notNull().list().notNull()
    )
      .selections(__marketTemplates)
      .build(),
  )
}
