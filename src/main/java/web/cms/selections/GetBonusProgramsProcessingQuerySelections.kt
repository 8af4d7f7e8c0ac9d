/*
 * Describes the processing bonus programs query response. The root holds two sibling fields: a
 * non-null relevantCurrency string and a filtered, non-null list of processing program entries.
 * Each entry follows the same three-field layout as the available and archived queries, with its
 * data and template objects filled from shared fragment selections matched by __typename. Child
 * lists come first because __root reads them during object initialization.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.BonusProgramLocalizedEntrySelections
import web.cms.fragment.selections.BonusProgramProcessingDataEntrySelections
import web.cms.type.BonusProgramLocalized
import web.cms.type.GraphQLString
import web.cms.type.ProcessingBonusProgram
import web.cms.type.ProcessingBonusProgramData

public object GetBonusProgramsProcessingQuerySelections {
  /**
   * This matches when __typename is ProcessingBonusProgramDataImpl, the one possible type for the
   * ProcessingBonusProgramData condition. The fields then come from
   * BonusProgramProcessingDataEntrySelections.
   */
  private val __bonusProgramData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProcessingBonusProgramData",
      possibleTypes = listOf("ProcessingBonusProgramDataImpl"),
    )
      .selections(BonusProgramProcessingDataEntrySelections.__root)
      .build(),
  )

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
   * All three entry fields are non-null. The two object fields carry only __typename plus their
   * fragment fields.
   */
  private val __bonusProgramsFullProcessing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "bonusProgramData",
      type = ProcessingBonusProgramData.type.notNull(),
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
   * Unlike the other bonus program roots, this one has two top-level fields. relevantCurrency
   * takes no arguments, and only bonusProgramsFullProcessing takes the filter variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relevantCurrency",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "bonusProgramsFullProcessing",
      type = ProcessingBonusProgram.type.notNull().list().notNull(),
    )
      .arguments(listOf(
        CompiledArgument(
          name = "filter",
          value = CompiledVariable("filter")
        )
      ))
      .selections(__bonusProgramsFullProcessing)
      .build()
  )
}
