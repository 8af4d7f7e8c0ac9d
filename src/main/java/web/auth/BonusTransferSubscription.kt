/*
 * Describes the bonusTransferSubscription GraphQL subscription for Apollo Kotlin, which reports
 * money moved between two balances of a player. The client sends the operation id or document,
 * writes no variables, and parses each event through the generated response adapter into Data,
 * whose OnBonusBalanceTransferred nests a Money object. Equality and hash depend only on the
 * class, so any two instances count as the same operation.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.BonusTransferSubscription_ResponseAdapter
import web.auth.selections.BonusTransferSubscriptionSelections

class BonusTransferSubscription : Subscription<BonusTransferSubscription.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BonusTransferSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(BonusTransferSubscriptionSelections.__root)
  .build()

  data class Data(
    val onBonusBalanceTransferred: OnBonusBalanceTransferred
  ) : Subscription.Data

  /**
   * Ids here are Int, unlike the String playerID in the verification subscription, and every field
   * is non-null.
   */
  data class OnBonusBalanceTransferred(
    val brandID: Int,
    val playerID: Int,
    val fromBalanceID: Int,
    val fromBalanceTypeID: Int,
    val toBalanceID: Int,
    val toBalanceTypeID: Int,
    val money: Money
  )

  /**
   * Both fields are nullable, so a transfer can arrive without an amount or currency, and amount
   * stays a String rather than a number.
   */
  data class Money(
    val amount: String?,
    val currencyCode: String?
  )

  companion object {
    const val OPERATION_ID: String = "f675d96eb87866ed4e3e71195d1036280c4a91fdc755141f11481761e378677a"

    const val OPERATION_NAME: String = "bonusTransferSubscription"

    val OPERATION_DOCUMENT: String
      get() = "subscription bonusTransferSubscription { onBonusBalanceTransferred { brandID playerID fromBalanceID fromBalanceTypeID toBalanceID toBalanceTypeID money { amount currencyCode } } }"
  }
}
