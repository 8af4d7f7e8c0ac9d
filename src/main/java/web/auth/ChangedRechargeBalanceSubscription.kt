/*
 * Describes a subscription with no variables that streams balance-recharge events. adapter()
 * decodes each reply into Data holding one OnBalanceRecharged. document() and id() return fixed
 * constants, and rootField points the reply root at the schema's Subscription type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ChangedRechargeBalanceSubscription_ResponseAdapter
import web.auth.selections.ChangedRechargeBalanceSubscriptionSelections

class ChangedRechargeBalanceSubscription : Subscription<ChangedRechargeBalanceSubscription.Data> {
  /**
   * With no properties every instance is interchangeable, so equality is by class alone. hashCode
   * uses the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There are no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ChangedRechargeBalanceSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(ChangedRechargeBalanceSubscriptionSelections.__root)
  .build()

  data class Data(
    val onBalanceRecharged: OnBalanceRecharged,
  ) : Subscription.Data

  /**
   * sum is a Double, so amounts carry binary floating-point precision; for example 0.1 is held
   * inexactly.
   */
  data class OnBalanceRecharged(
    val id: String,
    val sum: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "6ec235fce8a14ba43b3ea581478b2a59598bbdf7af80d05fe5171091c7cd66d7"

    const val OPERATION_NAME: String = "changedRechargeBalance"

    val OPERATION_DOCUMENT: String
      get() = "subscription changedRechargeBalance { onBalanceRecharged { id sum } }"
  }
}
