/*
 * Converts the GetFreebetsQuery response between JSON and its Data and Freebet models, where Data
 * holds a required list and each Freebet pairs its __typename with the ApolloFreebet fragment.
 * Data wraps Freebet in obj(true), so each list element is buffered and Freebet.fromJson can read
 * __typename, rewind, and pass the same object to the fragment adapter. Writing mirrors this
 * shape.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.betting.GetFreebetsQuery
import web.betting.fragment.ApolloFreebetImpl_ResponseAdapter

object GetFreebetsQuery_ResponseAdapter {
  object Freebet : Adapter<GetFreebetsQuery.Freebet> {
    /**
     * Only __typename is taken in the first pass; other keys are skipped here and picked up by the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFreebetsQuery.Freebet {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // This works only because the element was buffered by obj(true) in Data.fromJson.
      val apolloFreebet = ApolloFreebetImpl_ResponseAdapter.ApolloFreebet.fromJson(reader, customScalarAdapters)

      // A freebet without __typename makes _name!! throw NullPointerException, even though the
      // fragment has already been parsed.
      return GetFreebetsQuery.Freebet(
        __typename = _name!!,
        apolloFreebet = apolloFreebet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFreebetsQuery.Freebet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go flat into the same object after __typename, not under a nested key.
      ApolloFreebetImpl_ResponseAdapter.ApolloFreebet.toJson(writer, customScalarAdapters, value.apolloFreebet)
    }
  }

  object Data : Adapter<GetFreebetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "freebets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFreebetsQuery.Data {
      var _freebets: List<GetFreebetsQuery.Freebet>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "freebets" key leaves this null and fails at the !! below; an empty array
          // gives an empty list.
          0 -> _freebets = Freebet.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFreebetsQuery.Data(
        freebets = _freebets!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFreebetsQuery.Data,
    ) {
      writer.name("freebets")
      Freebet.obj(true).list().toJson(writer, customScalarAdapters, value.freebets)
    }
  }
}
