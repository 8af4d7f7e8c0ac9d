/*
 * Describes the response shape of a single-value lookup: the required root field keyValue returns
 * one object, from which only the required string value is selected.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.KeyValueType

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
public object GetKeyValueQuerySelections {
  private val __keyValue = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The argument named key is filled from the operation variable called name, not from one called
   * key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "keyValue",
      type = KeyValueType.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "key",
        value = CompiledVariable("name")
      )
    )).selections(__keyValue).build()
  )
}
