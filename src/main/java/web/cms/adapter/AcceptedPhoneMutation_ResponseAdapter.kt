/*
 * Maps the phone-confirmation mutation's JSON response to AcceptedPhoneMutation.Data and back.
 * Data reads only confirmPhoneVerification and hands that object to ConfirmPhoneVerification. That
 * adapter reads __typename, rewinds the buffered object, and builds the SuccessResponse fragment
 * from the same keys. Writing runs in the same order, so a value written here reads back into the
 * same structure.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.AcceptedPhoneMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

object AcceptedPhoneMutation_ResponseAdapter {
  object Data : Adapter<AcceptedPhoneMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("confirmPhoneVerification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedPhoneMutation.Data {
      var _confirmPhoneVerification: AcceptedPhoneMutation.ConfirmPhoneVerification? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is needed because the nested adapter re-reads its object.
          // With plain obj(), the reader would have no saved copy for rewind() to return to.
          0 -> _confirmPhoneVerification = ConfirmPhoneVerification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing confirmPhoneVerification key leaves the local null, and the !! throws rather
      // than returning Data with an absent field.
      return AcceptedPhoneMutation.Data(
        confirmPhoneVerification = _confirmPhoneVerification!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptedPhoneMutation.Data) {
      writer.name("confirmPhoneVerification")
      ConfirmPhoneVerification.obj(true).toJson(writer, customScalarAdapters,
          value.confirmPhoneVerification)
    }
  }

  object ConfirmPhoneVerification : Adapter<AcceptedPhoneMutation.ConfirmPhoneVerification> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedPhoneMutation.ConfirmPhoneVerification {
      var __typename: String? = null
      // Each pass takes the next listed name; the loop exits when selectName returns anything
      // other than index 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter runs on the rewound reader, starting again from the object's first
      // key, not from where the __typename loop stopped.
      val successResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader, customScalarAdapters)
      return AcceptedPhoneMutation.ConfirmPhoneVerification(
        __typename = __typename!!,
        successResponse = successResponse
      )
    }

    /**
     * This writes fields only; the enclosing braces come from the obj(true) wrapper in
     * Data.toJson. The fragment's fields are written last, inside the same object as __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptedPhoneMutation.ConfirmPhoneVerification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
