/*
 * Converts the playerPaymentCards response between JSON and the GetPlayerCardsQuery model classes.
 * Data reads the top-level field and hands each array element to PlayerPaymentCard, wrapped in
 * obj(), nullable() and list(), so the array, null elements and each object's braces are handled
 * outside the field loops. fromJson matches keys through RESPONSE_NAMES by index, while toJson
 * writes the same names in a fixed order.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.GetPlayerCardsQuery

object GetPlayerCardsQuery_ResponseAdapter {
  object Data : Adapter<GetPlayerCardsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerCardsQuery.Data {
      var _playerPaymentCards: List<GetPlayerCardsQuery.PlayerPaymentCard?>? = null
      while(true) {
        // selectName maps the next key to its index in RESPONSE_NAMES, and any other result ends
        // the loop, so the field may appear anywhere in the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerPaymentCards =
              PlayerPaymentCard.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required: if the key never appeared, !! throws a NullPointerException,
      // although single cards inside the list may be null.
      return GetPlayerCardsQuery.Data(
        playerPaymentCards = _playerPaymentCards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerCardsQuery.Data,
    ) {
      writer.name("playerPaymentCards")
      PlayerPaymentCard.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.playerPaymentCards)
    }

    val RESPONSE_NAMES: List<String> = listOf("playerPaymentCards")
  }

  object PlayerPaymentCard : Adapter<GetPlayerCardsQuery.PlayerPaymentCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerCardsQuery.PlayerPaymentCard {
      // Both card fields are optional, so a missing or null mask or token stays null instead of
      // failing; for the key "token", selectName returns 1 and fills _token.
      var _mask: String? = null
      var _token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mask = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerCardsQuery.PlayerPaymentCard(
        mask = _mask,
        token = _token
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlayerCardsQuery.PlayerPaymentCard,
    ) {
      writer.name("mask")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mask)

      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    val RESPONSE_NAMES: List<String> = listOf("mask", "token")
  }
}
