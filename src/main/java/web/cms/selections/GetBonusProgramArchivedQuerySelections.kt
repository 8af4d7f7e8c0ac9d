/*
 * Describes the archived bonus program query response. The root field takes the filter, limit,
 * offset and templateIds variables and returns a page object holding a list of archived programs
 * plus a next offset. Each program entry carries a type string and two nested objects whose fields
 * come from shared fragment selections, matched by the __typename selected beside each fragment.
 * Kotlin initializes the object's properties top to bottom, so each list is declared before the
 * list that nests it, ending with __root.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.ArchivedBonusProgramDataEntrySelections
import web.cms.fragment.selections.BonusProgramLocalizedEntrySelections
import web.cms.type.ArchivedBonusProgram
import web.cms.type.ArchivedBonusProgramData
import web.cms.type.ArchivedBonusProgramListType
import web.cms.type.BonusProgramLocalized
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString

public object GetBonusProgramArchivedQuerySelections {
  /**
   * __typename is selected so the fragment below can be matched. Its fields from
   * ArchivedBonusProgramDataEntrySelections apply only when the object's type is in possibleTypes,
   * here ArchivedBonusProgramDataImpl, under the ArchivedBonusProgramData condition.
   */
  private val __bonusProgramData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArchivedBonusProgramData",
      possibleTypes = listOf("ArchivedBonusProgramDataImpl"),
    )
      .selections(ArchivedBonusProgramDataEntrySelections.__root)
      .build(),
  )

  /**
   * Same pattern as __bonusProgramData, but the condition and the single possible type are both
   * BonusProgramLocalized.
   */
  private val __programTemplate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProgramLocalized",
      possibleTypes = listOf("BonusProgramLocalized"),
    )
      .selections(BonusProgramLocalizedEntrySelections.__root)
      .build(),
  )

  /**
   * Each archived entry has exactly three fields, and all are non-null, so a missing data or
   * template object violates the declared type.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "bonusProgramData",
      type = ArchivedBonusProgramData.type.notNull(),
    )
      .selections(__bonusProgramData)
      .build(),
    CompiledField.Builder(
      name = "programTemplate",
      type = BonusProgramLocalized.type.notNull(),
    )
      .selections(__programTemplate)
      .build(),
  )

  /**
   * This is the paging pair. Because list is [ArchivedBonusProgram!]!, an empty page arrives as an
   * empty list rather than null. nextOffset is a non-null Int.
   */
  private val __bonusProgramsFullArchived: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = ArchivedBonusProgram.type.notNull().list().notNull(),
    )
      .selections(__list)
      .build(),
    CompiledField.Builder(
      name = "nextOffset",
      type = GraphQLInt.type.notNull(),
    ).build(),
  )

  /**
   * Each of the four arguments binds to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bonusProgramsFullArchived",
      type = ArchivedBonusProgramListType.type.notNull(),
    )
      .arguments(listOf(
        CompiledArgument(
          name = "filter",
          value = CompiledVariable("filter")
        ),
        CompiledArgument(
          name = "limit",
          value = CompiledVariable("limit")
        ),
        CompiledArgument(
          name = "offset",
          value = CompiledVariable("offset")
        ),
        CompiledArgument(
          name = "templateIds",
          value = CompiledVariable("templateIds")
        )
      ))
      .selections(__bonusProgramsFullArchived)
      .build()
  )
}
