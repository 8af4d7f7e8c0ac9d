/*
 * Describes the resetPasswordByRecovery mutation as one non-null boolean field with no
 * subselection. Its credentials and newPassword arguments are CompiledVariable references, so both
 * values come from the operation variables of matching names. __root returns the same prebuilt
 * list on every read.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

object ResetPasswordByRecoveryMutationSelections {
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resetPasswordByRecovery",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "credentials",
        value = CompiledVariable("credentials")
      ),
      CompiledArgument(
        name = "newPassword",
        value = CompiledVariable("newPassword")
      )
    )
    ).build()
  )

  val __root: List<CompiledSelection>
    get() = root
}
