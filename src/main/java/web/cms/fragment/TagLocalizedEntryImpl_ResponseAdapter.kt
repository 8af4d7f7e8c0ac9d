/*
 * Converts the tag fragment between JSON and TagLocalizedEntry. fromJson reads the object key by
 * key, matches each key to its index in RESPONSE_NAMES, and stores the decoded value in a nullable
 * local before building the entry. toJson writes the seven fields in a fixed order with the same
 * scalar adapters.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TagLocalizedEntryImpl_ResponseAdapter {
  object TagLocalizedEntry : Adapter<web.cms.fragment.TagLocalizedEntry> {
    /**
     * selectName returns a key's position in this list, and each position picks one branch in
     * fromJson, so reordering the list without renumbering the branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "text",
      "slug",
      "locale",
      "version",
      "isPublished"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.cms.fragment.TagLocalizedEntry {
      var id: String? = null
      var name: String? = null
      var text: String? = null
      var slug: String? = null
      var locale: String? = null
      var version: String? = null
      var isPublished: Boolean? = null

      // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // ends only when selectName returns an index outside 0..6.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isPublished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. If a key never appeared, its local is still null and the !!
      // throws NullPointerException, so no partial entry is built.
      return web.cms.fragment.TagLocalizedEntry(
        id = id!!,
        name = name!!,
        text = text!!,
        slug = slug!!,
        locale = locale!!,
        version = version!!,
        isPublished = isPublished!!
      )
    }

    /**
     * Only name/value pairs are written here. Opening and closing the object is left to the
     * caller, just as fromJson starts reading keys without opening one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.TagLocalizedEntry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("isPublished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublished)
    }
  }
}
