/*
 * Serializes the inputData variable of CheckEsiaIdentificationRegistrationQuery as a nested input
 * object; like the mutation adapters, it refuses to read variables.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.CheckEsiaIdentificationRegistrationQuery
import web.auth.type.adapter.CheckEsiaIdentificationInput_InputAdapter

public object CheckEsiaIdentificationRegistrationQuery_VariablesAdapter : Adapter<CheckEsiaIdentificationRegistrationQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckEsiaIdentificationRegistrationQuery {
    // Throws on any call, because query variables are written and never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckEsiaIdentificationRegistrationQuery,
  ) {
    writer.name("inputData")
    // obj() makes the input adapter emit a nested JSON object, and inputData must match the
    // variable name in the query document.
    CheckEsiaIdentificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.inputData)
  }
}
