/*
 * Describes a GraphQL mutation, built on Apollo Kotlin, that cancels a program by its ID and
 * expects a single Boolean back. The client sends the document text or OPERATION_ID together with
 * the name. It writes programID through the variables adapter. It then reads the reply into Data
 * through the response adapter, following the root field's selections.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.adapter.CancelProgramBonusMutation_ResponseAdapter
import web.auth.adapter.CancelProgramBonusMutation_VariablesAdapter
import web.auth.selections.CancelProgramBonusMutationSelections

data class CancelProgramBonusMutation(
  val programID: String
) : Mutation<CancelProgramBonusMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CancelProgramBonusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CancelProgramBonusMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Mutation.type
      )
      .selections(CancelProgramBonusMutationSelections.__root)
      .build()

  data class Data(
    val cancelProgram: Boolean
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id(). Apollo can send this in place of the document text, so it only works if
     * the server recognizes the same ID.
     */
    const val OPERATION_ID: String = "338ed743d65dc28a278ba0bea253d14ae8ad3c9d644001417f88dc6b479e2b66"

    /**
     * The escaped dollar signs stop Kotlin string interpolation, so the server receives the
     * literal GraphQL variable $programID.
     */
    val OPERATION_DOCUMENT: String = "mutation cancelProgramBonus(\$programID: String!) { cancelProgram(programID: \$programID) }"

    const val OPERATION_NAME: String = "cancelProgramBonus"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
}
