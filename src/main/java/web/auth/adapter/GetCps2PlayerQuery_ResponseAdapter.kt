/*
 * Turns the JSON response of the cps2Player query into GetCps2PlayerQuery.Data and writes it back
 * out. Data hands the nested cps2Player object to the Cps2Player adapter, which reads its one
 * required boolean, and toJson follows the same path outward. Neither adapter keeps state between
 * calls.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.GetCps2PlayerQuery

object GetCps2PlayerQuery_ResponseAdapter {
  object Data : Adapter<GetCps2PlayerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cps2Player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCps2PlayerQuery.Data {
      var _cps2Player: GetCps2PlayerQuery.Cps2Player? = null
      // Fields may come in any order. Each pass matches a name against RESPONSE_NAMES by its
      // position, and any index without a branch ends the object. For
      // {"cps2Player":{"cps2Authorized":true}}, branch 0 runs once and then the loop exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cps2Player = Cps2Player.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If cps2Player never appeared, the variable is still null and !! throws rather than
      // returning partial data.
      return GetCps2PlayerQuery.Data(
        cps2Player = _cps2Player!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCps2PlayerQuery.Data) {
      writer.name("cps2Player")
      Cps2Player.obj().toJson(writer, customScalarAdapters, value.cps2Player)
    }
  }

  object Cps2Player : Adapter<GetCps2PlayerQuery.Cps2Player> {
    val RESPONSE_NAMES: List<String> = listOf("cps2Authorized")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCps2PlayerQuery.Cps2Player {
      var _cps2Authorized: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cps2Authorized = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCps2PlayerQuery.Cps2Player(
        cps2Authorized = _cps2Authorized!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCps2PlayerQuery.Cps2Player) {
      writer.name("cps2Authorized")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cps2Authorized)
    }
  }
}
