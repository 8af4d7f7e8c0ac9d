/*
 * Converts the JSON response of the phone-verification mutation into a
 * StartPhoneVerificationMutation.Data model and back. Data reads the single top-level field and
 * hands the nested object to the StartPhoneVerification adapter through a buffered obj wrapper.
 * That adapter first picks out __typename, then rewinds the buffered object so the SuccessResponse
 * fragment adapter can read the same fields again. Writing follows the same path in reverse, with
 * __typename emitted before the fragment's fields inside one object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.obj
import web.cms.StartPhoneVerificationMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyParenthesesFromAnnotationEntry", "LocalVariableName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "IncorrectFormatting")
object StartPhoneVerificationMutation_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<StartPhoneVerificationMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): StartPhoneVerificationMutation.Data {
      var _startPhoneVerification: StartPhoneVerificationMutation.StartPhoneVerification? = null
      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, so 0 means
        // "startPhoneVerification"; any other result ends the loop, and a repeated key just
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object in memory, which the nested adapter depends
          // on because it calls rewind to read that object a second time.
          0 -> _startPhoneVerification = StartPhoneVerificationMutation_ResponseAdapter.StartPhoneVerification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the field was absent, so a response without startPhoneVerification
      // fails to parse instead of producing a partial Data.
      return StartPhoneVerificationMutation.Data(
        startPhoneVerification = _startPhoneVerification!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: StartPhoneVerificationMutation.Data) {
      writer.name("startPhoneVerification")
      StartPhoneVerificationMutation_ResponseAdapter.StartPhoneVerification.obj(true).toJson(writer, customScalarAdapters, value.startPhoneVerification)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "startPhoneVerification"
    )
  }

  object StartPhoneVerification : com.apollographql.apollo3.api.Adapter<StartPhoneVerificationMutation.StartPhoneVerification> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): StartPhoneVerificationMutation.StartPhoneVerification {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter see every field
      // again, __typename included; this works only because the caller wrapped this adapter with
      // obj(true).
      reader.rewind()
      val _successResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader, customScalarAdapters)
      return StartPhoneVerificationMutation.StartPhoneVerification(
        __typename = __typename!!,
        successResponse = _successResponse
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: StartPhoneVerificationMutation.StartPhoneVerification) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment, so its fields land directly in the same
      // object as __typename.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
