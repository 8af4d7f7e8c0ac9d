/*
 * Lists the flat fields read for a single news item's detail: parsed content, slug, title, two
 * picture ids, publish date and id. All seven are wrapped in notNull, so each is declared as
 * always present, and publishDate uses the DateTime scalar rather than a string.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.GraphQLString

public object NewsDetailSelections {
  /**
   * There is no nested selection or fragment here, so no __typename is needed to match a type
   * condition.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "parsedContent",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "detailPictureId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "mobilePreviewPictureId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "publishDate",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build()
  )
}
