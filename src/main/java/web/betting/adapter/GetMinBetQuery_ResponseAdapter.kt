/*
 * Converts the GetMinBetQuery response, whose top-level minBet field is an object that itself
 * carries a string field also called minBet, as in {"minBet":{"minBet":"…"}}. Data passes the
 * inner object to MinBet through a plain obj() wrapper, which supplies the object brackets.
 * Neither adapter rewinds the reader, so no buffering is needed.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.GetMinBetQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object GetMinBetQuery_ResponseAdapter {
  object Data : Adapter<GetMinBetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("minBet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMinBetQuery.Data {
      var minBet: GetMinBetQuery.MinBet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minBet = MinBet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMinBetQuery.Data(
        minBet = minBet!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMinBetQuery.Data) {
      writer.name("minBet")
      // MinBet.toJson writes only the inner field, and obj() opens and closes the nested object
      // around it.
      MinBet.obj().toJson(writer, customScalarAdapters, value.minBet)
    }
  }

  object MinBet : Adapter<GetMinBetQuery.MinBet> {
    val RESPONSE_NAMES: List<String> = listOf("minBet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMinBetQuery.MinBet {
      var minBet: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner minBet is kept as a String rather than parsed into a number; if it is
          // absent, the !! below throws.
          0 -> minBet = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMinBetQuery.MinBet(
        minBet = minBet!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMinBetQuery.MinBet) {
      writer.name("minBet")
      StringAdapter.toJson(writer, customScalarAdapters, value.minBet)
    }
  }
}
