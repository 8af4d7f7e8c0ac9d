/*
 * Describes the gameRealURL query: one field that takes the caller's input variable and returns a
 * payload holding a URL.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GameRealURLPayload
import web.auth.type.GraphQLString

object GetGameRealURLQuerySelections {
   /**
    * The payload is nullable while url inside it is required, so a null result means no payload at
    * all. The input argument is passed through from the operation variable of the same name on
    * each call.
    */
   val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameRealURL",
      type = GameRealURLPayload.type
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
