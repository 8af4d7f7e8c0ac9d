/*
 * Describes the full set of fields read for a localized promotion: scalar metadata such as name,
 * layout, locale, dates, icon and picture ids, flags and template text, plus list fields. images
 * and texts both hold PromotionMap elements read through PromotionMapEntrySelections, and tags
 * holds TagLocalized elements read through TagLocalizedEntrySelections. Each nested set asks for
 * __typename first so the fragment's type condition can be matched against the element's runtime
 * type. bonusPrograms is a plain list of non-null strings and needs no nested set. The private
 * nested lists sit above __root because object properties initialize in declaration order and
 * __root reads them.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.PromotionMap
import web.cms.type.TagLocalized

public object PromotionLocalizedEntrySelections {
  /**
   * Applies the PromotionMapEntrySelections fields (valueCurrency, key and value) only to elements
   * whose __typename is PromotionMapImpl, the one possible type listed for the PromotionMap
   * condition.
   */
  private val images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PromotionMap",
            possibleTypes = listOf("PromotionMapImpl")
        )
        .selections(
                selections = PromotionMapEntrySelections.__root
                )
        .build()
  )

  /**
   * Its content matches images, so the texts list comes back in the same key/value entry shape as
   * the images list.
   */
  private val texts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PromotionMap",
            possibleTypes = listOf("PromotionMapImpl")
        )
        .selections(
                selections = PromotionMapEntrySelections.__root
                )
        .build()
  )

  /**
   * Unlike the PromotionMap sets, the possible type listed here is TagLocalized itself, so the
   * fragment matches elements whose __typename equals the condition name.
   */
  private val tags: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TagLocalized",
            possibleTypes = listOf("TagLocalized")
        )
        .selections(
                selections = TagLocalizedEntrySelections.__root
                )
        .build()
  )

  /**
   * Every scalar here is wrapped in notNull, endDate included, unlike NewsEntrySelections, where
   * endDate may be null. The list fields use type.notNull().list().notNull(), which means a
   * non-null list of non-null elements; for images this is written [PromotionMap!]! in GraphQL.
   * titleCurrency and path come first, ahead of the nested list fields.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "titleCurrency",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "path",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "images",
            type = PromotionMap.type.notNull().list().notNull()
        )
        .selections(
            selections = images
            )
        .build(),
        CompiledField.Builder(
            name = "texts",
            type = PromotionMap.type.notNull().list().notNull()
        )
        .selections(
            selections = texts
            )
        .build(),
        CompiledField.Builder(
            name = "bonusPrograms",
            type = GraphQLString.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "tags",
            type = TagLocalized.type.notNull().list().notNull()
        )
        .selections(
            selections = tags
            )
        .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "layout",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "defaultLocale",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isPublished",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "publishDate",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endDate",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "previewPictureId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "staticIconId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "animationIconId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "locale",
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
            name = "template",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isMarkdownTemplate",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "content",
            type = GraphQLString.type.notNull()
        ).build()
  )
}
