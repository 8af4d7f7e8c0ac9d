/*
 * Describes the response shape of a news-detail query: newsDetail takes one id argument from the
 * variable id and returns a required NewsLocalized object whose fields come from
 * NewsDetailSelections.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.NewsDetailSelections
import web.cms.type.GraphQLString
import web.cms.type.NewsLocalized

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
public object GetNewsDetailQuerySelections {
  /**
   * The fragment's typeCondition and its one possible type are both NewsLocalized, the same type
   * as the field, so the fragment's fields apply whenever the returned __typename is
   * NewsLocalized.
   */
  private val __newsDetail = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NewsLocalized",
      possibleTypes = listOf("NewsLocalized")
    ).selections(NewsDetailSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newsDetail",
      type = NewsLocalized.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("id")
      )
    )).selections(__newsDetail).build()
  )
}
