/*
 * Reads and writes the KYC status response. Data holds kyc, and kyc holds a confirmation flag, a
 * status string and a list of journal entries, each with an id and a systemReasonCode. Parsing
 * goes from Data to Kyc to Journal, each level passing the same reader on through obj(), and
 * list() for the journal array. Every field is required: a missing key makes that level's !!
 * throw. toJson writes the keys in the same order as each RESPONSE_NAMES list.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.cms.GetKycVerifiedStatusQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
internal object GetKycVerifiedStatusQuery_ResponseAdapter {
  object Data : Adapter<GetKycVerifiedStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("kyc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKycVerifiedStatusQuery.Data {
      var _kyc: GetKycVerifiedStatusQuery.Kyc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kyc = Kyc.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetKycVerifiedStatusQuery.Data(
        kyc = _kyc!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKycVerifiedStatusQuery.Data,
    ) {
      writer.name("kyc")
      Kyc.obj().toJson(writer, customScalarAdapters, value.kyc)
    }
  }

  object Kyc : Adapter<GetKycVerifiedStatusQuery.Kyc> {
    /**
     * Branches 0, 1 and 2 in fromJson follow this order, so adding or reordering a name means
     * changing both the list and the when.
     */
    val RESPONSE_NAMES: List<String> = listOf("confirmStatus", "status", "journal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKycVerifiedStatusQuery.Kyc {
      var _confirmStatus: Boolean? = null
      var _status: String? = null
      var _journal: List<GetKycVerifiedStatusQuery.Journal>? = null
      // Keys may come in any order. For example, {"journal":[],"status":"x","confirmStatus":true}
      // gives indexes 2, 1 and 0 and fills all three locals before the loop ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() walks the JSON array and parses each element with Journal. An empty array gives
          // an empty list, which passes the !! check below.
          2 -> _journal = Journal.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // confirmStatus starts as null rather than false, so a missing flag fails here instead of
      // being read as unconfirmed.
      return GetKycVerifiedStatusQuery.Kyc(
        confirmStatus = _confirmStatus!!,
        status = _status!!,
        journal = _journal!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKycVerifiedStatusQuery.Kyc,
    ) {
      writer.name("confirmStatus")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmStatus)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("journal")
      // Written as a JSON array of objects, keeping the order of value.journal.
      Journal.obj().list().toJson(writer, customScalarAdapters, value.journal)
    }
  }

  object Journal : Adapter<GetKycVerifiedStatusQuery.Journal> {
    /**
     * Index 0 fills id and index 1 fills systemReasonCode. Both are required non-null strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "systemReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKycVerifiedStatusQuery.Journal {
      var _id: String? = null
      var _systemReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _systemReasonCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry missing either field makes the whole kyc parse throw, not just this entry.
      return GetKycVerifiedStatusQuery.Journal(
        id = _id!!,
        systemReasonCode = _systemReasonCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKycVerifiedStatusQuery.Journal,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("systemReasonCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.systemReasonCode)
    }
  }
}
