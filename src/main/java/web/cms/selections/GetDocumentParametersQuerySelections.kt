/*
 * Describes GetDocumentParameters in two nested levels: a non-null requiredDocumentParameters
 * wrapper whose parameters list holds group, type and value strings. The sub-selections are built
 * innermost first, __parameters, then __requiredDocumentParameters, then __root, because each
 * later list reads the earlier one during initialization.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.RequiredDocumentParameter
import web.cms.type.RequiredDocumentParameterListType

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
 * Selections of GetDocumentParameters: the group, type and value of each parameter.
 */
public object GetDocumentParametersQuerySelections {
  private val __parameters = listOf(
    CompiledField.Builder(
      name = "group",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * parameters is a non-null list of non-null items, so an empty list is valid but a null entry is
   * not, and every entry carries all three strings.
   */
  private val __requiredDocumentParameters = listOf(
    CompiledField.Builder(
      name = "parameters",
      type = RequiredDocumentParameter.type.notNull().list().notNull()
    ).selections(__parameters).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiredDocumentParameters",
      type = RequiredDocumentParameterListType.type.notNull()
    ).selections(__requiredDocumentParameters).build()
  )
}
