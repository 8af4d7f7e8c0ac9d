/*
 * Runs the variable-free CountryByIp GraphQL query through Apollo and reads the reply into Data,
 * whose countryByUserIp object holds an isoCode string; that field is marked deprecated in favour
 * of the geoIpLocation query.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.CountryByIpQuery_ResponseAdapter
import web.cms.selections.CountryByIpQuerySelections

class CountryByIpQuery : Query<CountryByIpQuery.Data> {
  /**
   * With no properties, every instance is interchangeable, so equality depends only on the runtime
   * class and hashCode follows the same rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CountryByIpQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data", 
        type = web.cms.type.Query.type
      ).selections(CountryByIpQuerySelections.__root).build()

  data class Data(
    @Deprecated(message = "use `geoIpLocation` query")
    val countryByUserIp: CountryByUserIp,
  ) : Query.Data

  data class CountryByUserIp(
    val isoCode: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "ca4ae487522a92a1e075974191a106e71a468af4830d5c305b050c9c92e0c3a6"

    /**
     * A plain string with no $ variables, so unlike the mutations it needs no ${'$'} escaping.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CountryByIp { countryByUserIp { isoCode } }"

    const val OPERATION_NAME: String = "CountryByIp"
  }
}
