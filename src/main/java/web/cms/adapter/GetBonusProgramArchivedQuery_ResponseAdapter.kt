/*
 * Converts the JSON response of the archived bonus program query to and from its Kotlin data
 * classes, with one adapter per level of nesting. Reading starts at Data, which hands
 * bonusProgramsFullArchived to BonusProgramsFullArchived. That adapter reads each array element
 * with List, and List passes its two nested objects to BonusProgramData and ProgramTemplate. Those
 * two read __typename, rewind, and read the same object again through a fragment adapter, so they
 * depend on List opening them with obj(true). Writing follows the same nesting and the same field
 * order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.cms.GetBonusProgramArchivedQuery

object GetBonusProgramArchivedQuery_ResponseAdapter {
  object Data: com.apollographql.apollo3.api.Adapter<GetBonusProgramArchivedQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("bonusProgramsFullArchived")

    /**
     * Reads keys until selectName stops matching, then ends the loop. The local stays null until
     * its key is seen, so a response without bonusProgramsFullArchived throws at the !! and fails
     * the whole parse rather than giving partial data.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBonusProgramArchivedQuery.Data {
      var bonusProgramsFullArchived: GetBonusProgramArchivedQuery.BonusProgramsFullArchived? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bonusProgramsFullArchived = BonusProgramsFullArchived.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBonusProgramArchivedQuery.Data(bonusProgramsFullArchived!!)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBonusProgramArchivedQuery.Data) {
      writer.name("bonusProgramsFullArchived")
      BonusProgramsFullArchived.obj().toJson(writer, customScalarAdapters, value.bonusProgramsFullArchived)
    }
  }

  object BonusProgramsFullArchived: com.apollographql.apollo3.api.Adapter<GetBonusProgramArchivedQuery.BonusProgramsFullArchived> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "nextOffset")

    /**
     * Each matched key fills one local, and a key seen twice keeps its later value. Both list and
     * nextOffset are required, so a response lacking either one throws at the !! checks.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBonusProgramArchivedQuery.BonusProgramsFullArchived {
      var list: kotlin.collections.List<GetBonusProgramArchivedQuery.List>? = null
      var nextOffset: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array one element at a time. obj() opens and closes each element's
          // object around List.fromJson.
          0 -> list = List.obj().list().fromJson(reader, customScalarAdapters)
          1 -> nextOffset = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBonusProgramArchivedQuery.BonusProgramsFullArchived(
        list = list!!,
        nextOffset = nextOffset!!
      )
    }

    /**
     * Writes list before nextOffset, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBonusProgramArchivedQuery.BonusProgramsFullArchived) {
      writer.name("list")
      List.obj().list().toJson(writer, customScalarAdapters, value.list)
      writer.name("nextOffset")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.nextOffset)
    }
  }

  object List: com.apollographql.apollo3.api.Adapter<GetBonusProgramArchivedQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("type", "bonusProgramData", "programTemplate")

    /**
     * All three fields are required and checked with !! after the loop. The two nested objects use
     * obj(true), which buffers the object so the nested adapter can rewind and read it a second
     * time. A plain streaming reader could not go back for that second pass.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBonusProgramArchivedQuery.List {
      var type: String? = null
      var bonusProgramData: GetBonusProgramArchivedQuery.BonusProgramData? = null
      var programTemplate: GetBonusProgramArchivedQuery.ProgramTemplate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bonusProgramData = BonusProgramData.obj(true).fromJson(reader, customScalarAdapters)
          2 -> programTemplate = ProgramTemplate.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBonusProgramArchivedQuery.List(
        type = type!!,
        bonusProgramData = bonusProgramData!!,
        programTemplate = programTemplate!!
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order. It uses the same obj(true) adapters as
     * fromJson, so reading and writing go through matching adapters.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBonusProgramArchivedQuery.List) {
      writer.name("type")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("bonusProgramData")
      BonusProgramData.obj(true).toJson(writer, customScalarAdapters, value.bonusProgramData)
      writer.name("programTemplate")
      ProgramTemplate.obj(true).toJson(writer, customScalarAdapters, value.programTemplate)
    }
  }

  object BonusProgramData: com.apollographql.apollo3.api.Adapter<GetBonusProgramArchivedQuery.BonusProgramData> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads the object in two passes. The first pass takes only __typename and stops when
     * selectName no longer matches. After rewind, the second pass gives the whole object to the
     * archived-entry fragment adapter, which picks out its own fields.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBonusProgramArchivedQuery.BonusProgramData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val archivedBonusProgramDataEntry = web.cms.fragment.ArchivedBonusProgramDataEntryImpl_ResponseAdapter.ArchivedBonusProgramDataEntry.fromJson(reader, customScalarAdapters)
      return GetBonusProgramArchivedQuery.BonusProgramData(
        __typename = __typename!!,
        archivedBonusProgramDataEntry = archivedBonusProgramDataEntry
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its fields at the same level,
     * with no new object in between. The result is one flat object, which is the shape fromJson
     * reads back.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBonusProgramArchivedQuery.BonusProgramData) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      web.cms.fragment.ArchivedBonusProgramDataEntryImpl_ResponseAdapter.ArchivedBonusProgramDataEntry.toJson(writer, customScalarAdapters, value.archivedBonusProgramDataEntry)
    }
  }

  object ProgramTemplate: com.apollographql.apollo3.api.Adapter<GetBonusProgramArchivedQuery.ProgramTemplate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as BonusProgramData, with the localized-entry fragment adapter
     * supplying the rest of the fields after rewind.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBonusProgramArchivedQuery.ProgramTemplate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val bonusProgramLocalizedEntry = web.cms.fragment.BonusProgramLocalizedEntryImpl_ResponseAdapter.BonusProgramLocalizedEntry.fromJson(reader, customScalarAdapters)
      return GetBonusProgramArchivedQuery.ProgramTemplate(
        __typename = __typename!!,
        bonusProgramLocalizedEntry = bonusProgramLocalizedEntry
      )
    }

    /**
     * Produces the same flat layout as BonusProgramData.toJson: __typename first, then the
     * fragment's fields in the same object.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBonusProgramArchivedQuery.ProgramTemplate) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      web.cms.fragment.BonusProgramLocalizedEntryImpl_ResponseAdapter.BonusProgramLocalizedEntry.toJson(writer, customScalarAdapters, value.bonusProgramLocalizedEntry)
    }
  }
}
