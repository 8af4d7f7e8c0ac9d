/*
 * Defines a GraphQL subscription with no variables whose events report a required-document status
 * update with a player ID, a numeric brand ID and a status string. Apollo sends the document named
 * by name() and id() and writes no variables. It decodes each event through adapter() into Data,
 * with rootField() giving the compiled selections rooted at the Subscription type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.KycVerificationStatusSubscription_ResponseAdapter
import web.auth.selections.KycVerificationStatusSubscriptionSelections

class KycVerificationStatusSubscription : Subscription<KycVerificationStatusSubscription.Data> {
  /**
   * All instances are equal because no field sets them apart; hashCode uses the class to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = KycVerificationStatusSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(KycVerificationStatusSubscriptionSelections.__root)
  .build()

  data class Data(
    val onKYCRequiredDocumentStatusUpdated: OnKYCRequiredDocumentStatusUpdated,
  ) : Subscription.Data

  /**
   * status is a plain String here, unlike the KYCStatus enum used by KycConfirmStatusSubscription,
   * so its values are not checked against a fixed set.
   */
  data class OnKYCRequiredDocumentStatusUpdated(
    val playerID: String,
    val brandID: Int,
    val status: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d005d7d7880aaa4b65b29bc002f913e6b41c4d965a8930a300b370ed12438ecd"

    const val OPERATION_NAME: String = "kycVerificationStatus"

    val OPERATION_DOCUMENT: String
      get() = "subscription kycVerificationStatus { onKYCRequiredDocumentStatusUpdated { playerID brandID status } }"
  }
}
