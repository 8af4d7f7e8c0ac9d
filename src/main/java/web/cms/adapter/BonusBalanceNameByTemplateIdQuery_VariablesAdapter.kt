/*
 * Writes the variables of BonusBalanceNameByTemplateIdQuery as JSON. Each of filter, templateIds
 * and archivedLimit is written only when it is Optional.Present. fromJson always throws
 * IllegalStateException, so this adapter can only write.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.BonusBalanceNameByTemplateIdQuery
import web.cms.type.adapter.BonusProgramListFilterInput_InputAdapter

public object BonusBalanceNameByTemplateIdQuery_VariablesAdapter :
    Adapter<BonusBalanceNameByTemplateIdQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BonusBalanceNameByTemplateIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusBalanceNameByTemplateIdQuery,
  ) {
    // An Absent value writes neither the key nor a value, while Present(null) writes the key with
    // a JSON null through nullable(). For example, Present(null) gives "filter":null, and Absent
    // leaves filter out entirely.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      BonusProgramListFilterInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.filter)
    }
    if (value.templateIds is Optional.Present) {
      writer.name("templateIds")
      StringAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.templateIds)
    }
    if (value.archivedLimit is Optional.Present) {
      writer.name("archivedLimit")
      // NullableIntAdapter already accepts null, so unlike the other two variables this one needs
      // no nullable() wrapper.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.archivedLimit)
    }
  }
}
