/*
 * Describes the available bonus programs query response: one root field, filtered by the filter
 * variable, returns a non-null list of non-null program entries. Each entry has a type string and
 * two nested objects whose contents come from shared fragment selections, matched against the
 * __typename selected beside each fragment. It mirrors the archived and processing variants except
 * for the types it names. It also returns the list directly, with no paging fields.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.BonusProgramDataEntrySelections
import web.cms.fragment.selections.BonusProgramLocalizedEntrySelections
import web.cms.type.AvailableBonusProgram
import web.cms.type.BonusProgramData
import web.cms.type.BonusProgramLocalized
import web.cms.type.GraphQLString

public object GetBonusProgramsAvailableQuerySelections {
  /**
   * Fields from BonusProgramDataEntrySelections apply only when __typename names a type in
   * possibleTypes, here BonusProgramDataImpl under the BonusProgramData condition.
   */
  private val __bonusProgramData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProgramData",
      possibleTypes = listOf("BonusProgramDataImpl"),
    )
      .selections(BonusProgramDataEntrySelections.__root)
      .build(),
  )

  /**
   * This is identical to the archived query's template selection, so both share
   * BonusProgramLocalizedEntrySelections for the template fields.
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

  private val __bonusProgramsFullAvailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "bonusProgramData",
      type = BonusProgramData.type.notNull(),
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
   * The type is [AvailableBonusProgram!]!, with no wrapper object and no offset field, so entries
   * come back in one list and none of them may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bonusProgramsFullAvailable",
      type = AvailableBonusProgram.type.notNull().list().notNull(),
    )
      .arguments(listOf(
        CompiledArgument(
          name = "filter",
          value = CompiledVariable("filter")
        )
      ))
      .selections(__bonusProgramsFullAvailable)
      .build()
  )
}
