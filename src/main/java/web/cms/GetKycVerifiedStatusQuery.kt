/*
 * Defines a GraphQL query with no variables that fetches the KYC confirmation flag, the deprecated
 * status string and the journal entries (id and reason code). To build the request, the Apollo
 * runtime calls document(), name() and id(). serializeVariables writes nothing. The reply is
 * parsed through adapter() into Data, and rootField() gives the selection tree that starts at the
 * root Query type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetKycVerifiedStatusQuery_ResponseAdapter
import web.cms.selections.GetKycVerifiedStatusQuerySelections

class GetKycVerifiedStatusQuery : Query<GetKycVerifiedStatusQuery.Data> {
  data class Data(
    val kyc: Kyc,
  ) : Query.Data

  data class Kyc(
    val confirmStatus: Boolean,
    /**
     * DEPRECATED use kycStatus
     */
    @Deprecated(message = """DEPRECATED use kycStatus""")
    val status: String,
    val journal: List<Journal>,
  )

  data class Journal(
    val id: String,
    val systemReasonCode: String,
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * This is empty because the operation declares no variables, so the writer receives no entries.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetKycVerifiedStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      )
      .selections(GetKycVerifiedStatusQuerySelections.__root)
      .build()

  /**
   * The class holds no state, so any two instances are equal, and hashCode hashes the class alone
   * to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "017ba3bd966748d0805b7988ee01d83a190ce3654733273698219a2018afb7f6"

    // Data, Kyc and Journal follow this text field by field. A field added here does not reach
    // Data unless the adapter and those classes change with it.
    val OPERATION_DOCUMENT: String =
        "query GetKycVerifiedStatus { kyc { confirmStatus status journal { id systemReasonCode } } }"

    const val OPERATION_NAME: String = "GetKycVerifiedStatus"
  }
}
