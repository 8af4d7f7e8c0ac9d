/*
 * Describes, as Apollo compiled selections, the shape of the startEsiaIdentification mutation: one
 * root field that takes an input argument and returns a payload, of which only redirectURL is
 * read.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLString
import web.auth.type.StartEsiaIdentificationPayload

object StartEsiaIdentificationUserRegistrationMutationSelections {
  /**
   * The payload's sub-selection: redirectURL is declared non-null, and it is the only field read.
   */
  private val __startEsiaIdentification = listOf(
    CompiledField.Builder(
      name = "redirectURL",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The input argument is bound by name to the operation variable redirectUrlInput, so the
   * variable must carry exactly that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startEsiaIdentification",
      type = StartEsiaIdentificationPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "input",
        value = CompiledVariable("redirectUrlInput")
      )))
    .selections(__startEsiaIdentification)
    .build()
  )
}
