/*
 * Writes the StartBankIdVerificationQuery variables: a required redirectPath string and a required
 * kycaidVerificationType enum value. Parsing variables throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.StartBankIdVerificationQuery
import web.cms.type.adapter.KycaidVerificationTypeEnum_ResponseAdapter

internal object StartBankIdVerificationQuery_VariablesAdapter : Adapter<StartBankIdVerificationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartBankIdVerificationQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartBankIdVerificationQuery,
  ) {
    writer.name("redirectPath")
    StringAdapter.toJson(writer, customScalarAdapters, value.redirectPath)
    writer.name("kycaidVerificationType")
    // The enum is written through its response adapter, whose toJson decides the JSON form of the
    // value. Both entries are always present, in this order.
    KycaidVerificationTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kycaidVerificationType)
  }
}
