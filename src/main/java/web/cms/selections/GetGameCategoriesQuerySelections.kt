/*
 * Describes the field tree of the GetGameCategories operation: a required list of categories, each
 * with string fields and a nested list of images. The lists are built from the inside out:
 * __images first, then __gamesCategories, then __root. Each one is embedded by the next, and the
 * object initializes its properties in source order, so moving one below its user would put a null
 * into the tree.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.Category
import web.cms.type.GraphQLString
import web.cms.type.Image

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
 * Selections of GetGameCategories: each category with its images.
 */
public object GetGameCategoriesQuerySelections {
  /**
   * An image's type is required but its imageId may be null, unlike the category-level imageId,
   * which is non-null.
   */
  private val __images = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every category field is a non-null string except images, which is a required list of non-null
   * Image objects read with __images.
   */
  private val __gamesCategories = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Image.type.notNull().list().notNull()
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "internalId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    ).build(),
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
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both the list and its elements are non-null, so an empty list is valid but a null category
   * entry is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gamesCategories",
      type = Category.type.notNull().list().notNull()
    ).selections(__gamesCategories).build()
  )
}
