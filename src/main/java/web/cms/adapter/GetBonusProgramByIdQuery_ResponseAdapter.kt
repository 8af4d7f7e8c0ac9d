/*
 * Converts the JSON response of the bonus-program-by-id query to and from Kotlin objects. Data
 * reads bonusProgramById through BonusProgramById wrapped in obj().nullable(), so a JSON null
 * gives a null program instead of an error. When a program is present, BonusProgramById reads its
 * three string fields. Both toJson methods write the same keys in the same order that fromJson
 * expects.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import web.cms.GetBonusProgramByIdQuery

object GetBonusProgramByIdQuery_ResponseAdapter {
  object Data: com.apollographql.apollo3.api.Adapter<GetBonusProgramByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bonusProgramById")

    /**
     * Unlike the required fields elsewhere, bonusProgramById has no !! check. A missing key and a
     * JSON null both leave the local null, and Data is built with that null.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBonusProgramByIdQuery.Data {
      var bonusProgramById: GetBonusProgramByIdQuery.BonusProgramById? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bonusProgramById = BonusProgramById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBonusProgramByIdQuery.Data(bonusProgramById)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBonusProgramByIdQuery.Data) {
      writer.name("bonusProgramById")
      BonusProgramById.obj().nullable().toJson(writer, customScalarAdapters, value.bonusProgramById)
    }
  }

  object BonusProgramById: com.apollographql.apollo3.api.Adapter<GetBonusProgramByIdQuery.BonusProgramById> {
    val RESPONSE_NAMES: List<String> = listOf("title", "id", "name")

    /**
     * title, id and name are all required. A missing key leaves its local null, and the matching
     * !! throws. A key seen twice keeps its last value.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBonusProgramByIdQuery.BonusProgramById {
      var title: String? = null
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBonusProgramByIdQuery.BonusProgramById(
        title = title!!,
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order: title, then id, then name.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBonusProgramByIdQuery.BonusProgramById) {
      writer.name("title")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
