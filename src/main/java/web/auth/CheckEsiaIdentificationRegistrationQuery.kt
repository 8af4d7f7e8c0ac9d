/*
 * Describes one GraphQL query that sends a CheckEsiaIdentificationInput and reads back a single
 * Boolean in Data.checkEsiaIdentification. The Apollo client takes the text from document() or the
 * identifier from id(), then writes variables through serializeVariables. It parses the response
 * with the adapter from adapter(), and rootField() supplies the selection tree for the response
 * root.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

import web.auth.adapter.CheckEsiaIdentificationRegistrationQuery_ResponseAdapter
import web.auth.adapter.CheckEsiaIdentificationRegistrationQuery_VariablesAdapter
import web.auth.selections.CheckEsiaIdentificationRegistrationQuerySelections
import web.auth.type.CheckEsiaIdentificationInput

/**
 * As a data class, two queries with equal inputData are equal and hash alike.
 */
data class CheckEsiaIdentificationRegistrationQuery(
  val inputData: CheckEsiaIdentificationInput
) : Query<CheckEsiaIdentificationRegistrationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writing is handed to the variables adapter along with this instance, and any IOException
    // from the writer propagates as @Throws declares.
    CheckEsiaIdentificationRegistrationQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      CheckEsiaIdentificationRegistrationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = web.auth.type.Query.type
      )
      .selections(CheckEsiaIdentificationRegistrationQuerySelections.__root)
      .build()

  data class Data(
    val checkEsiaIdentification: Boolean
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "8e33c4843a2e5714e849b4ed925cec22fd7b57d09ce15f73d155fc13ecbd4500"

    val OPERATION_DOCUMENT: String
      get() =
          "query checkEsiaIdentificationRegistration(${'$'}inputData: CheckEsiaIdentificationInput!) { checkEsiaIdentification(input: ${'$'}inputData) }"

    const val OPERATION_NAME: String = "checkEsiaIdentificationRegistration"
  }
}
