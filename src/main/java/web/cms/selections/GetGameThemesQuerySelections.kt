/*
 * Describes the field tree of the GetGameThemes operation: a required list of themes, each read as
 * three string fields. __gameThemes sits above __root because __root embeds it and the object's
 * properties initialize in source order.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.FrontendGqlLocalizedTheme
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
 * Selections of GetGameThemes: the title, slug and image of each game theme.
 */
public object GetGameThemesQuerySelections {
  /**
   * Title and slug are required, while imageId may be null.
   */
  private val __gameThemes = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The list and each theme in it are non-null, so an empty list is accepted but a null element is
   * not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameThemes",
      type = FrontendGqlLocalizedTheme.type.notNull().list().notNull()
    ).selections(__gameThemes).build()
  )
}
