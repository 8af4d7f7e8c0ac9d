/*
 * Describes the market templates query response: templates requested by a list of IDs, each
 * returned as a non-null integer id and a non-null template string. No fragments are involved, so
 * items carry no __typename and their fields are listed directly.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.MarketTemplate

public object GetMarketTemplatesQuerySelections {
  /**
   * Every item in the result list must supply both fields, since both are marked non-null.
   */
  private val __marketTemplates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "template",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The marketTemplateIds argument reads a variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketTemplates",
      type = MarketTemplate.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "marketTemplateIds",
        value = CompiledVariable("marketTemplateIds")
      )
    ))
    .selections(__marketTemplates)
    .build()
  )
}
