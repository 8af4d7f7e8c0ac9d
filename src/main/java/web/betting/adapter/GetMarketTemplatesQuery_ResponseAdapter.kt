/*
 * Converts the JSON response of the market templates query to and from GetMarketTemplatesQuery
 * types. Data reads the single marketTemplates field as a JSON array of objects and hands each
 * element to MarketTemplate, which collects id and template. Reading and writing mirror each
 * other, so a Data written out uses the same field names and nesting that fromJson reads.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.GetMarketTemplatesQuery

public object GetMarketTemplatesQuery_ResponseAdapter {
  public object MarketTemplate : Adapter<GetMarketTemplatesQuery.MarketTemplate> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches 0 and
     * 1 depend on this order; reordering the list without the branches would put values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "template")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMarketTemplatesQuery.MarketTemplate {
      var id: Int? = null
      var template: String? = null
      // Fields may arrive in any order; the loop fills whichever one selectName matched and stops
      // on any other result, such as the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> template = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws a NullPointerException when id or template never appeared, so a response missing
      // either field fails here instead of producing a half-filled template.
      return GetMarketTemplatesQuery.MarketTemplate(
        id = id!!,
        template = template!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMarketTemplatesQuery.MarketTemplate,
    ) {
      // toJson writes bare fields with no beginObject, so the obj() wrapper used by Data supplies
      // the surrounding object.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("template")
      StringAdapter.toJson(writer, customScalarAdapters, value.template)
    }
  }

  public object Data : Adapter<GetMarketTemplatesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("marketTemplates")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMarketTemplatesQuery.Data {
      var marketTemplates: List<GetMarketTemplatesQuery.MarketTemplate>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each element as a JSON object and list() reads an array of them, e.g.
          // [{"id":1,"template":"a"}] gives one MarketTemplate with id 1, and an empty array gives
          // an empty list.
          0 ->
            marketTemplates =
                MarketTemplate.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the marketTemplates key leaves the variable null, and the !! then
      // throws.
      return GetMarketTemplatesQuery.Data(
        marketTemplates = marketTemplates!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMarketTemplatesQuery.Data,
    ) {
      writer.name("marketTemplates")
      // Uses the same obj().list() chain as reading, so the written output has the shape fromJson
      // expects.
      MarketTemplate.obj().list().toJson(writer, customScalarAdapters,
          value.marketTemplates)
    }
  }
}
