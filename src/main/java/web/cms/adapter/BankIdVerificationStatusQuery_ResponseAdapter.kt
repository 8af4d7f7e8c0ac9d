/*
 * Translates the KYC verification status query response between JSON and
 * BankIdVerificationStatusQuery types through three nested adapters. Data reads the
 * kycaidVerifications object. KycaidVerifications reads a completion flag plus an array of
 * verifications. Verification decodes each array element and hands its status and type values to
 * the two Kycaid enum response adapters. Each level loops over its keys, passes nested values down
 * to the next adapter, then requires that every field was seen, and writing mirrors the same
 * nesting and key order.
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
import web.cms.BankIdVerificationStatusQuery
import web.cms.type.KycaidVerificationStatusGraphqlEnum
import web.cms.type.KycaidVerificationTypeGraphqlEnum
import web.cms.type.adapter.KycaidVerificationStatusGraphqlEnum_ResponseAdapter
import web.cms.type.adapter.KycaidVerificationTypeGraphqlEnum_ResponseAdapter

public object BankIdVerificationStatusQuery_ResponseAdapter {
  public object Data : Adapter<BankIdVerificationStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("kycaidVerifications")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankIdVerificationStatusQuery.Data {
      // Filled only from key index 0; without that key the !! in the Data constructor throws.
      var _kycaidVerifications: BankIdVerificationStatusQuery.KycaidVerifications? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kycaidVerifications =
              KycaidVerifications.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BankIdVerificationStatusQuery.Data(
        kycaidVerifications = _kycaidVerifications!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BankIdVerificationStatusQuery.Data
    ) {
      writer.name("kycaidVerifications")
      // obj() writes the braces around the nested object, since KycaidVerifications.toJson writes
      // only names and values.
      KycaidVerifications.obj().toJson(writer, customScalarAdapters,
          value.kycaidVerifications)
    }
  }

  public object KycaidVerifications : Adapter<BankIdVerificationStatusQuery.KycaidVerifications> {
    /**
     * Index 0 is the boolean flag and index 1 the array, matching the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasCompletedVerification", "verifications")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankIdVerificationStatusQuery.KycaidVerifications {
      var _hasCompletedVerification: Boolean? = null
      // An empty array gives an empty list, which passes the !! check; only an absent key fails.
      var _verifications: List<BankIdVerificationStatusQuery.Verification>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasCompletedVerification =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the array and runs Verification through obj() for each element, keeping
          // array order.
          1 -> _verifications =
              Verification.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BankIdVerificationStatusQuery.KycaidVerifications(
        hasCompletedVerification = _hasCompletedVerification!!,
        verifications = _verifications!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BankIdVerificationStatusQuery.KycaidVerifications
    ) {
      writer.name("hasCompletedVerification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCompletedVerification)

      writer.name("verifications")
      Verification.obj().list().toJson(writer, customScalarAdapters,
          value.verifications)
    }
  }

  public object Verification : Adapter<BankIdVerificationStatusQuery.Verification> {
    /**
     * Positions here set the branch numbers below: verificationId is 0, verified 1, status 2 and
     * type 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("verificationId", "verified", "status", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankIdVerificationStatusQuery.Verification {
      var _verificationId: String? = null
      var _verified: Boolean? = null
      var _status: KycaidVerificationStatusGraphqlEnum? = null
      var _type: KycaidVerificationTypeGraphqlEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verificationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // status and type go through their own enum adapters rather than StringAdapter, so the
          // stored values are enum constants.
          2 -> _status = KycaidVerificationStatusGraphqlEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _type = KycaidVerificationTypeGraphqlEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required. A verification missing, for example, its type key fails on
      // _type!! even if the other three were read.
      return BankIdVerificationStatusQuery.Verification(
        verificationId = _verificationId!!,
        verified = _verified!!,
        status = _status!!,
        type = _type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BankIdVerificationStatusQuery.Verification
    ) {
      writer.name("verificationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.verificationId)

      writer.name("verified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)

      writer.name("status")
      // Writing also goes through the enum adapters, so each enum constant is turned back into
      // JSON by the same adapter that parsed it.
      KycaidVerificationStatusGraphqlEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("type")
      KycaidVerificationTypeGraphqlEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }
  }
}
