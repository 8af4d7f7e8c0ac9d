/*
 * Describes the DeleteMessage GraphQL mutation, which passes messageId as the $messageId variable
 * to deleteMessage(id:) and reads back a message string. Callers build it with an id, and
 * serializeVariables writes that id. adapter() parses the reply into Data. The companion object
 * supplies the fixed id, name and document text.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.DeleteMessageMutation_ResponseAdapter
import web.cms.adapter.DeleteMessageMutation_VariablesAdapter
import web.cms.selections.DeleteMessageMutationSelections

data class DeleteMessageMutation(
  val messageId: String,
) : Mutation<DeleteMessageMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes messageId for the $messageId variable that the document declares. Because messageId
    // is a non-null String, the declared String! always receives a value.
    DeleteMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(DeleteMessageMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val deleteMessage: DeleteMessage,
  ) : Mutation.Data

  /**
   * Its non-null type matches the single message field that the document selects from
   * deleteMessage.
   */
  data class DeleteMessage(
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "be6cbc4439d3db4b4c2ce8165ceaf26b0753facf2f3d78be22547fea3119a05f"

    const val OPERATION_NAME: String = "DeleteMessage"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMessage(\$messageId: String!) { deleteMessage(id: \$messageId) { message } }"
  }
}
