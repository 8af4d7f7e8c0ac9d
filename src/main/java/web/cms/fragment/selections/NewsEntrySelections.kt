/*
 * Lists the flat fields read for a news entry, with no nested objects or fragments. Unlike
 * NewsDetailSelections, it reads content rather than parsedContent and adds name, endDate and
 * previewPictureId. Every field except endDate is wrapped in notNull.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.GraphQLString

public object NewsEntrySelections {
  /**
   * endDate is declared as DateTime.type alone, so an entry without an end date may come back with
   * null there, whereas publishDate must always be present.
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
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "publishDate",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endDate",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "previewPictureId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "content",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "detailPictureId",
            type = GraphQLString.type.notNull()
        ).build()
  )
}
