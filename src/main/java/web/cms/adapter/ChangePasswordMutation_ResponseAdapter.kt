/*
 * Maps the response of the mutation whose root field is updatePassword to and from
 * ChangePasswordMutation.Data. Data hands the nested object to UpdatePassword through a buffered
 * wrapper. UpdatePassword takes __typename, rewinds, and builds the SuccessResponse fragment from
 * a second pass over the same fields. Serialization mirrors this order, writing __typename
 * followed by the fragment's own fields in one object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.ChangePasswordMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused"
)
public object ChangePasswordMutation_ResponseAdapter {
  public object Data : Adapter<ChangePasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updatePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePasswordMutation.Data {
      var _updatePassword: ChangePasswordMutation.UpdatePassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because UpdatePassword.fromJson calls
          // reader.rewind(); a streaming reader could not go back over the object.
          0 -> _updatePassword =
              UpdatePassword.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If updatePassword was absent or null, the !! fails with NullPointerException instead of
      // building a partial Data.
      return ChangePasswordMutation.Data(
        updatePassword = _updatePassword!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangePasswordMutation.Data
    ) {
      writer.name("updatePassword")
      UpdatePassword.obj(true).toJson(writer, customScalarAdapters, value.updatePassword)
    }
  }

  public object UpdatePassword : Adapter<ChangePasswordMutation.UpdatePassword> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePasswordMutation.UpdatePassword {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields the loop consumed
      // and would miss them.
      reader.rewind()
      val __successResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader,
          customScalarAdapters)

      return ChangePasswordMutation.UpdatePassword(
        __typename = __typename!!,
        successResponse = __successResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangePasswordMutation.UpdatePassword
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the current object without a name of its own,
      // mirroring how fromJson read them from the same object.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters,
          value.successResponse)
    }
  }
}
