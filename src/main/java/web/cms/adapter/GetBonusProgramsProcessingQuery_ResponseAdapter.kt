/*
 * Converts the JSON response of GetBonusProgramsProcessingQuery to and from its Kotlin models with
 * the same adapter layout as the available-programs query. Data reads a relevantCurrency string
 * and the bonusProgramsFullProcessing array, and BonusProgramsFullProcessing reads each element.
 * For each element, BonusProgramData and ProgramTemplate read __typename and then rewind so that
 * fragment adapters can read the same object again. BonusProgramData delegates to the
 * BonusProgramProcessingDataEntry fragment, and ProgramTemplate delegates to
 * BonusProgramLocalizedEntry. Serialisation writes __typename first and then the fragment fields
 * into the same object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetBonusProgramsProcessingQuery
import web.cms.fragment.BonusProgramLocalizedEntryImpl_ResponseAdapter
import web.cms.fragment.BonusProgramProcessingDataEntryImpl_ResponseAdapter

public object GetBonusProgramsProcessingQuery_ResponseAdapter {
  public object Data : Adapter<GetBonusProgramsProcessingQuery.Data> {
    /**
     * relevantCurrency is index 0 and bonusProgramsFullProcessing is index 1, matching the when
     * branches in fromJson; reordering one without the other sends each field to the wrong branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "relevantCurrency",
      "bonusProgramsFullProcessing"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetBonusProgramsProcessingQuery.Data {
      var relevantCurrency: String? = null
      var bonusProgramsFullProcessing:
          List<GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing>? = null
      // Input order does not matter: for {"bonusProgramsFullProcessing": [...],
      // "relevantCurrency": "..."}, selectName yields 1 and then 0, and both variables end up set
      // before the loop stops.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> relevantCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is parsed as its own object through obj(), and list() collects the
          // results in array order.
          1 -> bonusProgramsFullProcessing =
              GetBonusProgramsProcessingQuery_ResponseAdapter.BonusProgramsFullProcessing.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a response lacking either one fails here with a
      // NullPointerException from !!.
      return GetBonusProgramsProcessingQuery.Data(
        relevantCurrency = relevantCurrency!!,
        bonusProgramsFullProcessing = bonusProgramsFullProcessing!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBonusProgramsProcessingQuery.Data,
    ) {
      // Output order is always relevantCurrency first and the list second, whatever order was
      // read.
      writer.name("relevantCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.relevantCurrency)

      writer.name("bonusProgramsFullProcessing")
      GetBonusProgramsProcessingQuery_ResponseAdapter.BonusProgramsFullProcessing.obj().list().toJson(writer, customScalarAdapters, value.bonusProgramsFullProcessing)
    }
  }

  public object BonusProgramsFullProcessing : Adapter<GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing> {
    /**
     * Indices 0 to 2 select type, bonusProgramData and programTemplate in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "bonusProgramData",
      "programTemplate"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing {
      var type: String? = null
      var bonusProgramData: GetBonusProgramsProcessingQuery.BonusProgramData? = null
      var programTemplate: GetBonusProgramsProcessingQuery.ProgramTemplate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the rewind inside
          // BonusProgramData.fromJson has something to return to.
          1 -> bonusProgramData =
              GetBonusProgramsProcessingQuery_ResponseAdapter.BonusProgramData.obj(true).fromJson(reader, customScalarAdapters)
          2 -> programTemplate =
              GetBonusProgramsProcessingQuery_ResponseAdapter.ProgramTemplate.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type, bonusProgramData or programTemplate makes the matching !! throw, and the
      // whole element fails.
      return GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing(
        type = type!!,
        bonusProgramData = bonusProgramData!!,
        programTemplate = programTemplate!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("bonusProgramData")
      // Uses the same obj(true) wrapping as fromJson, so the nested object is opened and closed
      // around the BonusProgramData writer.
      GetBonusProgramsProcessingQuery_ResponseAdapter.BonusProgramData.obj(true).toJson(writer, customScalarAdapters, value.bonusProgramData)

      writer.name("programTemplate")
      GetBonusProgramsProcessingQuery_ResponseAdapter.ProgramTemplate.obj(true).toJson(writer, customScalarAdapters, value.programTemplate)
    }
  }

  public object BonusProgramData : Adapter<GetBonusProgramsProcessingQuery.BonusProgramData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetBonusProgramsProcessingQuery.BonusProgramData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be read before this rewind; the fragment adapter then starts again at the
      // first field of the buffered object and reads it in full.
      reader.rewind()
      val _bonusProgramProcessingDataEntry =
          BonusProgramProcessingDataEntryImpl_ResponseAdapter.BonusProgramProcessingDataEntry.fromJson(reader, customScalarAdapters)
      return GetBonusProgramsProcessingQuery.BonusProgramData(
        __typename = __typename!!,_bonusProgramProcessingDataEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBonusProgramsProcessingQuery.BonusProgramData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the object already holding __typename, so both end
      // up in one JSON object.
      BonusProgramProcessingDataEntryImpl_ResponseAdapter.BonusProgramProcessingDataEntry.toJson(writer, customScalarAdapters, value.bonusProgramProcessingDataEntry)
    }
  }

  public object ProgramTemplate : Adapter<GetBonusProgramsProcessingQuery.ProgramTemplate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetBonusProgramsProcessingQuery.ProgramTemplate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in BonusProgramData, done after __typename is captured so the
      // localized-entry fragment can read the whole object.
      reader.rewind()
      val _bonusProgramLocalizedEntry =
          BonusProgramLocalizedEntryImpl_ResponseAdapter.BonusProgramLocalizedEntry.fromJson(reader, customScalarAdapters)
      return GetBonusProgramsProcessingQuery.ProgramTemplate(
        __typename = __typename!!,_bonusProgramLocalizedEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBonusProgramsProcessingQuery.ProgramTemplate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Emits the fragment's fields straight after __typename inside the object that the obj(true)
      // wrapper opened.
      BonusProgramLocalizedEntryImpl_ResponseAdapter.BonusProgramLocalizedEntry.toJson(writer, customScalarAdapters, value.bonusProgramLocalizedEntry)
    }
  }
}
