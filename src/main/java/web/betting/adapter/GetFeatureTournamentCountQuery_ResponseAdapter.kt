/*
 * Converts the GetFeatureTournamentCountQuery response between JSON and its models, nesting Data,
 * then a list of FeaturedZoneConfig, then an optional OnFeaturedZoneTournamentProvider, then a
 * nullable Tournament carrying the TournamentTop fragment. Each reading loop takes its listed keys
 * and stops at the first result from selectName that is not a listed index. Parents wrap children
 * in obj(true), which buffers each object so the child can rewind and read it a second time, first
 * for __typename and then for fragment fields. Required values are asserted after the loop, so one
 * missing key fails the whole parse.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import web.betting.GetFeatureTournamentCountQuery
import web.betting.fragment.TournamentTopImpl_ResponseAdapter

object GetFeatureTournamentCountQuery_ResponseAdapter {
  object Tournament : Adapter<GetFeatureTournamentCountQuery.Tournament> {
    /**
     * Only __typename is taken in this first pass; every other key is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeatureTournamentCountQuery.Tournament {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind just above needs the object to be buffered, which obj(true) at the tournament
      // key provides; TournamentTop then reads the full object again.
      val tournamentTop = TournamentTopImpl_ResponseAdapter.TournamentTop.fromJson(reader, customScalarAdapters)

      // A tournament object without __typename makes _name!! throw NullPointerException here,
      // after the fragment has already been parsed.
      return GetFeatureTournamentCountQuery.Tournament(
        __typename = _name!!,
        tournamentTop = tournamentTop
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFeatureTournamentCountQuery.Tournament,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the same object right after __typename, matching how
      // fromJson reads both from one object.
      TournamentTopImpl_ResponseAdapter.TournamentTop.toJson(writer, customScalarAdapters, value.tournamentTop)
    }
  }

  object OnFeaturedZoneTournamentProvider : Adapter<GetFeatureTournamentCountQuery.OnFeaturedZoneTournamentProvider> {
    /**
     * The position in this list is the index the when branches match, so "id" is 0 and
     * "tournament" is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "endedAt",
      "startedAt",
      "sportEventCount",
      "tournament"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFeatureTournamentCountQuery.OnFeaturedZoneTournamentProvider {
      var id: String? = null
      var endedAt: String? = null
      var startedAt: String? = null
      var sportEventCount: Int? = null
      var tournament: GetFeatureTournamentCountQuery.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sportEventCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here gives a null Tournament; a non-null object is buffered so
          // Tournament.fromJson can rewind it.
          4 -> tournament = Tournament.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, endedAt, startedAt and sportEventCount are required and each missing key throws at its
      // !!, while tournament may stay null.
      return GetFeatureTournamentCountQuery.OnFeaturedZoneTournamentProvider(
        id = id!!,
        endedAt = endedAt!!,
        startedAt = startedAt!!,
        sportEventCount = sportEventCount!!,
        tournament = tournament
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFeatureTournamentCountQuery.OnFeaturedZoneTournamentProvider,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("endedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.endedAt)

      writer.name("startedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.startedAt)

      writer.name("sportEventCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.sportEventCount)

      writer.name("tournament")
      Tournament.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object FeaturedZoneConfig : Adapter<GetFeatureTournamentCountQuery.FeaturedZoneConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFeatureTournamentCountQuery.FeaturedZoneConfig {
      var __typename: String? = null
      var onFeaturedZoneTournamentProvider: GetFeatureTournamentCountQuery.OnFeaturedZoneTournamentProvider?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the !! checks elsewhere, a missing __typename here fails with IllegalStateException
      // carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment is only read when the concrete type matches
      if (possibleTypes("FeaturedZoneTournamentProvider").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Example: __typename "FeaturedZoneTournamentProvider" rewinds and reads id, endedAt,
        // startedAt, sportEventCount and tournament from this same object; any other type name
        // skips this and leaves onFeaturedZoneTournamentProvider null.
        reader.rewind()
        onFeaturedZoneTournamentProvider = OnFeaturedZoneTournamentProvider.fromJson(reader,
            customScalarAdapters)
      }

      return GetFeatureTournamentCountQuery.FeaturedZoneConfig(
        __typename = __typename,
        onFeaturedZoneTournamentProvider = onFeaturedZoneTournamentProvider
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFeatureTournamentCountQuery.FeaturedZoneConfig,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // For a config of another type only __typename is emitted, so writing and reading it back
      // again yields a null inline fragment.
      if (value.onFeaturedZoneTournamentProvider != null) {
        OnFeaturedZoneTournamentProvider.toJson(writer, customScalarAdapters,
            value.onFeaturedZoneTournamentProvider)
      }
    }
  }

  object Data : Adapter<GetFeatureTournamentCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "featuredZoneConfigs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFeatureTournamentCountQuery.Data {
      var featuredZoneConfigs: List<GetFeatureTournamentCountQuery.FeaturedZoneConfig>?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, which FeaturedZoneConfig needs for its rewind; a
          // missing key leaves the list null and fails at the !! below.
          0 -> featuredZoneConfigs =
              FeaturedZoneConfig.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeatureTournamentCountQuery.Data(
        featuredZoneConfigs = featuredZoneConfigs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFeatureTournamentCountQuery.Data,
    ) {
      writer.name("featuredZoneConfigs")
      // Each config is written as its own object; an empty list produces an empty array.
      FeaturedZoneConfig.obj(true).list().toJson(writer, customScalarAdapters,
          value.featuredZoneConfigs)
    }
  }
}
