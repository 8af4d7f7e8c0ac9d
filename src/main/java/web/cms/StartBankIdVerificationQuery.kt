/*
 * Describes one GraphQL query that asks the server for a verification request and reads back a
 * link, for use with the Apollo Kotlin runtime. The generated variables adapter writes the two
 * constructor values as the query's variables. The response adapter turns the returned JSON into
 * Data holding a KycaidVerificationRequest. rootField ties parsing to the Query root type and its
 * selection set.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.StartBankIdVerificationQuery_ResponseAdapter
import web.cms.adapter.StartBankIdVerificationQuery_VariablesAdapter
import web.cms.selections.StartBankIdVerificationQuerySelections
import web.cms.type.KycaidVerificationTypeEnum

/**
 * As a data class, two instances with the same redirectPath and kycaidVerificationType compare
 * equal and share a hash code.
 */
data class StartBankIdVerificationQuery(
  val redirectPath: String,
  val kycaidVerificationType: KycaidVerificationTypeEnum,
) : Query<StartBankIdVerificationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    StartBankIdVerificationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = StartBankIdVerificationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
    .selections(StartBankIdVerificationQuerySelections.__root)
    .build()

  data class Data(
    val kycaidVerificationRequest: KycaidVerificationRequest,
  ) : Query.Data

  data class KycaidVerificationRequest(
    val link: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "dd52594922caf1b8325a0eeef35818899b1a94b011640f2f562d5330ae1e7e6d"

    /**
     * Each ${'$'} yields a literal dollar sign, so the GraphQL variable names are not read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query startBankIdVerification(${'$'}redirectPath: String!, ${'$'}kycaidVerificationType: KycaidVerificationTypeEnum!) { kycaidVerificationRequest(kycaidVerificationType: ${'$'}kycaidVerificationType, redirectPath: ${'$'}redirectPath) { link } }"

    const val OPERATION_NAME: String = "startBankIdVerification"
  }
}
