package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.SportEventListByFilterQuery
import web.betting.fragment.MatchFilterImpl_ResponseAdapter

// @generated
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "ObjectPropertyName",
    "RemoveRedundantQualifierName", "UnusedImport")
object SportEventListByFilterQuery_ResponseAdapter {
  public object Data : Adapter<SportEventListByFilterQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sportEventListByFilters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SportEventListByFilterQuery.Data {
      var sportEventListByFilters: SportEventListByFilterQuery.SportEventListByFilters? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sportEventListByFilters =
              SportEventListByFilters.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SportEventListByFilterQuery.Data(
        sportEventListByFilters = sportEventListByFilters!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SportEventListByFilterQuery.Data,
    ) {
      writer.name("sportEventListByFilters")
      SportEventListByFilters.obj().toJson(writer, customScalarAdapters,
          value.sportEventListByFilters)
    }
  }

  public object SportEventListByFilters : Adapter<SportEventListByFilterQuery.SportEventListByFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("sportEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SportEventListByFilterQuery.SportEventListByFilters {
      var sportEvents: List<SportEventListByFilterQuery.SportEvent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sportEvents = SportEvent.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SportEventListByFilterQuery.SportEventListByFilters(
        sportEvents = sportEvents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SportEventListByFilterQuery.SportEventListByFilters,
    ) {
      writer.name("sportEvents")
      SportEvent.obj(true).list().toJson(writer, customScalarAdapters,
          value.sportEvents)
    }
  }

  public object SportEvent : Adapter<SportEventListByFilterQuery.SportEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "marketsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SportEventListByFilterQuery.SportEvent {
      var __typename: String? = null
      var id: String? = null
      var marketsCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> marketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val matchFilter = MatchFilterImpl_ResponseAdapter.MatchFilter.fromJson(reader,
          customScalarAdapters)

      return SportEventListByFilterQuery.SportEvent(
        __typename = __typename!!,
        id = id!!,
        marketsCount = marketsCount!!,
        matchFilter = matchFilter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SportEventListByFilterQuery.SportEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("marketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.marketsCount)
      MatchFilterImpl_ResponseAdapter.MatchFilter.toJson(writer, customScalarAdapters,
          value.matchFilter)
    }
  }
}
