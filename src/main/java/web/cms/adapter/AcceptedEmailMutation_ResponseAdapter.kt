/*
 * Converts the JSON response of the email-confirmation mutation to and from
 * AcceptedEmailMutation.Data. On read, Data finds the single root field and passes its object to
 * ConfirmEmailVerification. That adapter first picks out __typename, then rewinds and lets the
 * shared SuccessResponse fragment adapter read the same object from its start. On write the steps
 * are mirrored: the field name, then __typename, then the fragment's fields, all inside one
 * object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.AcceptedEmailMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

object AcceptedEmailMutation_ResponseAdapter {
  object Data : Adapter<AcceptedEmailMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("confirmEmailVerification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedEmailMutation.Data {
      var _confirmEmailVerification: AcceptedEmailMutation.ConfirmEmailVerification? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) gives ConfirmEmailVerification a buffered copy of the nested object, which
          // is what lets its rewind() go back over keys it has already read.
          0 -> _confirmEmailVerification = ConfirmEmailVerification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no confirmEmailVerification key, the variable stays null and !! throws
      // NullPointerException, so no partial Data is built.
      return AcceptedEmailMutation.Data(
        confirmEmailVerification = _confirmEmailVerification!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptedEmailMutation.Data) {
      writer.name("confirmEmailVerification")
      ConfirmEmailVerification.obj(true).toJson(writer, customScalarAdapters, value.confirmEmailVerification)
    }
  }

  object ConfirmEmailVerification : Adapter<AcceptedEmailMutation.ConfirmEmailVerification> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedEmailMutation.ConfirmEmailVerification {
      var __typename: String? = null
      // The loop stops on any selectName result other than 0, the index of __typename; a repeated
      // __typename key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter starts from the first key again, so it can also see
      // __typename and any field the loop above passed over.
      val successResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader, customScalarAdapters)
      return AcceptedEmailMutation.ConfirmEmailVerification(
        __typename = __typename!!,
        successResponse = successResponse
      )
    }

    /**
     * No beginObject or endObject is called here. The obj(true) wrapper in Data.toJson opens and
     * closes the object, so __typename and the fragment's fields share one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptedEmailMutation.ConfirmEmailVerification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
