/*
 * Defines a GraphQL mutation that sends one message id to markMsgAsRead and decodes the Boolean
 * the server returns. The client writes messageID through serializeVariables and sends the
 * document or OPERATION_ID. It then parses the reply into Data with adapter(). rootField() gives
 * the matching one-field selection under the schema's Mutation type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.MarkAsReadMsgProfileMutation_ResponseAdapter
import web.auth.adapter.MarkAsReadMsgProfileMutation_VariablesAdapter
import web.auth.selections.MarkAsReadMsgProfileMutationSelections

data class MarkAsReadMsgProfileMutation(
  val messageID: String
) : Mutation<MarkAsReadMsgProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkAsReadMsgProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = MarkAsReadMsgProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  ).selections(MarkAsReadMsgProfileMutationSelections.__root).build()

  data class Data(
    val markMsgAsRead: Boolean
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "bba0840279eaa52446b0f6465ea0dcf4de3fdd8f4cf4ea8dd12aeb704c990543"

    val OPERATION_DOCUMENT: String
      get() = "mutation markAsReadMsgProfile(\$messageID: String!) { markMsgAsRead(messageID: \$messageID) }"

    const val OPERATION_NAME: String = "markAsReadMsgProfile"
  }
}
