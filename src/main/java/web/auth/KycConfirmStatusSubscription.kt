/*
 * Defines a GraphQL subscription with no variables that delivers each KYC verification status
 * change as a new and a previous status. Apollo takes document(), id() and name() to start it,
 * calls the empty serializeVariables, and decodes every pushed event through adapter() into Data.
 * rootField() supplies the compiled selections, rooted at the schema's Subscription type, for
 * cache normalization.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.KycConfirmStatusSubscription_ResponseAdapter
import web.auth.selections.KycConfirmStatusSubscriptionSelections
import web.auth.type.KYCStatus

class KycConfirmStatusSubscription : Subscription<KycConfirmStatusSubscription.Data> {
  /**
   * The operation holds no variables, so any two instances of this exact class are equal; hashCode
   * is taken from the class so it stays consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = KycConfirmStatusSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(KycConfirmStatusSubscriptionSelections.__root)
  .build()

  data class Data(
    val onKYCVerificationStatusUpdated: OnKYCVerificationStatusUpdated,
  ) : Subscription.Data

  /**
   * Both statuses are non-null KYCStatus values, so each event must include them.
   */
  data class OnKYCVerificationStatusUpdated(
    val newStatus: KYCStatus,
    val previousStatus: KYCStatus,
  )

  companion object {
    const val OPERATION_ID: String =
        "e946deac2c53a108dd5ec73844646a1e467456216329f3cd173f58478d6e404c"

    const val OPERATION_NAME: String = "kycConfirmStatus"

    val OPERATION_DOCUMENT: String
      get() = "subscription kycConfirmStatus { onKYCVerificationStatusUpdated { newStatus previousStatus } }"
  }
}
