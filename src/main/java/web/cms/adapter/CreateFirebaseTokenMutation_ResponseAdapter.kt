/*
 * Converts the JSON response of the create-Firebase-token mutation into
 * CreateFirebaseTokenMutation.Data and back. Data reads the single top-level field and hands its
 * object to MobileCreateFirebaseToken. MobileCreateFirebaseToken reads __typename, then rewinds so
 * SuccessResponseImpl_ResponseAdapter can read the fragment's fields from that same object.
 * Writing follows the same path, putting __typename and the fragment fields into one JSON object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.CreateFirebaseTokenMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

object CreateFirebaseTokenMutation_ResponseAdapter {
  object Data : Adapter<CreateFirebaseTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "mobileCreateFirebaseToken",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFirebaseTokenMutation.Data {
      var _mobileCreateFirebaseToken: CreateFirebaseTokenMutation.MobileCreateFirebaseToken? = null
      // Any selectName result other than 0 ends the loop, so only the field at index 0 of
      // RESPONSE_NAMES is stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so the nested adapter can rewind for the fragment fields
          0 -> _mobileCreateFirebaseToken = MobileCreateFirebaseToken.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the response had no mobileCreateFirebaseToken field or it held null.
      return CreateFirebaseTokenMutation.Data(
        mobileCreateFirebaseToken = _mobileCreateFirebaseToken!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFirebaseTokenMutation.Data) {
      writer.name("mobileCreateFirebaseToken")
      // obj wraps the fields that MobileCreateFirebaseToken.toJson writes in their own JSON
      // object, since that method never opens one itself.
      MobileCreateFirebaseToken.obj(true).toJson(writer, customScalarAdapters, value.mobileCreateFirebaseToken)
    }
  }

  object MobileCreateFirebaseToken : Adapter<CreateFirebaseTokenMutation.MobileCreateFirebaseToken> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFirebaseTokenMutation.MobileCreateFirebaseToken {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Restarts reading at the start of the object, so the fragment adapter sees every field
      // again, including __typename and any fields the loop above passed over.
      reader.rewind()
      val successResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader, customScalarAdapters)
      return CreateFirebaseTokenMutation.MobileCreateFirebaseToken(
        __typename = __typename!!,
        successResponse = successResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFirebaseTokenMutation.MobileCreateFirebaseToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so the fragment fields land beside __typename in the same
      // JSON object.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
