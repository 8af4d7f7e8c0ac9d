/*
 * Describes the availableBonuses query, whose root field is a non-null list of non-null
 * BonusTemplate objects. Each element selects __typename plus the fields of the BonusTemplateEntry
 * fragment, which are reused from that fragment's own selections object.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.fragment.selections.BonusTemplateEntrySelections
import web.auth.type.BonusTemplate
import web.auth.type.GraphQLString

public object GetAvailableBonusesQuerySelections {
  /**
   * The fragment applies only when __typename equals BonusTemplate, its sole possible type, so
   * __typename has to stay selected beside it.
   */
  private val __availableBonuses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTemplate",
      possibleTypes = listOf("BonusTemplate")
    )
      .selections(BonusTemplateEntrySelections.__root)
      .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableBonuses",
      type = BonusTemplate.type.notNull().list().notNull()
    )
      .selections(__availableBonuses)
      .build()
  )
}
