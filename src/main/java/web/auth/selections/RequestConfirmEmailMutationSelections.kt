/*
 * Describes the requestConfirmationEmail mutation as one non-null boolean field with no
 * subselection. Its callbackUrl and email arguments are read from the operation variables of the
 * same names when the mutation is sent, and __root returns the same list each time.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

object RequestConfirmEmailMutationSelections {
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestConfirmationEmail",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "callbackUrl",
        value = CompiledVariable("callbackUrl")
      ),
      CompiledArgument(
        name = "email",
        value = CompiledVariable("email")
      )
    )
    ).build()
  )

  val __root: List<CompiledSelection>
    get() = root
}
