/*
 * Turns the bonus-balance activation response into ActivateBonusBalanceMutation.Data and back.
 * Data reads the activateBonusBalance object through ActivateBonusBalance, which keeps only the
 * message string. The structure matches the terms adapter: two nested objects, plain obj() and no
 * fragment re-read.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.ActivateBonusBalanceMutation

object ActivateBonusBalanceMutation_ResponseAdapter {
  object Data : Adapter<ActivateBonusBalanceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("activateBonusBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateBonusBalanceMutation.Data {
      var _activateBonusBalance: ActivateBonusBalanceMutation.ActivateBonusBalance? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The unbuffered obj() is enough here because ActivateBonusBalance reads its object
          // once, front to back, and never rewinds.
          0 -> _activateBonusBalance = ActivateBonusBalance.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes activateBonusBalance mandatory: parsing throws if the key is absent.
      return ActivateBonusBalanceMutation.Data(
        activateBonusBalance = _activateBonusBalance!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateBonusBalanceMutation.Data) {
      writer.name("activateBonusBalance")
      ActivateBonusBalance.obj().toJson(writer, customScalarAdapters, value.activateBonusBalance)
    }
  }

  object ActivateBonusBalance : Adapter<ActivateBonusBalanceMutation.ActivateBonusBalance> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateBonusBalanceMutation.ActivateBonusBalance {
      var _message: String? = null
      // Only index 0, message, is collected; any other selectName result breaks out, and a
      // duplicate message key overwrites.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With {"message":"activated"} the result holds message = "activated"; without a message key
      // the !! throws.
      return ActivateBonusBalanceMutation.ActivateBonusBalance(
        message = _message!!
      )
    }

    /**
     * The object's braces are written by the obj() wrapper in Data.toJson, not here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateBonusBalanceMutation.ActivateBonusBalance) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
