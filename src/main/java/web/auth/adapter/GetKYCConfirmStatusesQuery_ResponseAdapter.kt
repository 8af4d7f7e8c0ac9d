/*
 * Converts the GetKYCConfirmStatusesQuery response between JSON and its Kotlin model, in both
 * directions. Data holds one optional KYCConfirmStatuses object, which the nested adapter reads
 * field by field. The nested adapter uses library boolean adapters, the generated KYCStatus
 * adapter, and a Date adapter taken from customScalarAdapters for the Time scalar. Reading matches
 * keys through selectName on RESPONSE_NAMES. Only confirmStatus and kycStatus are forced non-null
 * when the object is built.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date
import web.auth.GetKYCConfirmStatusesQuery
import web.auth.type.KYCStatus
import web.auth.type.Time
import web.auth.type.adapter.KYCStatus_ResponseAdapter

object GetKYCConfirmStatusesQuery_ResponseAdapter {
  object Data : Adapter<GetKYCConfirmStatusesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKYCConfirmStatusesQuery.Data {
      var kYCConfirmStatuses: GetKYCConfirmStatusesQuery.KYCConfirmStatuses? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here become a null field instead of a failure.
          0 -> kYCConfirmStatuses = KYCConfirmStatuses.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no !!, so a missing or null KYCConfirmStatuses key yields Data whose
      // kYCConfirmStatuses is null.
      return GetKYCConfirmStatusesQuery.Data(
        kYCConfirmStatuses = kYCConfirmStatuses
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKYCConfirmStatusesQuery.Data
    ) {
      // The JSON key starts with capital KYC while the Kotlin property is kYCConfirmStatuses; only
      // this string and RESPONSE_NAMES tie them together.
      writer.name("KYCConfirmStatuses")
      KYCConfirmStatuses.obj().nullable().toJson(writer,
          customScalarAdapters, value.kYCConfirmStatuses)
    }

    val RESPONSE_NAMES = listOf("KYCConfirmStatuses")
  }

  object KYCConfirmStatuses : Adapter<GetKYCConfirmStatusesQuery.KYCConfirmStatuses> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKYCConfirmStatusesQuery.KYCConfirmStatuses {
      var affordabilityCheckStatus: Boolean? = null
      var confirmStatus: Boolean? = null
      var kycStatus: KYCStatus? = null
      var updatedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field may be null or absent, unlike confirmStatus on the next branch, which uses
          // the non-null BooleanAdapter.
          0 -> affordabilityCheckStatus = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> confirmStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> kycStatus = KYCStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Dates are decoded by whatever adapter customScalarAdapters holds for the Time scalar.
          // It is looked up on every read and wrapped so a JSON null gives a null date.
          3 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"confirmStatus":true,"kycStatus":...} without the other two keys,
      // affordabilityCheckStatus and updatedAt stay null and the object is still built; dropping
      // confirmStatus makes the !! throw.
      return GetKYCConfirmStatusesQuery.KYCConfirmStatuses(
        affordabilityCheckStatus = affordabilityCheckStatus,
        confirmStatus = confirmStatus!!,
        kycStatus = kycStatus!!,
        updatedAt = updatedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKYCConfirmStatusesQuery.KYCConfirmStatuses
    ) {
      // All four keys are written in RESPONSE_NAMES order, with the nullable fields written as
      // JSON null when absent.
      writer.name("affordabilityCheckStatus")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.affordabilityCheckStatus)
      writer.name("confirmStatus")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmStatus)
      writer.name("kycStatus")
      KYCStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.kycStatus)
      writer.name("updatedAt")
      // Writing needs the same Time adapter that reading used, taken from the same
      // customScalarAdapters.
      customScalarAdapters.responseAdapterFor<Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }

    val RESPONSE_NAMES = listOf("affordabilityCheckStatus", "confirmStatus", "kycStatus", "updatedAt")
  }
}
