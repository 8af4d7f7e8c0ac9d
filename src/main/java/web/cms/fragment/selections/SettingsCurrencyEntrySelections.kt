/*
 * Defines the currency entry read inside the deposit-task amount lists: a required currencyCode
 * and optional min and max Decimal bounds, which lack notNull and so may come back null.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.Decimal
import web.cms.type.GraphQLString

public object SettingsCurrencyEntrySelections {
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currencyCode",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "min",
            type = Decimal.type
        ).build(),
        CompiledField.Builder(
            name = "max",
            type = Decimal.type
        ).build()
  )
}
