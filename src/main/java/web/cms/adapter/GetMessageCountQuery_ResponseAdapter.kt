/*
 * Reads and writes the message-count response, where messagesInfo holds a total count and an
 * unread count. Data passes the nested object to MessagesInfo through obj(). MessagesInfo matches
 * each key by its index in RESPONSE_NAMES and then builds the result once no further listed key is
 * returned. Both counts are required, so a key missing from the JSON makes the !! in fromJson
 * throw. toJson writes total and then unread.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.GetMessageCountQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
internal object GetMessageCountQuery_ResponseAdapter {
  object Data : Adapter<GetMessageCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("messagesInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessageCountQuery.Data {
      var _messagesInfo: GetMessageCountQuery.MessagesInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _messagesInfo = MessagesInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMessageCountQuery.Data(
        messagesInfo = _messagesInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessageCountQuery.Data,
    ) {
      writer.name("messagesInfo")
      MessagesInfo.obj().toJson(writer, customScalarAdapters, value.messagesInfo)
    }
  }

  object MessagesInfo : Adapter<GetMessageCountQuery.MessagesInfo> {
    /**
     * Index 0 is total and index 1 is unread. Reordering this list changes which local each branch
     * below fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "unread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessageCountQuery.MessagesInfo {
      // Null until read, so that a real count of 0 can be told apart from a missing key. For
      // example, {"total":0,"unread":0} parses fine, but {"total":5} throws.
      var _total: Int? = null
      var _unread: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unread = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No relation between the counts is checked, so unread can exceed total or be negative if
      // the JSON says so.
      return GetMessageCountQuery.MessagesInfo(
        total = _total!!,
        unread = _unread!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessageCountQuery.MessagesInfo,
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("unread")
      // Written as a plain JSON number, the same kind of value that IntAdapter.fromJson expects
      // when parsing.
      IntAdapter.toJson(writer, customScalarAdapters, value.unread)
    }
  }
}
