/*
 * Lists the fields of the MarketBase fragment as compiled selections: scalar market fields plus a
 * specifiers list of name/value pairs. __specifiers is declared first because __root reads it
 * while the object initialises, and an earlier read would see null.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.MarketStatus
import web.betting.type.Pair

public object MarketBaseSelections {
  private val __specifiers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * tags and specifiers are typed as non-null lists of non-null items. An empty list fits those
   * types, but a null list or a null entry does not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = MarketStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typeId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "specifiers",
      type = Pair.type.notNull().list().notNull()
    ).selections(__specifiers).build()
  )
}
