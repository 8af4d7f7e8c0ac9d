/*
 * Converts the response of the query whose root field is countryByUserIp between JSON and
 * CountryByIpQuery.Data. Data reads that root field and delegates its object to CountryByUserIp
 * through an unbuffered object adapter. CountryByUserIp pulls the single isoCode string. Writing
 * emits the same two nested levels in the same order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.CountryByIpQuery

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused"
)
public object CountryByIpQuery_ResponseAdapter {
  public object Data : Adapter<CountryByIpQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("countryByUserIp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountryByIpQuery.Data {
      var _countryByUserIp: CountryByIpQuery.CountryByUserIp? = null
      // The loop stores a value only when selectName returns 0 and stops on any other result.
      // Unmatched names never reach a branch here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countryByUserIp =
              CountryByUserIp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes countryByUserIp mandatory: if it is missing or null, parsing throws
      // NullPointerException.
      return CountryByIpQuery.Data(
        countryByUserIp = _countryByUserIp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CountryByIpQuery.Data
    ) {
      writer.name("countryByUserIp")
      CountryByUserIp.obj().toJson(writer, customScalarAdapters, value.countryByUserIp)
    }
  }

  public object CountryByUserIp : Adapter<CountryByIpQuery.CountryByUserIp> {
    public val RESPONSE_NAMES: List<String> = listOf("isoCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountryByIpQuery.CountryByUserIp {
      var _isoCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without isoCode, or with a null one, throws NullPointerException here
      // rather than producing an empty code.
      return CountryByIpQuery.CountryByUserIp(
        isoCode = _isoCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CountryByIpQuery.CountryByUserIp
    ) {
      writer.name("isoCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
    }
  }
}
