/*
 * Converts the response of the mutation whose root field is setGamesFavorite between JSON and
 * ChangeFavoriteStateMutation.Data, using two Apollo adapters. Data reads the root field and
 * passes its object to SetGamesFavorite through a buffered object wrapper. SetGamesFavorite reads
 * __typename, rewinds, and lets the SuccessResponse fragment adapter read the same object again.
 * Writing follows the same path in reverse, and the fragment's fields land in the same JSON object
 * as __typename.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.ChangeFavoriteStateMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused"
)
public object ChangeFavoriteStateMutation_ResponseAdapter {
  public object Data : Adapter<ChangeFavoriteStateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setGamesFavorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeFavoriteStateMutation.Data {
      var _setGamesFavorite: ChangeFavoriteStateMutation.SetGamesFavorite? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind inside
          // SetGamesFavorite.fromJson can read it a second time; an unbuffered stream could not be
          // re-read by the fragment adapter.
          0 -> _setGamesFavorite =
              SetGamesFavorite.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response lacked setGamesFavorite or held null
      // for it.
      return ChangeFavoriteStateMutation.Data(
        setGamesFavorite = _setGamesFavorite!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeFavoriteStateMutation.Data
    ) {
      writer.name("setGamesFavorite")
      SetGamesFavorite.obj(true).toJson(writer, customScalarAdapters,
          value.setGamesFavorite)
    }
  }

  public object SetGamesFavorite : Adapter<ChangeFavoriteStateMutation.SetGamesFavorite> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeFavoriteStateMutation.SetGamesFavorite {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the fragment adapter sees every field
      // again, including __typename, which the loop already consumed.
      reader.rewind()
      val __successResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader,
          customScalarAdapters)

      return ChangeFavoriteStateMutation.SetGamesFavorite(
        __typename = __typename!!,
        successResponse = __successResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeFavoriteStateMutation.SetGamesFavorite
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written first, so the fragment's fields go straight into the object that
      // already holds __typename, which keeps the JSON flat.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters,
          value.successResponse)
    }
  }
}
