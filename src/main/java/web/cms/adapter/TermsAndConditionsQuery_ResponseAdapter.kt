/*
 * Turns the TermsAndConditionsQuery response into nested models and back. Data holds
 * unacceptedTermsAndConditionsLogs, which holds a list of Log entries. Each Log has a type string
 * and a list of Log1 entries carrying id, version and log strings. Every fromJson loops on
 * selectName, keeps each recognised field in a nullable local, and asserts at the end that all of
 * them were present. Every toJson writes the same names in list order. No fragment is read here,
 * so nested objects use obj() without buffering or rewind.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.cms.TermsAndConditionsQuery

object TermsAndConditionsQuery_ResponseAdapter {
  object Data : Adapter<TermsAndConditionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "unacceptedTermsAndConditionsLogs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermsAndConditionsQuery.Data {
      var _unacceptedTermsAndConditionsLogs: TermsAndConditionsQuery.UnacceptedTermsAndConditionsLogs? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, so
          // UnacceptedTermsAndConditionsLogs.fromJson sees only its fields.
          0 -> _unacceptedTermsAndConditionsLogs = UnacceptedTermsAndConditionsLogs.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TermsAndConditionsQuery.Data(
        unacceptedTermsAndConditionsLogs = _unacceptedTermsAndConditionsLogs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TermsAndConditionsQuery.Data) {
      writer.name("unacceptedTermsAndConditionsLogs")
      UnacceptedTermsAndConditionsLogs.obj().toJson(writer, customScalarAdapters, value.unacceptedTermsAndConditionsLogs)
    }
  }

  object UnacceptedTermsAndConditionsLogs : Adapter<TermsAndConditionsQuery.UnacceptedTermsAndConditionsLogs> {
    val RESPONSE_NAMES: List<String> = listOf(
      "logs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermsAndConditionsQuery.UnacceptedTermsAndConditionsLogs {
      var _logs: List<TermsAndConditionsQuery.Log>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs Log's adapter once per element, so an empty array
          // gives an empty list. A missing logs key leaves _logs null and fails at the !! below.
          0 -> _logs = Log.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TermsAndConditionsQuery.UnacceptedTermsAndConditionsLogs(
        logs = _logs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TermsAndConditionsQuery.UnacceptedTermsAndConditionsLogs) {
      writer.name("logs")
      Log.obj().list().toJson(writer, customScalarAdapters, value.logs)
    }
  }

  object Log : Adapter<TermsAndConditionsQuery.Log> {
    /**
     * For {"type":"a","logs":[]}, selectName yields 0 and then 1, filling _type and then _logs,
     * and the next call at the end of the object ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "logs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermsAndConditionsQuery.Log {
      var _type: String? = null
      // Log1 is the element type of the inner logs list and is separate from Log, even though both
      // sit under a key named logs.
      var _logs: List<TermsAndConditionsQuery.Log1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logs = Log1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so a Log missing either type or logs throws
      // NullPointerException.
      return TermsAndConditionsQuery.Log(
        type = _type!!,
        logs = _logs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TermsAndConditionsQuery.Log) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("logs")
      // The inner list is written element by element through Log1, the same adapter that fromJson
      // used to read it.
      Log1.obj().list().toJson(writer, customScalarAdapters, value.logs)
    }
  }

  object Log1 : Adapter<TermsAndConditionsQuery.Log1> {
    /**
     * The three string fields can arrive in any order, because each selectName index picks its own
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "version",
      "log"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermsAndConditionsQuery.Log1 {
      var _id: String? = null
      var _version: String? = null
      var _log: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _version = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _log = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, version and log must all be present, and any absent one throws at its !!.
      return TermsAndConditionsQuery.Log1(
        id = _id!!,
        version = _version!!,
        log = _log!!
      )
    }

    /**
     * Writes the fields in the fixed order id, version, log, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TermsAndConditionsQuery.Log1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("log")
      StringAdapter.toJson(writer, customScalarAdapters, value.log)
    }
  }
}
