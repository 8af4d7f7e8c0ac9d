/*
 * Parses the categorizer query response into a list of nodes, each carrying its type name, its
 * child nodes and Tournament fragment data, and writes that structure back. Categorizer and Child
 * first read their own selected fields, then rewind the reader and read the same JSON object again
 * through TournamentImpl_ResponseAdapter.Tournament, so one object feeds two adapters. For this
 * reason every element is read through obj(true), which buffers the object in memory. On output,
 * the fragment's fields are written into the same object after the node's own fields.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.CategorizerQuery
import web.betting.fragment.TournamentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
)
object CategorizerQuery_ResponseAdapter {
  object Data : Adapter<CategorizerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "categorizer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizerQuery.Data {
      var categorizer: List<CategorizerQuery.Categorizer>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) is required here because Categorizer.fromJson calls rewind on
          // each element.
          0 -> categorizer = Categorizer.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategorizerQuery.Data(categorizer = categorizer!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorizerQuery.Data) {
      writer.name("categorizer")
      Categorizer.obj(true).list().toJson(writer, customScalarAdapters, value.categorizer)
    }
  }

  object Categorizer : Adapter<CategorizerQuery.Categorizer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "children"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizerQuery.Categorizer {
      var __typename: String? = null
      var children: List<CategorizerQuery.Child>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Children are read with the same buffering, since Child.fromJson also rewinds.
          1 -> children = Child.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the Tournament fragment fields
      reader.rewind()
      // The fragment adapter starts again at the first field of the same object and picks its own
      // fields, so a field such as __typename can be consumed by both passes.
      val __Tournament = TournamentImpl_ResponseAdapter.Tournament.fromJson(reader, customScalarAdapters)
      // __typename and children fail through !! if absent, while the tournament value is whatever
      // the fragment adapter returned.
      return CategorizerQuery.Categorizer(
        __typename = __typename!!,
        children = children!!,
        tournament = __Tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorizerQuery.Categorizer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("children")
      Child.obj(true).list().toJson(writer, customScalarAdapters, value.children)
      // No writer.name precedes this call because the fragment's fields are merged into the
      // current object instead of being nested under a key.
      TournamentImpl_ResponseAdapter.Tournament.toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object Child : Adapter<CategorizerQuery.Child> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizerQuery.Child {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the Tournament fragment fields
      reader.rewind()
      // This second pass over the child object needs the buffering set up by Child.obj(true) in
      // the parent.
      val __Tournament = TournamentImpl_ResponseAdapter.Tournament.fromJson(reader, customScalarAdapters)
      return CategorizerQuery.Child(
        __typename = __typename!!,
        tournament = __Tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorizerQuery.Child) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Categorizer, the fragment's fields follow __typename in the same flat object.
      TournamentImpl_ResponseAdapter.Tournament.toJson(writer, customScalarAdapters, value.tournament)
    }
  }
}
