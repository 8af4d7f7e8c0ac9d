/*
 * Describes the recoverCredentials mutation as a single non-null boolean field with no
 * subselection. Both arguments, callbackUrl and credentials, are CompiledVariable references, so
 * their values come from the operation variables with matching names rather than being fixed here.
 * __root returns the same prebuilt list on every read.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

object RecoverCredentialsMutationSelections {
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recoverCredentials",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "callbackUrl",
        value = CompiledVariable("callbackUrl")
      ),
      CompiledArgument(
        name = "credentials",
        value = CompiledVariable("credentials")
      )
    )
    ).build()
  )

  val __root: List<CompiledSelection>
    get() = root
}
