/*
 * Converts the JSON response of GetNewsQuery to and from its Kotlin model, with one adapter object
 * for each nested level. Data hands the "news" object to News, and News hands each array element
 * to New. New reads only __typename itself and then lets NewsEntryImpl_ResponseAdapter read the
 * same element again from the start. Each fromJson matches fields by name rather than by position,
 * and each toJson writes them in RESPONSE_NAMES order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetNewsQuery
import web.cms.fragment.NewsEntryImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetNewsQuery_ResponseAdapter {
  /**
   * The loop ends once selectName gives no index from RESPONSE_NAMES, so a field that never
   * appeared stays null and its !! below throws a NullPointerException.
   */
  public object Data : Adapter<GetNewsQuery.Data> {
    /**
     * The list positions are the when branches below, so the name "news" yields index 1 and is
     * routed to the News adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("relevantCurrency", "news")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsQuery.Data {
      var _relevantCurrency: String? = null
      var _news: GetNewsQuery.News? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relevantCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the nested JSON object around News.fromJson without
          // buffering it first.
          1 -> _news = News.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNewsQuery.Data(
        relevantCurrency = _relevantCurrency!!,
        news = _news!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNewsQuery.Data,
    ) {
      writer.name("relevantCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.relevantCurrency)
      writer.name("news")
      News.obj(false).toJson(writer, customScalarAdapters, value.news)
    }
  }

  public object News : Adapter<GetNewsQuery.News> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "news")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsQuery.News {
      var _count: Int? = null
      var _news: List<GetNewsQuery.New>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that New.fromJson can rewind it, and list() applies
          // this to every array entry, so an empty array gives an empty list.
          1 -> _news = New.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNewsQuery.News(
        count = _count!!,
        news = _news!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNewsQuery.News,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("news")
      New.obj(true).list().toJson(writer, customScalarAdapters, value.news)
    }
  }

  /**
   * Handles one element of the news array, which also carries the fragment's fields.
   */
  public object New : Adapter<GetNewsQuery.New> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsQuery.New {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // __typename must be captured before the rewind, and the rewind only works because News
      // wraps this adapter with obj(true).
      val newsEntry = NewsEntryImpl_ResponseAdapter.NewsEntry.fromJson(reader, customScalarAdapters)
      return GetNewsQuery.New(
        __typename = __typename!!,
        newsEntry = newsEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNewsQuery.New,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object that holds __typename, so each
      // output element stays flat.
      NewsEntryImpl_ResponseAdapter.NewsEntry.toJson(writer, customScalarAdapters, value.newsEntry)
    }
  }
}
