/*
 * Describes a query with no arguments for the available deposit options, nested four levels deep:
 * the depositMethods object, its depositMethods list of PaymentOption, each option's settings, and
 * the minimum and maximum amounts inside settings. Each level is a private list referenced by its
 * parent, so the lists are declared innermost first. Kotlin initializes object properties in
 * textual order, so __root, declared last, sees every list already built.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DepositMethodsType
import web.cms.type.GraphQLString
import web.cms.type.PaymentAmountDto
import web.cms.type.PaymentOption
import web.cms.type.PaymentSettingDto

object DepositMethodsQuerySelections {
  /**
   * Amounts are selected as a string value paired with a currency code, so no numeric type is
   * imposed at this level.
   */
  private val minAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Its contents are identical to minAmount, but it is kept as a separate list for the maxAmount
   * field.
   */
  private val maxAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both amount fields share the PaymentAmountDto type but get separate selection lists.
   */
  private val settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minAmount",
      type = PaymentAmountDto.type.notNull()
    ).selections(
      selections = minAmount
    ).build(),
    CompiledField.Builder(
      name = "maxAmount",
      type = PaymentAmountDto.type.notNull()
    ).selections(
      selections = maxAmount
    ).build()
  )

  /**
   * Selection for each PaymentOption element. depositButtons is a non-null list of non-null
   * strings, so the type allows neither a null list nor a null entry.
   */
  private val depositMethods1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "depositButtons",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "systemName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = PaymentSettingDto.type.notNull()
    ).selections(
      selections = settings
    ).build()
  )

  /**
   * This inner field is also named depositMethods. Its type wraps PaymentOption as non-null
   * elements in a non-null list, so an empty list fits the type but a null entry does not.
   */
  private val depositMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "depositMethods",
      type = PaymentOption.type.notNull().list().notNull()
    ).selections(
      selections = depositMethods1
    ).build()
  )

  /**
   * Takes no arguments, so this field reads no operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "depositMethods",
      type = DepositMethodsType.type.notNull()
    ).selections(
      selections = depositMethods
    ).build()
  )
}
