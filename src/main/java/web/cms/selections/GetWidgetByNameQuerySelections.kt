/*
 * Describes, as Apollo compiled selections, a query that fetches a widget by name. It returns the
 * widget's template string and a list of key-value fields. The nested lists are declared before
 * __root, which refers to them.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.WidgetKeyValue
import web.cms.type.WidgetLocalized

public object GetWidgetByNameQuerySelections {
  /**
   * Each widget field is a non-null key paired with a non-null value string.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields is typed [WidgetKeyValue!]!, so it may be empty but never null.
   */
  private val __widgetByName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "template",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fields",
      type = WidgetKeyValue.type.notNull().list().notNull()
    ).selections(__fields).build()
  )

  /**
   * The widget type has no notNull(), so an unknown name can yield null. The name argument reads
   * the variable that is also called name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "widgetByName",
      type = WidgetLocalized.type
    ).arguments(listOf(
      CompiledArgument(
        name = "name",
        value = CompiledVariable("name")
      )
    )).selections(__widgetByName).build()
  )
}
