/*
 * Describes, as a tree of Apollo compiled selections, every field the deposit-options query reads
 * from the server, with its GraphQL type and whether it may be null. The private __id list is
 * built first and plugged into the tree under option.id, so the two lists rely on Kotlin
 * initializing object properties in the order they are written. __root then nests fields from
 * getPlayerOptionsDeposit down through options, option and settings. Apollo walks this tree when
 * it needs the query's field layout, such as when it stores or reads the response in its
 * normalized cache. Both lists are read-only and built once.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLFloat
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.PaymentAmount
import web.auth.type.PaymentCommissionI
import web.auth.type.PaymentPlayerOption
import web.auth.type.PaymentPlayerOptionElement
import web.auth.type.PaymentPlayerOptions
import web.auth.type.PaymentPlayerSettingsID
import web.auth.type.PaymentPlayerSettingsMain
import web.auth.type.PaymentSystemID

/**
 * Singleton holding the selection lists; its properties are initialized once, top to bottom, the
 * first time the object is accessed.
 */
object GetDepositOptionsQuerySelections {
  /**
   * Sub-selection for the id object of each option: two non-null strings, name and type. It is
   * shared rather than written inline. It must stay declared above __root, because __root reads it
   * while being initialized, and a later declaration would leave it null at that moment. Changing
   * it affects only option.id: the method field has the same declared type but lists its own
   * fields inline (type, system, name, Common), so edits there must be made separately.
   */
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

   /**
    * Root tree, where notNull marks fields that must be present. options is
    * [PaymentPlayerOptionElement]!, so the list always arrives but single elements may be null.
    * Inside settings, commission has the interface type PaymentCommissionI, so __typename is
    * requested and decides which inline fragment applies. PaymentCommissionAmount adds a float
    * amount. PaymentCommissionPercent adds an int percent plus optional float minAmount and
    * maxAmount. Any other concrete type yields only __typename. balance, bonus and the settings'
    * minAmount and maxAmount amounts are strings, and the currencyCode beside each of those
    * amounts may be null.
    */
   val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPlayerOptionsDeposit",
      type = PaymentPlayerOptions.type.notNull()
    ).selections(
      selections = listOf(
        CompiledField.Builder(
          name = "options",
          type = PaymentPlayerOptionElement.type.list().notNull()
        ).selections(
          selections = listOf(
            CompiledField.Builder(
              name = "option",
              type = PaymentPlayerOption.type.notNull()
            ).selections(
              selections = listOf(
                CompiledField.Builder(
                  name = "id",
                  type = PaymentPlayerSettingsID.type.notNull()
                ).selections(__id).build(),
                CompiledField.Builder(
                  name = "type",
                  type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                  name = "method",
                  type = PaymentPlayerSettingsID.type.notNull()
                ).selections(
                  selections = listOf(
                    CompiledField.Builder(
                      name = "type",
                      type = GraphQLString.type.notNull()
                    ).build(),
                    CompiledField.Builder(
                      name = "system",
                      type = PaymentSystemID.type.notNull()
                    ).selections(
                      selections = listOf(
                        CompiledField.Builder(
                          name = "type",
                          type = GraphQLString.type.notNull()
                        ).build(),
                        CompiledField.Builder(
                          name = "name",
                          type = GraphQLString.type.notNull()
                        ).build()
                      )
                    ).build(),
                    CompiledField.Builder(
                      name = "name",
                      type = GraphQLString.type.notNull()
                    ).build(),
                    CompiledField.Builder(
                      name = "Common",
                      type = GraphQLString.type.notNull()
                    ).build()
                  )
                ).build()
              )
            ).build(),
            CompiledField.Builder(
              name = "settings",
              type = PaymentPlayerSettingsMain.type.notNull()
            ).selections(
              selections = listOf(
                CompiledField.Builder(
                  name = "type",
                  type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                  name = "status",
                  type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                  name = "balance",
                  type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                  name = "bonus",
                  type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                  name = "commission",
                  type = PaymentCommissionI.type.notNull()
                ).selections(
                  selections = listOf(
                    CompiledField.Builder(
                      name = "__typename",
                      type = GraphQLString.type.notNull()
                    ).build(),
                    CompiledFragment.Builder(
                      typeCondition = "PaymentCommissionAmount",
                      possibleTypes = listOf("PaymentCommissionAmount")
                    ).selections(
                      selections = listOf(
                        CompiledField.Builder(
                          name = "type",
                          type = GraphQLString.type.notNull()
                        ).build(),
                        CompiledField.Builder(
                          name = "amount",
                          type = GraphQLFloat.type.notNull()
                        ).build()
                      )
                    ).build(),
                    CompiledFragment.Builder(
                      typeCondition = "PaymentCommissionPercent",
                      possibleTypes = listOf("PaymentCommissionPercent")
                    ).selections(
                      selections = listOf(
                        CompiledField.Builder(
                          name = "type",
                          type = GraphQLString.type.notNull()
                        ).build(),
                        CompiledField.Builder(
                          name = "percent",
                          type = GraphQLInt.type.notNull()
                        ).build(),
                        CompiledField.Builder(
                          name = "minAmount",
                          type = GraphQLFloat.type
                        ).build(),
                        CompiledField.Builder(
                          name = "maxAmount",
                          type = GraphQLFloat.type
                        ).build()
                      )
                    ).build()
                  )
                ).build(),
                CompiledField.Builder(
                  name = "minAmount",
                  type = PaymentAmount.type.notNull()
                ).selections(
                  selections = listOf(
                    CompiledField.Builder(
                      name = "amount",
                      type = GraphQLString.type.notNull()
                    ).build(),
                    CompiledField.Builder(
                      name = "currencyCode",
                      type = GraphQLString.type
                    ).build()
                  )
                ).build(),
                CompiledField.Builder(
                  name = "maxAmount",
                  type = PaymentAmount.type.notNull()
                ).selections(
                  selections = listOf(
                    CompiledField.Builder(
                      name = "amount",
                      type = GraphQLString.type.notNull()
                    ).build(),
                    CompiledField.Builder(
                      name = "currencyCode",
                      type = GraphQLString.type
                    ).build()
                  )
                ).build()
              )
            ).build()
          )
        ).build()
      )
    ).build()
  )
}
