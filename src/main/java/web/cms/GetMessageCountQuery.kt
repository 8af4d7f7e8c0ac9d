/*
 * Defines a variable-free GraphQL query for the total and unread message counts. The
 * targetPlatform argument is fixed to MOBILE_ANDROID inside the document text instead of being
 * passed as a variable, so serializeVariables writes nothing. Apollo builds the request from
 * document(), name() and id() and parses the reply through adapter() into Data.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetMessageCountQuery_ResponseAdapter
import web.cms.selections.GetMessageCountQuerySelections

class GetMessageCountQuery : Query<GetMessageCountQuery.Data> {
  data class Data(
    val messagesInfo: MessagesInfo,
  ) : Query.Data

  data class MessagesInfo(
    val total: Int,
    val unread: Int,
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * This is empty because the query's only argument is a literal in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetMessageCountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      )
      .selections(GetMessageCountQuerySelections.__root)
      .build()

  /**
   * With no state to compare, any two instances are equal, and hashCode hashes only the class to
   * match.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "b587359eb8e4237947a4e54defaaab777bd8f8d75801d7ead816b2ce8a57875f"

    // To ask for another platform, this text must be edited, because no variable lets a call
    // override targetPlatform.
    val OPERATION_DOCUMENT: String =
        "query GetMessageCount { messagesInfo(targetPlatform: MOBILE_ANDROID) { total unread } }"

    const val OPERATION_NAME: String = "GetMessageCount"
  }
}
