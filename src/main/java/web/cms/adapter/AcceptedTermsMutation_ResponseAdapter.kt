/*
 * Reads and writes the terms-acceptance mutation's response. Data takes the
 * acceptTermsAndConditions object and passes it to AcceptTermsAndConditions, which extracts its
 * one message string. No fragment is involved, so nothing is rewound and the nested adapter is
 * wrapped with plain obj() rather than a buffered one.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.AcceptedTermsMutation

object AcceptedTermsMutation_ResponseAdapter {
  object Data : Adapter<AcceptedTermsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("acceptTermsAndConditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedTermsMutation.Data {
      var _acceptTermsAndConditions: AcceptedTermsMutation.AcceptTermsAndConditions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's begin and end, so AcceptTermsAndConditions only
          // deals with the keys inside it.
          0 -> _acceptTermsAndConditions = AcceptTermsAndConditions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException through !! when acceptTermsAndConditions never appeared in the
      // object.
      return AcceptedTermsMutation.Data(
        acceptTermsAndConditions = _acceptTermsAndConditions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptedTermsMutation.Data) {
      writer.name("acceptTermsAndConditions")
      AcceptTermsAndConditions.obj().toJson(writer, customScalarAdapters, value.acceptTermsAndConditions)
    }
  }

  object AcceptTermsAndConditions : Adapter<AcceptedTermsMutation.AcceptTermsAndConditions> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptedTermsMutation.AcceptTermsAndConditions {
      var _message: String? = null
      // Ends on the first selectName result other than 0; a second message key would replace the
      // first.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"message":"done"} this gives message = "done"; an object without message fails at !!.
      return AcceptedTermsMutation.AcceptTermsAndConditions(
        message = _message!!
      )
    }

    /**
     * Only the name and value are emitted here; Data.toJson's obj() wrapper writes the surrounding
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptedTermsMutation.AcceptTermsAndConditions) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
