/*
 * Describes, as a tree of Apollo compiled selections, which fields the news query asks for, so
 * Apollo's normalized cache can read and write its result field by field. The lists nest from the
 * leaves up: __news1 sits inside __news, which sits inside __root, and only __root is visible
 * outside the object.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.NewsEntrySelections
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.NewsLocalized
import web.cms.type.SearchNewsResultType

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
)
internal object GetNewsQuerySelections {
  /**
   * Requesting __typename next to the fragment lets each item's concrete type be matched against
   * the fragment's type condition; the fragment's own fields come from NewsEntrySelections.__root.
   */
  private val __news1 = listOf(
        CompiledField.Builder(
            name = "__typename",
      type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NewsLocalized",
      possibleTypes = listOf(
        "NewsLocalized"
      ),
    ).selections(
      selections = NewsEntrySelections.__root
    ).build()
  )

  private val __news = listOf(
        CompiledField.Builder(
            name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "news",
      type = NewsLocalized.type.notNull().list().notNull()
    ).selections(
      selections = __news1
    ).build()
  )

  /**
   * Declared last because object properties initialize in textual order; moved above __news, it
   * would capture a list that is still null.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "relevantCurrency",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "news",
      type = SearchNewsResultType.type.notNull()
    ).arguments(listOf(
          CompiledArgument(
          name = "input",
          value = CompiledVariable("type")
        )
    )).selections(
      selections = __news
    ).build()
  )
}
