/*
 * Describes the response of getDiaAuthorizationLink: one non-null diiaAuthorizationDeeplink object
 * holding a requestId and a url, both non-null strings. The field takes no arguments, so it needs
 * no operation variables.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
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
 * Selections of getDiaAuthorizationLink: the Diia request id and deeplink url.
 */
public object GetDiaAuthorizationLinkQuerySelections {
  /**
   * Declared before __root, which reads it during object initialization; if the order were
   * reversed, __root would capture a null sub-selection.
   */
  private val __diiaAuthorizationDeeplink = listOf(
    CompiledField.Builder(
      name = "requestId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "diiaAuthorizationDeeplink",
      type = DiiaDeeplink.type.notNull()
    ).selections(__diiaAuthorizationDeeplink).build()
  )
}
