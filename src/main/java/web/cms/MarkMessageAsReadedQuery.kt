/*
 * Describes a GraphQL query that looks up one message by id and reads only its isRead flag,
 * without changing anything. An Apollo client sends the document with the required messageId
 * variable, which the variables adapter serializes. The response adapter builds Data from the
 * reply, and rootField ties the selections to the Query schema type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.MarkMessageAsReadedQuery_ResponseAdapter
import web.cms.adapter.MarkMessageAsReadedQuery_VariablesAdapter
import web.cms.selections.MarkMessageAsReadedQuerySelections

/**
 * Get information if message was readed before or not.
 */
data class MarkMessageAsReadedQuery(
        val messageId: String
) : Query<MarkMessageAsReadedQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * messageId is declared String! and is not Optional, so it is written on every call.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkMessageAsReadedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkMessageAsReadedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(MarkMessageAsReadedQuerySelections.__root).build()

  /**
   * User Message by id
   */
  data class Data(
          val message: Message?
  ) : Query.Data

  /**
   * Data.message is nullable, so a reply without a matching message gives null. Callers must check
   * for it before reading isRead, which is itself non-null.
   */
  data class Message(
          val isRead: Boolean
  )

  companion object {
    /**
     * The document of this Operation as String
     */
    val OPERATION_DOCUMENT: String
      get() = "query MarkMessageAsReaded(\$messageId: String!) { message(id: \$messageId) { isRead } }"

    /**
     * Unique operation identifier.
     */
    const val OPERATION_ID: String = "8de8386900576377d83791fa3aea6cbeae4ab89bb95f86c868c349c48505658e"

    /**
     * The name of this operation
     */
    const val OPERATION_NAME: String = "MarkMessageAsReaded"
  }
}
