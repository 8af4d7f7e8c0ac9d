/*
 * Describes a GraphQL mutation that sends one redeem code string and reads back the message the
 * server returns. serializeVariables writes the code through the variables adapter. adapter()
 * parses the reply into Data, and rootField() supplies the matching selection tree under a "data"
 * root.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.UseRedeemCodeMutation_ResponseAdapter
import web.cms.adapter.UseRedeemCodeMutation_VariablesAdapter
import web.cms.selections.UseRedeemCodeMutationSelections

/**
 * The property is non-nullable, in line with the String! argument type in the operation document.
 */
data class UseRedeemCodeMutation(
  val redeemCode: String
) : Mutation<UseRedeemCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UseRedeemCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UseRedeemCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(UseRedeemCodeMutationSelections.__root)
    .build()

  data class Data(
    val useRedeemCode: UseRedeemCode
  ) : Mutation.Data

  /**
   * Holds message, the only field the document selects on useRedeemCode.
   */
  data class UseRedeemCode(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "3dea0922002ee95ae7d116bfa089a3cdd4a043f7cd4e83914db2b3a76f0fdc9c"

    const val OPERATION_NAME: String = "useRedeemCode"

    /**
     * ${'$'} yields a literal dollar sign so $redeemCode stays GraphQL variable syntax and is not
     * a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation useRedeemCode(${'$'}redeemCode: String!) { useRedeemCode(redeemCode: ${'$'}redeemCode) { message } }"
  }
}
