/*
 * Turns the resetPassword mutation's JSON result into typed objects and back. Data reads the
 * resetPassword field and hands its object, buffered by obj(true), to ResetPassword. ResetPassword
 * takes __typename, rewinds the buffered object and lets the SuccessResponse fragment adapter read
 * it a second time, so the rewind depends on that buffering. On output, __typename and the
 * fragment's fields share one object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.ResetPasswordMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

public object ResetPasswordMutation_ResponseAdapter {
  public object Data : Adapter<ResetPasswordMutation.Data> {
    /**
     * selectName returns 0 for resetPassword because that is its position here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("resetPassword")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.Data {
      var _resetPassword: ResetPasswordMutation.ResetPassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered adapter handles the nested object's boundaries and holds it in memory so
          // ResetPassword can rewind it.
          0 -> _resetPassword = ResetPassword.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when resetPassword never appeared in the response.
      return ResetPasswordMutation.Data(
          resetPassword = _resetPassword!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetPasswordMutation.Data,
    ) {
      writer.name("resetPassword")
      ResetPassword.obj(true).toJson(writer, customScalarAdapters, value.resetPassword)
    }
  }

  public object ResetPassword : Adapter<ResetPasswordMutation.ResetPassword> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.ResetPassword {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // Reading from the object's start again gives the fragment access to all fields. The value
      // is passed positionally after __typename.
      val successResponse= SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader,customScalarAdapters)
      return ResetPasswordMutation.ResetPassword(
          __typename = __typename!!,
        successResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetPasswordMutation.ResetPassword,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the current object rather than opening a new one.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
