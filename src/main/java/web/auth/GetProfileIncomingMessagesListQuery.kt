/*
 * Defines a GraphQL query that asks getMessagesList for a page of messages and decodes the reply
 * into Data, GetMessagesList and Message. The client writes limit and offset through
 * serializeVariables and sends the document or OPERATION_ID. It then parses the JSON reply with
 * adapter(). rootField() describes the same selection tree under the schema's Query type, for code
 * that walks the response field by field.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.GetProfileIncomingMessagesListQuery_ResponseAdapter
import web.auth.adapter.GetProfileIncomingMessagesListQuery_VariablesAdapter
import web.auth.selections.GetProfileIncomingMessagesListQuerySelections

/**
 * Absent leaves a variable out of the request, so by GraphQL rules the document's defaults apply:
 * limit 999 and offset 0. Optional.Present(null) is a different case, because it sends an explicit
 * null.
 */
data class GetProfileIncomingMessagesListQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent
) : Query<GetProfileIncomingMessagesListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProfileIncomingMessagesListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetProfileIncomingMessagesListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  ).selections(GetProfileIncomingMessagesListQuerySelections.__root).build()

  data class Data(
    val getMessagesList: GetMessagesList
  ) : Query.Data

  data class GetMessagesList(
    val messages: List<Message?>
  )

  data class Message(
    val content: String,
    val createdAt: String,
    val id: String,
    val preview: String,
    val read: Boolean,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String =
        "fa3f8df87066b85f00e60ddbe317b7c5ba7bce5a05aab14b14185ea338ecebef"

    val OPERATION_DOCUMENT: String
      get() = "query getProfileIncomingMessagesList(\$limit: Int = 999 , \$offset: Int = 0 ) { getMessagesList(limit: \$limit, offset: \$offset) { messages { content createdAt id preview read title } } }"

    const val OPERATION_NAME: String = "getProfileIncomingMessagesList"
  }
}
