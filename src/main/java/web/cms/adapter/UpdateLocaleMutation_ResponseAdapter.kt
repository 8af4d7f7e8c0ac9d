/*
 * Turns the UpdateLocaleMutation response into its models and back. Data reads the
 * updateProfileLocale field through a buffered UpdateProfileLocale adapter. That adapter takes
 * __typename, rewinds, and passes the same object to
 * SuccessResponseImpl_ResponseAdapter.SuccessResponse, so the result holds both the type name and
 * the fragment. On output, __typename is written first and the fragment adapter then writes into
 * the same object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.UpdateLocaleMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

object UpdateLocaleMutation_ResponseAdapter {
  object Data : Adapter<UpdateLocaleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateProfileLocale"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocaleMutation.Data {
      var _updateProfileLocale: UpdateLocaleMutation.UpdateProfileLocale? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that the rewind in UpdateProfileLocale.fromJson has
          // something to replay.
          0 -> _updateProfileLocale = UpdateProfileLocale.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without updateProfileLocale throws NullPointerException at this !!.
      return UpdateLocaleMutation.Data(
        updateProfileLocale = _updateProfileLocale!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLocaleMutation.Data) {
      writer.name("updateProfileLocale")
      UpdateProfileLocale.obj(true).toJson(writer, customScalarAdapters, value.updateProfileLocale)
    }
  }

  object UpdateProfileLocale : Adapter<UpdateLocaleMutation.UpdateProfileLocale> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocaleMutation.UpdateProfileLocale {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // Parsing starts again at the object's first field, not where the loop above stopped.
      val SuccessResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader, customScalarAdapters)

      return UpdateLocaleMutation.UpdateProfileLocale(
        __typename = __typename!!,
        successResponse = SuccessResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLocaleMutation.UpdateProfileLocale) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without a preceding name, so the fragment's output is merged into the object that
      // holds __typename.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
