/*
 * Converts the JSON response of GetBonusProgramsAvailableQuery to and from its Kotlin model
 * classes through Apollo adapters. Data reads the top-level array, and each element goes through
 * BonusProgramsFullAvailable, which hands its two nested objects to BonusProgramData and
 * ProgramTemplate. Those two read __typename, rewind the buffered object and pass the whole object
 * to fragment adapters from web.cms.fragment, so the fragment's fields sit beside __typename in
 * one JSON object. Writing follows the same path and emits field names in a fixed order, while the
 * obj() wrappers open and close each JSON object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetBonusProgramsAvailableQuery
import web.cms.fragment.BonusProgramDataEntryImpl_ResponseAdapter
import web.cms.fragment.BonusProgramLocalizedEntryImpl_ResponseAdapter

public object GetBonusProgramsAvailableQuery_ResponseAdapter {
  public object Data : Adapter<GetBonusProgramsAvailableQuery.Data> {
    /**
     * selectName returns a name's index in this list, and fromJson uses that index to choose its
     * when branch, so the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "bonusProgramsFullAvailable"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetBonusProgramsAvailableQuery.Data {
      var bonusProgramsFullAvailable:
          List<GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable>? = null
      // Reads fields in whatever order the response gives until selectName reports no further
      // listed name; if a field appears twice, its last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of each element and list() handles the surrounding array, so
          // an empty array yields an empty list rather than null.
          0 -> bonusProgramsFullAvailable =
              GetBonusProgramsAvailableQuery_ResponseAdapter.BonusProgramsFullAvailable.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! turns a missing bonusProgramsFullAvailable field into a NullPointerException instead of
      // a partly filled Data.
      return GetBonusProgramsAvailableQuery.Data(
        bonusProgramsFullAvailable = bonusProgramsFullAvailable!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBonusProgramsAvailableQuery.Data,
    ) {
      writer.name("bonusProgramsFullAvailable")
      // toJson never begins an object itself, so whoever calls it must already have opened one
      // before this name is written.
      GetBonusProgramsAvailableQuery_ResponseAdapter.BonusProgramsFullAvailable.obj().list().toJson(writer, customScalarAdapters, value.bonusProgramsFullAvailable)
    }
  }

  public object BonusProgramsFullAvailable : Adapter<GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "bonusProgramData",
      "programTemplate"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable {
      var type: String? = null
      var bonusProgramData: GetBonusProgramsAvailableQuery.BonusProgramData? = null
      var programTemplate: GetBonusProgramsAvailableQuery.ProgramTemplate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, and that buffer is what lets
          // BonusProgramData.fromJson rewind and read it a second time.
          1 -> bonusProgramData =
              GetBonusProgramsAvailableQuery_ResponseAdapter.BonusProgramData.obj(true).fromJson(reader, customScalarAdapters)
          2 -> programTemplate =
              GetBonusProgramsAvailableQuery_ResponseAdapter.ProgramTemplate.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and any one missing from the response makes its !! throw.
      return GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable(
        type = type!!,
        bonusProgramData = bonusProgramData!!,
        programTemplate = programTemplate!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("bonusProgramData")
      GetBonusProgramsAvailableQuery_ResponseAdapter.BonusProgramData.obj(true).toJson(writer, customScalarAdapters, value.bonusProgramData)

      writer.name("programTemplate")
      GetBonusProgramsAvailableQuery_ResponseAdapter.ProgramTemplate.obj(true).toJson(writer, customScalarAdapters, value.programTemplate)
    }
  }

  public object BonusProgramData : Adapter<GetBonusProgramsAvailableQuery.BonusProgramData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetBonusProgramsAvailableQuery.BonusProgramData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object so the fragment adapter sees
      // every field again, __typename included; this depends on the caller wrapping this adapter
      // with obj(true).
      reader.rewind()
      val _bonusProgramDataEntry = BonusProgramDataEntryImpl_ResponseAdapter.BonusProgramDataEntry.fromJson(reader, customScalarAdapters)
      return GetBonusProgramsAvailableQuery.BonusProgramData(
        __typename = __typename!!,_bonusProgramDataEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBonusProgramsAvailableQuery.BonusProgramData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields into the same open object directly after
      // __typename, with no field name of its own.
      BonusProgramDataEntryImpl_ResponseAdapter.BonusProgramDataEntry.toJson(writer, customScalarAdapters, value.bonusProgramDataEntry)
    }
  }

  public object ProgramTemplate : Adapter<GetBonusProgramsAvailableQuery.ProgramTemplate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetBonusProgramsAvailableQuery.ProgramTemplate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind step as in BonusProgramData, here feeding the BonusProgramLocalizedEntry
      // fragment adapter, which GetBonusProgramsProcessingQuery_ResponseAdapter also uses for its
      // ProgramTemplate.
      reader.rewind()
      val _bonusProgramLocalizedEntry =
          BonusProgramLocalizedEntryImpl_ResponseAdapter.BonusProgramLocalizedEntry.fromJson(reader, customScalarAdapters)
      return GetBonusProgramsAvailableQuery.ProgramTemplate(
        __typename = __typename!!,_bonusProgramLocalizedEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBonusProgramsAvailableQuery.ProgramTemplate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BonusProgramLocalizedEntryImpl_ResponseAdapter.BonusProgramLocalizedEntry.toJson(writer, customScalarAdapters, value.bonusProgramLocalizedEntry)
    }
  }
}
