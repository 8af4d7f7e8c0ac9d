package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.KycVerificationStatusSubscription

/**
 * Adapters for the required-document status subscription payload.
 */
object KycVerificationStatusSubscription_ResponseAdapter {

  object Data : Adapter<KycVerificationStatusSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "onKYCRequiredDocumentStatusUpdated"
    )

    /**
     * Reads keys until selectName reports no further match, then builds Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KycVerificationStatusSubscription.Data {
      var onKYCRequiredDocumentStatusUpdated:
          KycVerificationStatusSubscription.OnKYCRequiredDocumentStatusUpdated? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            onKYCRequiredDocumentStatusUpdated =
                OnKYCRequiredDocumentStatusUpdated.obj().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // A missing onKYCRequiredDocumentStatusUpdated field causes a NullPointerException from !!.
      return KycVerificationStatusSubscription.Data(
        onKYCRequiredDocumentStatusUpdated = onKYCRequiredDocumentStatusUpdated!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KycVerificationStatusSubscription.Data
    ) {
      writer.name("onKYCRequiredDocumentStatusUpdated")
      OnKYCRequiredDocumentStatusUpdated.obj().toJson(writer,
          customScalarAdapters, value.onKYCRequiredDocumentStatusUpdated)
    }
  }

  object OnKYCRequiredDocumentStatusUpdated :
      Adapter<KycVerificationStatusSubscription.OnKYCRequiredDocumentStatusUpdated> {
    /**
     * Branch indices below follow this order: 0 playerID, 1 brandID, 2 status.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "playerID",
      "brandID",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KycVerificationStatusSubscription.OnKYCRequiredDocumentStatusUpdated {
      var playerID: String? = null
      // brandID is read through IntAdapter while playerID is a string, so a non-integer brandID
      // fails in IntAdapter.
      var brandID: Int? = null
      var status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brandID = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; if any is absent the !! throws.
      return KycVerificationStatusSubscription.OnKYCRequiredDocumentStatusUpdated(
        playerID = playerID!!,
        brandID = brandID!!,
        status = status!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order so the output matches the shape fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KycVerificationStatusSubscription.OnKYCRequiredDocumentStatusUpdated
    ) {
      writer.name("playerID")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerID)
      writer.name("brandID")
      IntAdapter.toJson(writer, customScalarAdapters, value.brandID)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
