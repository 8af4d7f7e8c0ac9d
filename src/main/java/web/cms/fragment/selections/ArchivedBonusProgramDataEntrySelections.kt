/*
 * Declares which fields a query selects for an archived bonus program entry, with each field's
 * GraphQL type as a tree of compiled selections, and notNull marks a field as required. The
 * private lists hold the nested selections and are declared before __root, so they are already set
 * when __root is built from them. Task settings come from TaskSettingsSelections through a
 * type-conditioned fragment.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.cms.type.DateTime
import web.cms.type.GraphQLString
import web.cms.type.PlayerProgram
import web.cms.type.PlayerProgramStatus
import web.cms.type.PlayerProgramStatusTypeEnumType
import web.cms.type.TaskSettingsCollection

public object ArchivedBonusProgramDataEntrySelections {
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = PlayerProgramStatusTypeEnumType.type.notNull()
    ).build()
  )

  /**
   * playerProgram selects only status, and status selects only its required type enum.
   */
  private val __playerProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = PlayerProgramStatus.type.notNull()
    ).selections(__status).build()
  )

  /**
   * __typename is always selected. The TaskSettingsSelections fields apply only when the concrete
   * type is TaskSettingsCollectionImpl.
   */
  private val __taskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaskSettingsCollection",
      possibleTypes = listOf("TaskSettingsCollectionImpl")
    ).selections(TaskSettingsSelections.__root).build()
  )

  /**
   * id and createdAt may be null in the response. name, description, playerProgram and
   * taskSettings are required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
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
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "playerProgram",
      type = PlayerProgram.type.notNull()
    ).selections(__playerProgram).build(),
    CompiledField.Builder(
      name = "taskSettings",
      type = TaskSettingsCollection.type.notNull()
    ).selections(__taskSettings).build()
  )
}
