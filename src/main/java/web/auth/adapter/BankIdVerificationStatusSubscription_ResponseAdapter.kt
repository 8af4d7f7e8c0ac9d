/*
 * Turns the JSON payload of one subscription event into typed objects and back, using Apollo's
 * Adapter interface. Data reads the single top-level field and hands that field's nested object to
 * OnKYCaidVerificationStatusUpdated, which reads three scalar fields. Parsing fills nullable
 * locals by the field's index in RESPONSE_NAMES and then requires every field to be present.
 * Writing emits each field in a fixed order and leaves the enclosing object to the caller.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.BankIdVerificationStatusSubscription

object BankIdVerificationStatusSubscription_ResponseAdapter {
  object Data : Adapter<BankIdVerificationStatusSubscription.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("onKYCaidVerificationStatusUpdated")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankIdVerificationStatusSubscription.Data {
      var _onKYCaidVerificationStatusUpdated: BankIdVerificationStatusSubscription.OnKYCaidVerificationStatusUpdated? = null
      // Fields may arrive in any order. The loop keeps reading until selectName gives no index
      // from the list, then builds the result from whatever it captured.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the inner JSON object is opened and closed
          // around its field reads.
          0 -> _onKYCaidVerificationStatusUpdated = OnKYCaidVerificationStatusUpdated.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the field never appeared, so a payload without
      // onKYCaidVerificationStatusUpdated fails instead of producing partial data.
      return BankIdVerificationStatusSubscription.Data(
        onKYCaidVerificationStatusUpdated = _onKYCaidVerificationStatusUpdated!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankIdVerificationStatusSubscription.Data,
    ) {
      // Only a name/value pair is written here, so the enclosing object must already be open in
      // the writer.
      writer.name("onKYCaidVerificationStatusUpdated")
      OnKYCaidVerificationStatusUpdated.obj().toJson(writer, customScalarAdapters,
          value.onKYCaidVerificationStatusUpdated)
    }
  }

  object OnKYCaidVerificationStatusUpdated :
      Adapter<BankIdVerificationStatusSubscription.OnKYCaidVerificationStatusUpdated> {
    val RESPONSE_NAMES: List<String> = listOf("brandID", "playerID", "status")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankIdVerificationStatusSubscription.OnKYCaidVerificationStatusUpdated {
      // Each local stays null until its name is read. A repeated name overwrites the earlier
      // value.
      var _brandID: Int? = null
      var _playerID: String? = null
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _brandID = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _playerID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a missing brandID, playerID or status makes the matching !!
      // throw.
      return BankIdVerificationStatusSubscription.OnKYCaidVerificationStatusUpdated(
        brandID = _brandID!!,
        playerID = _playerID!!,
        status = _status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankIdVerificationStatusSubscription.OnKYCaidVerificationStatusUpdated,
    ) {
      // Output follows RESPONSE_NAMES order. Reading does not depend on this order, because
      // fromJson matches fields by name.
      writer.name("brandID")
      IntAdapter.toJson(writer, customScalarAdapters, value.brandID)
      writer.name("playerID")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerID)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
