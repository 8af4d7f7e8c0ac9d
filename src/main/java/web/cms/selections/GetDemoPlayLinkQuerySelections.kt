/*
 * Describes the demo link query response: the root game field, looked up by the id variable, may
 * be null. When present, it yields one non-null demoPlayLink string.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.Game
import web.cms.type.GraphQLString

public object GetDemoPlayLinkQuerySelections {
  private val __game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "demoPlayLink",
      type = GraphQLString.type.notNull(),
    ).build(),
  )

  /**
   * Only __game is nested, so the response carries no other game fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game",
      type = Game.type,
    )
      .arguments(listOf(
        CompiledArgument(
          name = "id",
          value = CompiledVariable("id")
        )
      ))
      .selections(__game)
      .build()
  )
}
