/*
 * Provides the Apollo compiled selections for the bonusQuests query, which returns a non-null list
 * of non-null BonusProgramFull entries filtered by the archivedLimit, filter and templateIds
 * variables. From each entry only a name is read, taken from up to three nested program-data
 * objects. The three nested lists hold the same single field but are kept separate, one per parent
 * field, and all are declared before __bonusQuests, which in turn precedes __root.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.BonusProgramData
import web.cms.type.BonusProgramFull
import web.cms.type.GraphQLString
import web.cms.type.ProcessingBonusProgramData

object BonusBalanceNameByTemplateIdQuerySelections {
  private val __bonusProgramData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __availableProgramData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __processingProgramData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only bonusProgramData is non-null; availableProgramData and processingProgramData have no
   * notNull, so either may be null in a response, and processingProgramData is typed
   * ProcessingBonusProgramData rather than BonusProgramData.
   */
  private val __bonusQuests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bonusProgramData",
      type = BonusProgramData.type.notNull()
    ).selections(__bonusProgramData).build(),
    CompiledField.Builder(
      name = "availableProgramData",
      type = BonusProgramData.type
    ).selections(__availableProgramData).build(),
    CompiledField.Builder(
      name = "processingProgramData",
      type = ProcessingBonusProgramData.type
    ).selections(__processingProgramData).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bonusQuests",
      type =
          BonusProgramFull.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "archivedLimit",
        value = CompiledVariable("archivedLimit")
      ),
      CompiledArgument(
        name = "filter",
        value = CompiledVariable("filter")
      ),
      CompiledArgument(
        name = "templateIds",
        value = CompiledVariable("templateIds")
      )
    )).selections(__bonusQuests).build()
  )
}
