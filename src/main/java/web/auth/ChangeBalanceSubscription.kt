/*
 * Defines the changeBalance subscription for Apollo Kotlin. It holds the operation text, name and
 * id that the client sends, plus the adapter and root field used to parse each pushed event into
 * Data holding one OnBalanceChanged. The operation takes no variables, so serializeVariables
 * writes nothing.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ChangeBalanceSubscription_ResponseAdapter
import web.auth.selections.ChangeBalanceSubscriptionSelections
import web.auth.type.BalanceType

class ChangeBalanceSubscription : Subscription<ChangeBalanceSubscription.Data> {
  /**
   * With no variables, any two instances are equal, and hashCode hashes the class so that it
   * agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The response adapter and the selections in rootField describe the same five fields that
   * OPERATION_DOCUMENT asks for.
   */
  override fun adapter(): Adapter<Data> = ChangeBalanceSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(ChangeBalanceSubscriptionSelections.__root)
  .build()

  data class Data(
    val onBalanceChanged: OnBalanceChanged,
  ) : Subscription.Data

  data class OnBalanceChanged(
    val id: Int,
    val currencyCode: String,
    val currencyId: Int,
    val balance: Double,
    val typeId: BalanceType,
  )

  companion object {
    const val OPERATION_ID: String =
        "6b2be654c2f25841e16df30bd7309160396478d612e8c342a4266391521a5af8"

    const val OPERATION_NAME: String = "changeBalance"

    val OPERATION_DOCUMENT: String
      get() = "subscription changeBalance { onBalanceChanged { id currencyCode currencyId balance typeId } }"
  }
}
