/*
 * Describes the demo-game URL query: one field that takes the caller's input variable and returns
 * a payload holding a URL.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GameDemoURLPayload
import web.auth.type.GraphQLString

object GetGameDemoURLQuerySelections {
   /**
    * gameDemoURL itself may be null, but whenever a payload comes back its url must be present.
    * The input argument is bound to the operation variable input rather than a literal, so each
    * call supplies its own value.
    */
   val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameDemoURL",
      type = GameDemoURLPayload.type
    ).arguments(
      arguments = listOf(CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
        )
      )
    ).selections(
      selections = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        ).build()
      )
    ).build()
  )
}
