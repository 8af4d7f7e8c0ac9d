/*
 * Describes, as Apollo compiled selections, a feature-availability query that returns a non-null
 * result object holding one boolean.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.FeatureAvailableResult
import web.cms.type.GraphQLBoolean

public object IsFeatureAvailableQuerySelections {
  private val __isFeatureAvailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "available",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The featureName argument takes its value from the operation variable input, not from a
   * variable called featureName. Because the result type is non-null, the available flag is always
   * present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFeatureAvailable",
      type = FeatureAvailableResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "featureName",
        value = CompiledVariable("input")
      )
    )).selections(__isFeatureAvailable).build()
  )
}
