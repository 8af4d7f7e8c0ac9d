/*
 * Describes a GraphQL mutation that sends one string variable, messageID, and reads back the
 * boolean deleteMessage field. The runtime takes the operation text, id and name from the
 * companion constants. It writes messageID through the variables adapter and parses the reply
 * through the response adapter into Data. rootField binds the selections to the Mutation type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.DeleteMsgProfileMutation_ResponseAdapter
import web.auth.adapter.DeleteMsgProfileMutation_VariablesAdapter
import web.auth.selections.DeleteMsgProfileMutationSelections

data class DeleteMsgProfileMutation(
  val messageID: String,
) : Mutation<DeleteMsgProfileMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteMsgProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteMsgProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      web.auth.type.Mutation.type).selections(DeleteMsgProfileMutationSelections.__root).build()

  /**
   * The property is named after the response field deleteMessage, not after the class or the
   * operation.
   */
  data class Data(
    public val deleteMessage: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "4c8377f03eac151300e8c12354faa10f8950a1c8a8998e1609d48a5e8412ccb3"

    const val OPERATION_NAME: String = "deleteMsgProfile"

    /**
     * The operation is named deleteMsgProfile but calls the deleteMessage field, so OPERATION_NAME
     * and the Data field differ.
     */
    val OPERATION_DOCUMENT: String =
        "mutation deleteMsgProfile(${'$'}messageID: String!) { deleteMessage(messageID: ${'$'}messageID) }"
  }
}
