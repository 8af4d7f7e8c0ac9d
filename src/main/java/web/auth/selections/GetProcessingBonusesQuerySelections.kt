/*
 * Describes the processing-bonuses query: processingBonuses is a non-null list of non-null
 * BonusProcessing items. Each item's fields come from the shared BonusProcessingEntrySelections
 * list rather than being written out here.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.fragment.selections.BonusProcessingEntrySelections
import web.auth.type.BonusProcessing
import web.auth.type.GraphQLString

public object GetProcessingBonusesQuerySelections {
  /**
   * __typename is read alongside a fragment whose type condition and only possible type are both
   * BonusProcessing. The fragment's fields therefore apply to every item whose __typename is
   * BonusProcessing.
   */
  private val __processingBonuses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProcessing",
      possibleTypes = listOf("BonusProcessing")
    ).selections(BonusProcessingEntrySelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "processingBonuses",
      type = BonusProcessing.type.notNull().list().notNull()
    ).selections(__processingBonuses).build()
  )
}
