/*
 * Declares the three non-null string fields read for each key/value entry of a promotion map:
 * valueCurrency, key and value. PromotionLocalizedEntrySelections applies this set to the elements
 * of both its images and texts lists.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString

public object PromotionMapEntrySelections {
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "valueCurrency",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build()
  )
}
