/*
 * Describes the shape in which a deposit-task settings object is read: a non-null id and
 * depositCount, plus two currency lists, totalDepositAmount and amountPerDeposit. Every element of
 * both lists is read through the same nested set. That set asks for __typename and applies the
 * SettingsCurrencyEntrySelections fields only when the element's type is SettingsCurrencyMapImpl.
 * The private nested sets sit above __root because Kotlin initializes object properties top to
 * bottom, so __root can only reference them once they exist.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.SettingsCurrencyMap

public object DepositTaskSettingsEntrySelections {
  /**
   * Asks for __typename next to the fragment so the type condition can be checked against each
   * element; an element whose typename is not SettingsCurrencyMapImpl gets no currency fields from
   * the fragment.
   */
  private val totalDepositAmount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SettingsCurrencyMap",
            possibleTypes = listOf("SettingsCurrencyMapImpl")
        )
        .selections(
                selections = SettingsCurrencyEntrySelections.__root
                )
        .build()
  )

  /**
   * Its content matches totalDepositAmount, but it is a separate list, so changing one does not
   * change the other.
   */
  private val amountPerDeposit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SettingsCurrencyMap",
            possibleTypes = listOf("SettingsCurrencyMapImpl")
        )
        .selections(
                selections = SettingsCurrencyEntrySelections.__root
                )
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "depositCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "totalDepositAmount",
            type = SettingsCurrencyMap.type.notNull().list().notNull()
        )
        .selections(
            selections = totalDepositAmount
            )
        .build(),
        CompiledField.Builder(
            name = "amountPerDeposit",
            type = SettingsCurrencyMap.type.notNull().list().notNull()
        )
        .selections(
            selections = amountPerDeposit
            )
        .build()
  )
}
