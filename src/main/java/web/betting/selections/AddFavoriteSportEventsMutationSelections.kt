/*
 * Describes the addFavoriteSportEvents mutation field, which returns a non-null list of non-null
 * strings.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLString

object AddFavoriteSportEventsMutationSelections {
  /**
   * The argument is named ids but takes its value from the operation variable sportEventId. So the
   * operation must supply a variable called sportEventId, not ids.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addFavoriteSportEvents",
        GraphQLString.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument(
          name = "ids",
          value = CompiledVariable("sportEventId")
        )
      )).build()
  )
}
