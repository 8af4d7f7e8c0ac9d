/*
 * converts the JSON response of MarketTemplatesQuery to its data classes and back. Data reads the
 * marketTemplates array and passes each element to MarketTemplate, which pulls an int id and a
 * string template from it; toJson writes the same keys in the same order.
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
import web.betting.MarketTemplatesQuery

object MarketTemplatesQuery_ResponseAdapter {
    object Data : Adapter<MarketTemplatesQuery.Data> {
        val RESPONSE_NAMES = listOf("marketTemplates")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketTemplatesQuery.Data {
          var marketTemplates: List<MarketTemplatesQuery.MarketTemplate>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() opens and closes each element's braces around MarketTemplate.fromJson, and
              // list() collects the elements in array order
              0 -> marketTemplates = MarketTemplate.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MarketTemplatesQuery.Data(
            marketTemplates = marketTemplates!!
          )
        }
        
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: MarketTemplatesQuery.Data,
        ) {
          writer.name("marketTemplates")
          MarketTemplate.obj().list().toJson(writer, customScalarAdapters, value.marketTemplates)
        }
      }
    
    object MarketTemplate : Adapter<MarketTemplatesQuery.MarketTemplate> {
      val RESPONSE_NAMES = listOf("id", "template")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketTemplatesQuery.MarketTemplate {
        var id: Int? = null
        var template: String? = null
        while (true) {
          // for {"template": "a", "id": 7} selectName returns 1, then 0, then -1, giving
          // MarketTemplate(id = 7, template = "a"), because the locals do not depend on key order
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> template = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // both keys are required; a missing one leaves its local null and !! throws
        // NullPointerException
        return MarketTemplatesQuery.MarketTemplate(
          id = id!!,
          template = template!!
        )
      }
      
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MarketTemplatesQuery.MarketTemplate,
      ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("template")
        StringAdapter.toJson(writer, customScalarAdapters, value.template)
      }
    }
  }
