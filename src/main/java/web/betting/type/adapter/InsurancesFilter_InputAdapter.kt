/*
 * Writes an InsurancesFilter input, whose only field is the optional nullable boolean onlyActual.
 * Reading always throws IllegalStateException, since the type is only sent.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.betting.type.InsurancesFilter

public object InsurancesFilter_InputAdapter : Adapter<InsurancesFilter> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancesFilter = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancesFilter,
  ): Unit {
    // An Absent value leaves the key out entirely. A Present value writes it, and a present null
    // goes out as an explicit JSON null, so the two cases stay distinguishable.
    if (value.onlyActual is Optional.Present) {
      writer.name("onlyActual")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.onlyActual)
    }
  }
}
