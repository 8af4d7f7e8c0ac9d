/*
 * Describes getDiaSharingLink: the diiaDeeplink field is called with a requestId argument taken
 * from the operation's requestId variable, and it returns a non-null object with url and
 * requestId. Unlike the authorization link, this sub-selection also asks for __typename.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.DiiaDeeplink
import web.cms.type.GraphQLString

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Selections of getDiaSharingLink: the Diia deeplink for one request id.
 */
public object GetDiaSharingLinkQuerySelections {
  private val __diiaDeeplink = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requestId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * CompiledVariable defers the argument's value until run time, when requestId is looked up in
   * the operation's variables, so the same selection serves every request id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "diiaDeeplink",
      type = DiiaDeeplink.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "requestId",
        value = CompiledVariable("requestId")
      )
    )).selections(__diiaDeeplink).build()
  )
}
