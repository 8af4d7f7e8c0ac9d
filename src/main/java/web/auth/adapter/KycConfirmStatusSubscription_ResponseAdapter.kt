package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.KycConfirmStatusSubscription
import web.auth.type.KYCStatus
import web.auth.type.adapter.KYCStatus_ResponseAdapter

/**
 * Adapters for the KYC confirmation status subscription payload.
 */
object KycConfirmStatusSubscription_ResponseAdapter {

  object Data : Adapter<KycConfirmStatusSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "onKYCVerificationStatusUpdated"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KycConfirmStatusSubscription.Data {
      // Stays null until the matching key is read; the !! below turns its absence into an
      // exception.
      var onKYCVerificationStatusUpdated:
          KycConfirmStatusSubscription.OnKYCVerificationStatusUpdated? = null
      while (true) {
        // Index 0 is the only known name; any other result, including the end of the object, stops
        // reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            onKYCVerificationStatusUpdated =
                OnKYCVerificationStatusUpdated.obj().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      return KycConfirmStatusSubscription.Data(
        onKYCVerificationStatusUpdated = onKYCVerificationStatusUpdated!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KycConfirmStatusSubscription.Data
    ) {
      writer.name("onKYCVerificationStatusUpdated")
      OnKYCVerificationStatusUpdated.obj().toJson(writer,
          customScalarAdapters, value.onKYCVerificationStatusUpdated)
    }
  }

  /**
   * Maps the nested status-change object whose two fields share one enum adapter.
   */
  object OnKYCVerificationStatusUpdated :
      Adapter<KycConfirmStatusSubscription.OnKYCVerificationStatusUpdated> {
    /**
     * Index 0 is newStatus and index 1 is previousStatus; reordering this list without reordering
     * the branches would swap them.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "newStatus",
      "previousStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KycConfirmStatusSubscription.OnKYCVerificationStatusUpdated {
      var newStatus: KYCStatus? = null
      var previousStatus: KYCStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum conversion is delegated to KYCStatus_ResponseAdapter so toJson and fromJson use
          // the same mapping.
          0 -> newStatus = KYCStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> previousStatus = KYCStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both statuses must be present; a missing one makes !! throw instead of yielding a
      // half-built update.
      return KycConfirmStatusSubscription.OnKYCVerificationStatusUpdated(
        newStatus = newStatus!!,
        previousStatus = previousStatus!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KycConfirmStatusSubscription.OnKYCVerificationStatusUpdated
    ) {
      writer.name("newStatus")
      KYCStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.newStatus)
      writer.name("previousStatus")
      KYCStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.previousStatus)
    }
  }
}
