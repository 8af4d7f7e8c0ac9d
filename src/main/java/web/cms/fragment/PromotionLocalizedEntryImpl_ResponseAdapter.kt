/*
 * Converts the promotion-entry fragment between JSON and its Kotlin data classes through Apollo's
 * Adapter interface. The top-level PromotionLocalizedEntry adapter reads the object's fields by
 * name. It passes the images, texts and tags arrays to the nested Image, Text and Tag adapters,
 * each wrapped in obj(true).list(). Each nested adapter first picks out __typename, then rewinds
 * the reader so another fragment's adapter can read the same object: PromotionMapEntry for Image
 * and Text, TagLocalizedEntry for Tag. As a result, one JSON object fills two Kotlin values, and
 * writing mirrors this by putting __typename and the embedded fragment's fields into one object.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PromotionLocalizedEntryImpl_ResponseAdapter {
  /**
   * Reads one element of the images array and returns its __typename paired with a full
   * PromotionMapEntry parsed from the same JSON object.
   */
  object Image : Adapter<web.cms.fragment.PromotionLocalizedEntry.Image> {
    /**
     * Only __typename is looked up here; the other keys belong to the embedded fragment and are
     * read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Does not open or close the object itself; the caller does that, here the obj(true) wrapper
     * in the parent adapter. If __typename is absent, the local stays null and the !! below throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.PromotionLocalizedEntry.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      // Without the rewind above, this call would start where the typename loop stopped and would
      // miss the fields it needs.
      val promotionMapEntry =
          PromotionMapEntryImpl_ResponseAdapter.PromotionMapEntry.fromJson(reader,
          customScalarAdapters)
      return web.cms.fragment.PromotionLocalizedEntry.Image(
        __typename = __typename!!,
        promotionMapEntry = promotionMapEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.PromotionLocalizedEntry.Image
    ) {
      // Writes __typename and then the fragment's valueCurrency, key and value as names in the
      // same object, because the enclosing object's begin and end come from the caller.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionMapEntryImpl_ResponseAdapter.PromotionMapEntry.toJson(writer, customScalarAdapters, value.promotionMapEntry)
    }
  }

  /**
   * Uses the same read-then-rewind scheme as Image, applied to each element of the texts array.
   */
  object Text : Adapter<web.cms.fragment.PromotionLocalizedEntry.Text> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.PromotionLocalizedEntry.Text {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      val promotionMapEntry =
          PromotionMapEntryImpl_ResponseAdapter.PromotionMapEntry.fromJson(reader,
          customScalarAdapters)
      return web.cms.fragment.PromotionLocalizedEntry.Text(
        __typename = __typename!!,
        promotionMapEntry = promotionMapEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.PromotionLocalizedEntry.Text
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionMapEntryImpl_ResponseAdapter.PromotionMapEntry.toJson(writer, customScalarAdapters, value.promotionMapEntry)
    }
  }

  /**
   * Uses the same scheme as Image, but the embedded fragment is a TagLocalizedEntry, so each tags
   * element carries both __typename and the tag fragment's fields.
   */
  object Tag : Adapter<web.cms.fragment.PromotionLocalizedEntry.Tag> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.PromotionLocalizedEntry.Tag {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      val tagLocalizedEntry =
          TagLocalizedEntryImpl_ResponseAdapter.TagLocalizedEntry.fromJson(reader,
          customScalarAdapters)
      return web.cms.fragment.PromotionLocalizedEntry.Tag(
        __typename = __typename!!,
        tagLocalizedEntry = tagLocalizedEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.PromotionLocalizedEntry.Tag
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The tag fields follow __typename inside the same object, matching how fromJson reads them
      // back after the rewind.
      TagLocalizedEntryImpl_ResponseAdapter.TagLocalizedEntry.toJson(writer, customScalarAdapters, value.tagLocalizedEntry)
    }
  }

  /**
   * Reads and writes the whole promotion entry; all 24 of its fields are required, so a response
   * lacking any of them fails when the object is built.
   */
  object PromotionLocalizedEntry : Adapter<web.cms.fragment.PromotionLocalizedEntry> {
    /**
     * A name's position in this list is the index selectName returns and the when below switches
     * on. For example, the key "images" yields 2 and lands in branch 2. Inserting a name shifts
     * every later index, so the branches must be renumbered with it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "titleCurrency",
        "path",
        "images",
        "texts",
        "bonusPrograms",
        "tags",
        "id",
        "name",
        "layout",
        "defaultLocale",
        "isPublished",
        "title",
        "description",
        "publishDate",
        "endDate",
        "previewPictureId",
        "staticIconId",
        "animationIconId",
        "locale",
        "slug",
        "content",
        "template",
        "isMarkdownTemplate",
        "type"
    )

    /**
     * Each field goes into a nullable local as it appears, so the key order in the JSON does not
     * matter, and a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.PromotionLocalizedEntry {
      var titleCurrency: String? = null
      var path: String? = null
      var images: List<web.cms.fragment.PromotionLocalizedEntry.Image>? = null
      var texts: List<web.cms.fragment.PromotionLocalizedEntry.Text>? = null
      var bonusPrograms: List<String>? = null
      var tags: List<web.cms.fragment.PromotionLocalizedEntry.Tag>? = null
      var id: String? = null
      var name: String? = null
      var layout: String? = null
      var defaultLocale: String? = null
      var isPublished: Boolean? = null
      var title: String? = null
      var description: String? = null
      var publishDate: Any? = null
      var endDate: Any? = null
      var previewPictureId: String? = null
      var staticIconId: String? = null
      var animationIconId: String? = null
      var locale: String? = null
      var slug: String? = null
      var content: String? = null
      var template: String? = null
      var isMarkdownTemplate: Boolean? = null
      var type: String? = null
      // Any selectName result outside 0..23 takes the else branch and ends the loop, after which
      // the object counts as fully read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> titleCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through Image via obj(true), and the object it provides is what
          // Image.fromJson rewinds within. An empty array yields an empty, non-null list.
          2 -> images = Image.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> texts = Text.obj(true).list().fromJson(reader, customScalarAdapters)
          // bonusPrograms is a plain array of strings, so no object wrapper is needed.
          4 -> bonusPrograms = StringAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> tags = Tag.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> layout = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> defaultLocale = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> isPublished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The two dates go through AnyAdapter and stay untyped JSON values, so callers have to
          // cast them themselves.
          13 -> publishDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          14 -> endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> previewPictureId = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> staticIconId = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> animationIconId = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          21 -> template = StringAdapter.fromJson(reader, customScalarAdapters)
          22 -> isMarkdownTemplate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key was missing. For example, an entry with
      // no slug fails here instead of producing a partial object.
      return web.cms.fragment.PromotionLocalizedEntry(
        titleCurrency = titleCurrency!!,
        path = path!!,
        images = images!!,
        texts = texts!!,
        bonusPrograms = bonusPrograms!!,
        tags = tags!!,
        id = id!!,
        name = name!!,
        layout = layout!!,
        defaultLocale = defaultLocale!!,
        isPublished = isPublished!!,
        title = title!!,
        description = description!!,
        publishDate = publishDate!!,
        endDate = endDate!!,
        previewPictureId = previewPictureId!!,
        staticIconId = staticIconId!!,
        animationIconId = animationIconId!!,
        locale = locale!!,
        slug = slug!!,
        content = content!!,
        template = template!!,
        isMarkdownTemplate = isMarkdownTemplate!!,
        type = type!!
      )
    }

    /**
     * Emits the fields in RESPONSE_NAMES order, and the list adapters write each element as its
     * own object that the nested adapter fills.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.PromotionLocalizedEntry
    ) {
      writer.name("titleCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleCurrency)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("images")
      Image.obj(true).list().toJson(writer, customScalarAdapters, value.images)
      writer.name("texts")
      Text.obj(true).list().toJson(writer, customScalarAdapters, value.texts)
      writer.name("bonusPrograms")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.bonusPrograms)
      writer.name("tags")
      Tag.obj(true).list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("layout")
      StringAdapter.toJson(writer, customScalarAdapters, value.layout)
      writer.name("defaultLocale")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultLocale)
      writer.name("isPublished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublished)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("publishDate")
      // Writes back whatever value AnyAdapter decoded, so the date keeps the JSON form it was read
      // in.
      AnyAdapter.toJson(writer, customScalarAdapters, value.publishDate)
      writer.name("endDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("previewPictureId")
      StringAdapter.toJson(writer, customScalarAdapters, value.previewPictureId)
      writer.name("staticIconId")
      StringAdapter.toJson(writer, customScalarAdapters, value.staticIconId)
      writer.name("animationIconId")
      StringAdapter.toJson(writer, customScalarAdapters, value.animationIconId)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("template")
      StringAdapter.toJson(writer, customScalarAdapters, value.template)
      writer.name("isMarkdownTemplate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkdownTemplate)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
