/*
 * Describes, as an Apollo compiled selection set, the fields read for a localized tag entry. It
 * selects seven scalar fields, and each is non-null: six strings plus the Boolean isPublished.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString

public object TagLocalizedEntrySelections {
  /**
   * Apollo uses this list to store and read the fragment's data in its normalized cache. The field
   * names and nullability must therefore stay in step with the GraphQL fragment.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPublished",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
