/*
 * Writes the optional insurancesFilter variable of GetInsurancesQuery, and only when it is
 * Optional.Present. With Optional.Absent the variables object stays empty. fromJson always throws.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.betting.GetInsurancesQuery
import web.betting.type.adapter.InsurancesFilter_InputAdapter

public object GetInsurancesQuery_VariablesAdapter : Adapter<GetInsurancesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetInsurancesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInsurancesQuery,
  ): Unit {
    // Optional.Absent skips the key entirely, while Present(null) writes an explicit null.
    if (value.insurancesFilter is Optional.Present) {
      writer.name("insurancesFilter")
      // A non-null filter is written as a nested object through InsurancesFilter_InputAdapter,
      // wrapped by obj().
      InsurancesFilter_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.insurancesFilter)
    }
  }
}
