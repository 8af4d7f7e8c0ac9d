/*
 * Describes a query without variables to the Apollo runtime. id(), document() and name() return
 * the companion constants, adapter() parses the response into Data, and rootField() ties the root
 * Query type to the selections object. Because the query takes no arguments, every instance is
 * interchangeable.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.BankIdVerificationStatusQuery_ResponseAdapter
import web.cms.selections.BankIdVerificationStatusQuerySelections
import web.cms.type.KycaidVerificationStatusGraphqlEnum
import web.cms.type.KycaidVerificationTypeGraphqlEnum

/**
 * Reads the player's KYCaid verifications: whether one was completed, and each verification's status and type.
 */
class BankIdVerificationStatusQuery : Query<BankIdVerificationStatusQuery.Data> {
  /**
   * The class has no fields, so equality rests on the runtime class alone and any two instances
   * are equal; hashCode returns the class hash to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object, and the nested classes below
   * mirror the selection set field for field.
   */
  override fun adapter(): Adapter<Data> = BankIdVerificationStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(selections = BankIdVerificationStatusQuerySelections.__root)
  .build()

  data class Data(
    val kycaidVerifications: KycaidVerifications,
  ) : Query.Data

  data class KycaidVerifications(
    val hasCompletedVerification: Boolean,
    val verifications: List<Verification>,
  )

  /**
   * status and type use the enum classes from web.cms.type, while verificationId stays a plain
   * String.
   */
  data class Verification(
    val verificationId: String,
    val verified: Boolean,
    val status: KycaidVerificationStatusGraphqlEnum,
    val type: KycaidVerificationTypeGraphqlEnum,
  )

  companion object {
    const val OPERATION_ID: String = "0f3288518cf1ec8e07a2f1e5cebf6aa43b7a19d08eb5de09669ce88f52aece78"

    val OPERATION_DOCUMENT: String
      get() = "query BankIdVerificationStatus { kycaidVerifications { hasCompletedVerification verifications { verificationId verified status type } } }"

    const val OPERATION_NAME: String = "BankIdVerificationStatus"
  }
}
