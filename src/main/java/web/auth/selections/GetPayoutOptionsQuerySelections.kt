/*
 * Describes, as a tree of Apollo compiled selections, which fields the payout-options query reads
 * from its response. Each private list is the selection set of one object-typed field and is
 * attached to its parent field through selections(...). The path runs from __root through
 * getPlayerOptionsPayout and options, then splits into option and settings, which end in leaves
 * such as commission and country. Kotlin initializes object properties in declaration order, so
 * each child list is declared above the parent field that uses it. That way the child already
 * holds its value when the parent is built.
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
import web.auth.type.PaymentCountryClass
import web.auth.type.PaymentCountryUnion
import web.auth.type.PaymentPlayerOption
import web.auth.type.PaymentPlayerOptionElement
import web.auth.type.PaymentPlayerOptions
import web.auth.type.PaymentPlayerSettingsID
import web.auth.type.PaymentPlayerSettingsMain
import web.auth.type.PaymentSystemID

public object GetPayoutOptionsQuerySelections {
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
   * The system object nested under method reads two required strings, type and name.
   */
  private val __system: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only system is an object here, with its shape taken from __system. The other three fields are
   * required strings, and GraphQL field names are case-sensitive, so the capitalized name Common
   * must match the schema exactly.
   */
  private val __method: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "system",
      type = PaymentSystemID.type.notNull()
    ).selections(__system).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "Common",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The id and method fields are both typed PaymentPlayerSettingsID but read different subfields,
   * through __id and __method respectively. Between them sits a plain required type string.
   */
  private val __option: List<CompiledSelection> = listOf(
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
    ).selections(__method).build()
  )

  /**
   * These fields apply only when the commission object's concrete type is PaymentCommissionAmount,
   * giving a fixed amount as a non-null Float.
   */
  private val __onPaymentCommissionAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * In the percent variant, percent is a required Int. minAmount and maxAmount are
   * GraphQLFloat.type without notNull(), so either bound may be null.
   */
  private val __onPaymentCommissionPercent: List<CompiledSelection> = listOf(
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

  /**
   * Commission can resolve to more than one concrete type, so __typename is selected and each type
   * gets its own inline fragment. For example, with __typename PaymentCommissionPercent only the
   * second fragment applies, yielding type, percent, minAmount and maxAmount. Both fragments
   * select type, so it is read whichever variant arrives.
   */
  private val __commission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentCommissionAmount",
      possibleTypes = listOf("PaymentCommissionAmount")
    ).selections(__onPaymentCommissionAmount).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentCommissionPercent",
      possibleTypes = listOf("PaymentCommissionPercent")
    ).selections(__onPaymentCommissionPercent).build()
  )

  /**
   * The lists for minAmount and maxAmount are identical but separate. In each, amount is a
   * required String rather than a number, and currencyCode may be null.
   */
  private val __minAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    ).build()
  )

  private val __maxAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both subfields are nullable Ints.
   */
  private val __countryClass: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "af",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "al",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Both country and countryClass are nullable, so a caller can meet null at either level.
   */
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countryClass",
      type = PaymentCountryClass.type
    ).selections(__countryClass).build()
  )

  /**
   * Settings combines four required strings, three required object fields shaped by the lists
   * above, and one nullable country. Balance and bonus are read as strings, not numbers.
   */
  private val __settings: List<CompiledSelection> = listOf(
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
    ).selections(__commission).build(),
    CompiledField.Builder(
      name = "minAmount",
      type = PaymentAmount.type.notNull()
    ).selections(__minAmount).build(),
    CompiledField.Builder(
      name = "maxAmount",
      type = PaymentAmount.type.notNull()
    ).selections(__maxAmount).build(),
    CompiledField.Builder(
      name = "country",
      type = PaymentCountryUnion.type
    ).selections(__country).build()
  )

  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "option",
      type = PaymentPlayerOption.type.notNull()
    ).selections(__option).build(),
    CompiledField.Builder(
      name = "settings",
      type = PaymentPlayerSettingsMain.type.notNull()
    ).selections(__settings).build()
  )

  /**
   * Calling list() and then notNull() gives [PaymentPlayerOptionElement]!, meaning the list itself
   * is never null. Individual elements may be null, and an empty list is allowed.
   */
  private val __getPlayerOptionsPayout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "options",
      type = PaymentPlayerOptionElement.type.list().notNull()
    ).selections(__options).build()
  )

  /**
   * This is the single public entry point, and getPlayerOptionsPayout takes no arguments. Every
   * other list in this object is reached from it through nested selections() calls.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPlayerOptionsPayout",
      type = PaymentPlayerOptions.type.notNull()
    ).selections(__getPlayerOptionsPayout).build()
  )
}
