/*
 * Describes the bankIdVerificationStatus GraphQL subscription for Apollo Kotlin. It supplies the
 * operation id, text and name, writes no variables, and parses each incoming event through the
 * generated response adapter into Data. Equality and hash depend only on the class, so all
 * instances are interchangeable. The client reads rootField and its selections to know which
 * fields to expect.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.BankIdVerificationStatusSubscription_ResponseAdapter
import web.auth.selections.BankIdVerificationStatusSubscriptionSelections

class BankIdVerificationStatusSubscription : Subscription<BankIdVerificationStatusSubscription.Data> {
  /**
   * Instances carry no state, so equality rests on the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, matching a document that declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BankIdVerificationStatusSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(BankIdVerificationStatusSubscriptionSelections.__root)
  .build()

  data class Data(
    val onKYCaidVerificationStatusUpdated: OnKYCaidVerificationStatusUpdated
  ) : Subscription.Data

  /**
   * Fields match the selection set in OPERATION_DOCUMENT, and all are non-null.
   */
  data class OnKYCaidVerificationStatusUpdated(
    val brandID: Int,
    val playerID: String,
    val status: String
  )

  companion object {
    const val OPERATION_ID: String = "f75947d3b16643738ae952069b4dfac878c79b54f96a304375274f300f990ef9"

    const val OPERATION_NAME: String = "bankIdVerificationStatus"

    val OPERATION_DOCUMENT: String
      get() = "subscription bankIdVerificationStatus { onKYCaidVerificationStatusUpdated { brandID playerID status } }"
  }
}
