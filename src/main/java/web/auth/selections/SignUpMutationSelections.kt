/*
 * Describes the signUp mutation as one non-null string field with no subselection, so the whole
 * result is a single string. The credentials, password and refCode arguments are each bound to the
 * operation variable of the same name. The selection fixes only the names and the result type, and
 * __root hands back the same prebuilt list on every read.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLString

object SignUpMutationSelections {
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signUp",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "credentials",
        value = CompiledVariable("credentials")
      ),
      CompiledArgument(
        name = "password",
        value = CompiledVariable("password")
      ),
      CompiledArgument(
        name = "refCode",
        value = CompiledVariable("refCode")
      )
    )
    ).build()
  )

  val __root: List<CompiledSelection>
    get() = root
}
