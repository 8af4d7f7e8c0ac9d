/*
 * Reads and writes the Tournament fragment, whose meta field is a list of objects that each carry
 * a __typename plus the fields of the Meta fragment. Tournament drives the outer object and hands
 * each list element to Metum, which reads the type name and then rewinds so
 * MetaImpl_ResponseAdapter.Meta can read the same object from its start.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object TournamentImpl_ResponseAdapter {
  object Metum : Adapter<web.betting.fragment.Tournament.Metum> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.Tournament.Metum {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The remaining fields belong to the Meta fragment, read from the start of the object
      reader.rewind()
      val meta = MetaImpl_ResponseAdapter.Meta.fromJson(reader, customScalarAdapters)
      // __typename is required: if the first pass did not find it, !! throws NullPointerException.
      return web.betting.fragment.Tournament.Metum(
        __typename = __typename!!,
        meta = meta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.Tournament.Metum
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Meta writes its own fields into the same open object, directly after __typename, so the
      // two adapters share one JSON object rather than nesting.
      MetaImpl_ResponseAdapter.Meta.toJson(writer, customScalarAdapters, value.meta)
    }
  }

  object Tournament : Adapter<web.betting.fragment.Tournament> {
    /**
     * Positions here map to the when branches below, so index 4 selects meta.
     */
    val RESPONSE_NAMES: List<String> = listOf("field", "value", "count", "name", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.Tournament {
      var field: String? = null
      var `value`: String? = null
      var count: Int? = null
      var name: String? = null
      var meta: List<web.betting.fragment.Tournament.Metum>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element goes through obj(true), which opens and closes the element's object
          // around Metum and buffers it, which Metum's rewind depends on.
          4 -> meta = Metum.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required; a missing one, the meta list included, throws
      // NullPointerException through !!.
      return web.betting.fragment.Tournament(
        field = field!!,
        value = value!!,
        count = count!!,
        name = name!!,
        meta = meta!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.Tournament
    ) {
      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("meta")
      // Uses the same obj(true).list() wrapping as fromJson, so each element is written as its own
      // object inside a JSON array.
      Metum.obj(true).list().toJson(writer, customScalarAdapters, value.meta)
    }
  }
}
