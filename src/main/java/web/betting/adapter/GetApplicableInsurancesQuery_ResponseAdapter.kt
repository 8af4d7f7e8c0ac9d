/*
 * Converts the JSON result of the applicable-insurances query to and from
 * GetApplicableInsurancesQuery objects. Data reads the single top-level list and passes each
 * element to ApplicableInsurance. ApplicableInsurance first picks out __typename, then rewinds so
 * that InsuranceImpl_ResponseAdapter.Insurance can read the fragment fields from that same
 * element. Writing mirrors this, placing the fragment's fields in the same object after
 * __typename.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.betting.GetApplicableInsurancesQuery
import web.betting.fragment.InsuranceImpl_ResponseAdapter

object GetApplicableInsurancesQuery_ResponseAdapter {
  object Data : Adapter<GetApplicableInsurancesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("applicableInsurances")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetApplicableInsurancesQuery.Data {
      var applicableInsurances: List<GetApplicableInsurancesQuery.ApplicableInsurance>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, and the rewind in ApplicableInsurance.fromJson
          // depends on that buffering.
          0 -> applicableInsurances =
              ApplicableInsurance.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, !! throws a NullPointerException rather than building a Data
      // with no list.
      return GetApplicableInsurancesQuery.Data(
          applicableInsurances = applicableInsurances!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetApplicableInsurancesQuery.Data
    ) {
      writer.name("applicableInsurances")
      ApplicableInsurance.obj(true).list().toJson(writer, customScalarAdapters,
          value.applicableInsurances)
    }
  }

  object ApplicableInsurance : Adapter<GetApplicableInsurancesQuery.ApplicableInsurance> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetApplicableInsurancesQuery.ApplicableInsurance {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out on this pass, and the loop stops at the first result other
        // than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val insurance = InsuranceImpl_ResponseAdapter.Insurance.fromJson(reader, customScalarAdapters)

      return GetApplicableInsurancesQuery.ApplicableInsurance(
          __typename = __typename!!,
          insurance = insurance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetApplicableInsurancesQuery.ApplicableInsurance
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename, matching how fromJson reads them.
      InsuranceImpl_ResponseAdapter.Insurance.toJson(writer, customScalarAdapters, value.insurance)
    }
  }
}
