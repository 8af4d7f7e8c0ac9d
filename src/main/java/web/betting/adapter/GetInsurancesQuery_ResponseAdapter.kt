/*
 * Maps the GetInsurancesQuery response between JSON and its models: Data carries a required list
 * of Insurance, and each Insurance joins its __typename with the Insurance fragment. Data parses
 * elements through obj(true), which buffers each object so Insurance.fromJson can take __typename,
 * rewind, and let InsuranceImpl_ResponseAdapter read the same object. toJson writes the same
 * layout back out.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.betting.GetInsurancesQuery
import web.betting.fragment.InsuranceImpl_ResponseAdapter

object GetInsurancesQuery_ResponseAdapter {
  object Insurance : Adapter<GetInsurancesQuery.Insurance> {
    /**
     * The loop only pulls __typename; all remaining keys are consumed by the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsurancesQuery.Insurance {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind before this call relies on the object having been buffered by obj(true) in
      // Data.fromJson.
      val insurance = InsuranceImpl_ResponseAdapter.Insurance.fromJson(reader, customScalarAdapters)

      // If __typename was absent, _name!! throws NullPointerException at this point, after the
      // fragment read.
      return GetInsurancesQuery.Insurance(
        __typename = _name!!,
        insurance = insurance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetInsurancesQuery.Insurance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same JSON object.
      InsuranceImpl_ResponseAdapter.Insurance.toJson(writer, customScalarAdapters, value.insurance)
    }
  }

  object Data : Adapter<GetInsurancesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "insurances"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsurancesQuery.Data {
      var _insurances: List<GetInsurancesQuery.Insurance>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without an "insurances" key the variable stays null and the !! below throws; an empty
          // array yields an empty list.
          0 -> _insurances = Insurance.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetInsurancesQuery.Data(
        insurances = _insurances!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetInsurancesQuery.Data,
    ) {
      writer.name("insurances")
      // Each insurance becomes its own object in the array, and an empty list writes an empty
      // array.
      Insurance.obj(true).list().toJson(writer, customScalarAdapters, value.insurances)
    }
  }
}
