/*
 * Defines a GraphQL subscription with no variables that streams payment transaction updates, each
 * with a status, an amount and a currency code. Apollo sends the document under name() and id(),
 * and serializeVariables writes nothing. adapter() maps each pushed event into Data, and
 * rootField() gives the selections under the Subscription type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.TransactionChangeSubscription_ResponseAdapter
import web.auth.selections.TransactionChangeSubscriptionSelections

class TransactionChangeSubscription : Subscription<TransactionChangeSubscription.Data> {
  /**
   * Equality depends only on the runtime class, because instances hold no variables.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = TransactionChangeSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(TransactionChangeSubscriptionSelections.__root)
  .build()

  data class Data(
    val onPaymentTransactionUpdated: OnPaymentTransactionUpdated,
  ) : Subscription.Data

  /**
   * amount arrives as a Double with no currency of its own, so it must be read together with
   * currencyCode; status is an unrestricted String.
   */
  data class OnPaymentTransactionUpdated(
    val status: String,
    val amount: Double,
    val currencyCode: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "8a2e940199113488c52082e220b43584204ec5921ab435c55bb836f3eb2d86a0"

    const val OPERATION_NAME: String = "transactionChange"

    val OPERATION_DOCUMENT: String
      get() = "subscription transactionChange { onPaymentTransactionUpdated { status amount currencyCode } }"
  }
}
