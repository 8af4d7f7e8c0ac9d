/*
 * Converts the applicable-freebets query response, a list of objects, to and from Kotlin. Data
 * reads the list and hands each element to ApplicableFreebet. ApplicableFreebet first takes
 * __typename, then rewinds the same element so the ApolloFreebet fragment adapter can read the
 * fragment's fields from it. Writing runs the other way: the fragment's fields go into the same
 * JSON object right after __typename.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.AppliableFreebetsQuery
import web.betting.fragment.ApolloFreebet
import web.betting.fragment.ApolloFreebetImpl_ResponseAdapter

object AppliableFreebetsQuery_ResponseAdapter {
  object Data : Adapter<AppliableFreebetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("applicableFreebets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliableFreebetsQuery.Data {
      var _applicableFreebets: List<AppliableFreebetsQuery.ApplicableFreebet>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so the rewind inside ApplicableFreebet.fromJson has
          // something to go back to; an unbuffered reader could read the element only once.
          0 -> _applicableFreebets = ApplicableFreebet.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AppliableFreebetsQuery.Data(
        applicableFreebets = _applicableFreebets!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliableFreebetsQuery.Data) {
      writer.name("applicableFreebets")
      // obj opens and closes the JSON object around each element, so ApplicableFreebet.toJson and
      // the fragment adapter both write into that one object.
      ApplicableFreebet.obj(true).list().toJson(writer, customScalarAdapters, value.applicableFreebets)
    }
  }

  object ApplicableFreebet : Adapter<AppliableFreebetsQuery.ApplicableFreebet> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliableFreebetsQuery.ApplicableFreebet {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val _apolloFreebet: ApolloFreebet = ApolloFreebetImpl_ResponseAdapter.ApolloFreebet.fromJson(reader, customScalarAdapters)

      return AppliableFreebetsQuery.ApplicableFreebet(
        __typename = __typename!!,
        apolloFreebet = _apolloFreebet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliableFreebetsQuery.ApplicableFreebet) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment: its fields go flat into the object that already holds
      // __typename, the same object fromJson reads them from.
      ApolloFreebetImpl_ResponseAdapter.ApolloFreebet.toJson(writer, customScalarAdapters, value.apolloFreebet)
    }
  }
}
