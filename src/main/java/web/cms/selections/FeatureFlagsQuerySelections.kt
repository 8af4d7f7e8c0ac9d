/*
 * Describes, as Apollo compiled selections, the feature flag query response: one root field
 * holding flag objects, each with a name and an enabled state. The child list is declared first
 * because __root reads it while the object initializes.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.OwnFeatureFlag

public object FeatureFlagsQuerySelections {
  private val __ownFeatureFlags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull(),
    ).build(),
  )

  /**
   * The type reads inside out as [OwnFeatureFlag!]!, so neither the list nor any entry in it may
   * be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ownFeatureFlags",
      type = OwnFeatureFlag.type.notNull().list().notNull(),
    )
      .selections(__ownFeatureFlags)
      .build()
  )
}
