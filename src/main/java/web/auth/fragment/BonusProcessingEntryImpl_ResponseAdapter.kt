/*
 * Converts BonusProcessingEntry to and from Apollo JSON. The outer adapter reads the "player" and
 * "template" keys and hands each nested object to the Player or Template adapter, wrapped by
 * obj(true) so that nested object is buffered. Each inner adapter reads __typename, rewinds to the
 * start of the same object and lets the matching fragment adapter read it again, so fragment
 * fields sit beside __typename in one JSON object. Writing follows the same layout in reverse.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BonusProcessingEntryImpl_ResponseAdapter {
  object BonusProcessingEntry : Adapter<web.auth.fragment.BonusProcessingEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusProcessingEntry {
      var player: web.auth.fragment.BonusProcessingEntry.Player? = null
      var template: web.auth.fragment.BonusProcessingEntry.Template? = null
      // selectName yields the RESPONSE_NAMES index of the next known key and skips unknown keys;
      // once the object has no keys left it yields -1 and the loop breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
          1 -> template = Template.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing player or template key leaves its variable null, so the !! throws
      // NullPointerException instead of building a partial entry.
      return web.auth.fragment.BonusProcessingEntry(
        player = player!!,
        template = template!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.auth.fragment.BonusProcessingEntry,
    ) {
      // obj(true) writes the begin and end object markers, so each part becomes a nested JSON
      // object under its key.
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
      writer.name("template")
      Template.obj(true).toJson(writer, customScalarAdapters, value.template)
    }

    /**
     * Index order matters: 0 selects player and 1 selects template in fromJson.
     */
    val RESPONSE_NAMES = listOf("player", "template")
  }

  object Player : Adapter<web.auth.fragment.BonusProcessingEntry.Player> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusProcessingEntry.Player {
      var __typename: String? = null
      // Loops until selectName stops returning 0, reading __typename whenever it appears and
      // skipping other keys, which leaves the reader at the end of the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding to the start of the buffered object lets the fragment adapter see every key
      // again, including those the loop skipped; this relies on the buffering from obj(true) in
      // the outer adapter.
      reader.rewind()
      val bonusPlayerEntry = BonusPlayerEntryImpl_ResponseAdapter.BonusPlayerEntry.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes the !! throw.
      return web.auth.fragment.BonusProcessingEntry.Player(
        __typename = __typename!!,
        bonusPlayerEntry = bonusPlayerEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.auth.fragment.BonusProcessingEntry.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object as __typename, matching the
      // single-object layout fromJson reads.
      BonusPlayerEntryImpl_ResponseAdapter.BonusPlayerEntry.toJson(writer, customScalarAdapters,
          value.bonusPlayerEntry)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Same read, rewind and delegate sequence as Player, applied to the template fragment.
   */
  object Template : Adapter<web.auth.fragment.BonusProcessingEntry.Template> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.auth.fragment.BonusProcessingEntry.Template {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val bonusTemplateEntry = BonusTemplateEntryImpl_ResponseAdapter.BonusTemplateEntry.fromJson(reader,
          customScalarAdapters)
      return web.auth.fragment.BonusProcessingEntry.Template(
        __typename = __typename!!,
        bonusTemplateEntry = bonusTemplateEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.auth.fragment.BonusProcessingEntry.Template,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BonusTemplateEntryImpl_ResponseAdapter.BonusTemplateEntry.toJson(writer, customScalarAdapters,
          value.bonusTemplateEntry)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
