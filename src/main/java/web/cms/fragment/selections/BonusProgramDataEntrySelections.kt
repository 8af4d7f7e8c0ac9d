/*
 * Describes, as an Apollo selection tree, the fields that a bonus-program data fragment reads from
 * a response: four scalar fields and a nested task-settings object. The private sub-list is built
 * first and then attached to the taskSettings field in the public root list. Kotlin initializes
 * object properties top to bottom, so that order matters.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.GraphQLString
import web.cms.type.TaskSettingsCollection

public object BonusProgramDataEntrySelections {
  /**
   * Requests __typename beside the fragment so the response's concrete type can be matched against
   * possibleTypes. For example, "TaskSettingsCollectionImpl" matches, and the
   * TaskSettingsSelections.__root fields then apply.
   */
  private val __taskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "TaskSettingsCollection",
        possibleTypes = listOf("TaskSettingsCollectionImpl")
    ).selections(
        selections = TaskSettingsSelections.__root  
    )
    .build()  
  )

  /**
   * Must stay below __taskSettings. If it were declared first, it would read that property before
   * it is set and get null instead of a list.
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
        name = "description",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "createdAt",
        type = DateTime.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "taskSettings",
        type = TaskSettingsCollection.type.notNull()
    ).selections(
        selections = __taskSettings  
    )
    .build()  
  )
}
