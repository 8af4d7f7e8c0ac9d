/*
 * Describes a query that fetches localized pages by slug, reading id, name, title and content as
 * non-null strings for each page.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import web.cms.type.GraphQLString
import web.cms.type.PageLocalized

public object PageTermsQuerySelections {
  private val __pagesBySlugs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The result is a non-null list of non-null pages, so an empty list is a valid answer but a null
   * entry is not. The slugs argument takes its value from the variable named ids, so callers pass
   * the slug list under that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pagesBySlugs",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(PageLocalized.type)))
    )
    .arguments(listOf(
      CompiledArgument(
        name = "slugs",
        value = CompiledVariable("ids")
      )
    ))
    .selections(__pagesBySlugs)
    .build()
  )
}
