/*
 * Converts the MatchBase fragment and its nested Metum, Fixture, Stream and Platform objects
 * between Apollo JSON readers and writers and their Kotlin data classes. Each adapter object
 * matches incoming field names against its RESPONSE_NAMES and stores each value in a local
 * nullable. It then builds the data class and throws if a required field never arrived. MatchBase
 * drives the others: meta and streams go through obj().list() wrappers, and Stream reads its
 * platforms the same way. Fixture reads only __typename, rewinds, and passes the same JSON object
 * to the match fixture fragment adapter, so the rest of the fixture comes from that adapter.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object MatchBaseImpl_ResponseAdapter {
  /**
   * Reads and writes only the contents of the match object; the surrounding braces come from a
   * wrapping obj() adapter or from whichever caller invokes it directly.
   */
  object MatchBase : Adapter<web.betting.fragment.MatchBase> {
    /**
     * A name's position here is the index selectName returns, so the when branches below must
     * follow the same order; for example "slug" sits at 4 and is read by StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "disabled",
      "providerId",
      "hasMatchLog",
      "slug",
      "betStop",
      "meta",
      "fixture",
      "streams"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MatchBase {
      // Every field starts as null so that a key absent from the JSON is still null when the
      // object is built.
      var id: String? = null
      var disabled: Boolean? = null
      var providerId: String? = null
      var hasMatchLog: Boolean? = null
      var slug: String? = null
      var betStop: Boolean? = null
      var meta: List<web.betting.fragment.MatchBase.Metum>? = null
      var fixture: web.betting.fragment.MatchBase.Fixture? = null
      var streams: List<web.betting.fragment.MatchBase.Stream>? = null
      // Reads one known field per turn; any selectName result outside 0..8, including the end of
      // the object, ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> disabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> providerId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasMatchLog = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> betStop = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() handles the JSON array and obj() opens and closes each element's braces, so
          // Metum reads only the fields inside.
          6 -> meta = Metum.obj().list().fromJson(reader, customScalarAdapters)
          // Buffered because Fixture.fromJson rewinds to the start of the object after reading
          // __typename, and that needs the object held in memory.
          7 -> fixture = Fixture.obj(true).fromJson(reader, customScalarAdapters)
          8 -> streams = Stream.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: if a key never appeared, its !! throws NullPointerException
      // instead of producing a partial object.
      return web.betting.fragment.MatchBase(
        id = id!!,
        disabled = disabled!!,
        providerId = providerId!!,
        hasMatchLog = hasMatchLog!!,
        slug = slug!!,
        betStop = betStop!!,
        meta = meta!!,
        fixture = fixture!!,
        streams = streams!!
      )
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order without beginObject or endObject; the
     * wrapping adapter or the caller writes those.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchBase
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("disabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
      writer.name("providerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.providerId)
      writer.name("hasMatchLog")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMatchLog)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("betStop")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.betStop)
      writer.name("meta")
      // Uses the same wrapper chain as fromJson, so the JSON written here reads back into the same
      // shape.
      Metum.obj().list().toJson(writer, customScalarAdapters, value.meta)
      writer.name("fixture")
      Fixture.obj(true).toJson(writer, customScalarAdapters, value.fixture)
      writer.name("streams")
      Stream.obj().list().toJson(writer, customScalarAdapters, value.streams)
    }
  }

  object Metum : Adapter<web.betting.fragment.MatchBase.Metum> {
    /**
     * Both the name and the value of each meta entry are required strings.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MatchBase.Metum {
      var name: String? = null
      var value: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.betting.fragment.MatchBase.Metum(
        name = name!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchBase.Metum
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Fixture : Adapter<web.betting.fragment.MatchBase.Fixture> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MatchBase.Fixture {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the first field of the current object so the fragment adapter sees every key,
      // including __typename, from the start.
      reader.rewind()
      // Everything in the fixture beyond its type name is read by this adapter from the same
      // object, not from a nested key.
      val matchFixture = MatchFixtureImpl_ResponseAdapter.MatchFixture.fromJson(reader,
          customScalarAdapters)
      return web.betting.fragment.MatchBase.Fixture(
        __typename = __typename!!,
        matchFixture = matchFixture
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchBase.Fixture
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land flat in the same
      // object, after __typename.
      MatchFixtureImpl_ResponseAdapter.MatchFixture.toJson(writer, customScalarAdapters,
          value.matchFixture)
    }
  }

  object Stream : Adapter<web.betting.fragment.MatchBase.Stream> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "locale",
      "url",
      "platforms"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MatchBase.Stream {
      var id: String? = null
      var locale: String? = null
      var url: String? = null
      var platforms: List<web.betting.fragment.MatchBase.Platform>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each platform element goes through obj() and list(), like meta in MatchBase.
          3 -> platforms = Platform.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // As in MatchBase, a missing id, locale, url or platforms makes its !! throw.
      return web.betting.fragment.MatchBase.Stream(
        id = id!!,
        locale = locale!!,
        url = url!!,
        platforms = platforms!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchBase.Stream
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("platforms")
      Platform.obj().list().toJson(writer, customScalarAdapters, value.platforms)
    }
  }

  object Platform : Adapter<web.betting.fragment.MatchBase.Platform> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MatchBase.Platform {
      var type: String? = null
      var enabled: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.betting.fragment.MatchBase.Platform(
        type = type!!,
        enabled = enabled!!
      )
    }

    /**
     * Writes type, then enabled, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchBase.Platform
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
