/*
 * Reads and writes the available-bonuses query result, a list of bonus objects that each combine a
 * "__typename" with the fields of the BonusTemplateEntry fragment. Data reads the list through
 * AvailableBonuse.obj(true).list(). The buffered object lets AvailableBonuse read __typename,
 * rewind to the object's start, and hand the same fields to the fragment adapter. Writing puts
 * __typename and the fragment's fields into one JSON object.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.auth.GetAvailableBonusesQuery
import web.auth.fragment.BonusTemplateEntryImpl_ResponseAdapter

object GetAvailableBonusesQuery_ResponseAdapter {
  object Data : Adapter<GetAvailableBonusesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "availableBonuses"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableBonusesQuery.Data {
      var _availableBonuses: List<GetAvailableBonusesQuery.AvailableBonuse>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that the rewind() in AvailableBonuse.fromJson can
          // reread it. list() applies this to every array element, and an empty array gives an
          // empty list.
          0 -> _availableBonuses = AvailableBonuse.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAvailableBonusesQuery.Data(
        availableBonuses = _availableBonuses!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAvailableBonusesQuery.Data) {
      writer.name("availableBonuses")
      AvailableBonuse.obj(true).list().toJson(writer, customScalarAdapters, value.availableBonuses)
    }
  }

  object AvailableBonuse : Adapter<GetAvailableBonusesQuery.AvailableBonuse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableBonusesQuery.AvailableBonuse {
      // Only "__typename" is read here; the other keys are passed over and left for the fragment
      // adapter after rewinding.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered object so the fragment sees all of its
      // fields, including those the loop above passed over.
      reader.rewind()
      val _bonusTemplateEntry = BonusTemplateEntryImpl_ResponseAdapter.BonusTemplateEntry.fromJson(reader, customScalarAdapters)
      // A missing "__typename" makes the `!!` throw even if the fragment read succeeded.
      return GetAvailableBonusesQuery.AvailableBonuse(
        __typename = __typename!!,
        bonusTemplateEntry = _bonusTemplateEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAvailableBonusesQuery.AvailableBonuse) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight after __typename, in the same object rather than a
      // nested one.
      BonusTemplateEntryImpl_ResponseAdapter.BonusTemplateEntry.toJson(writer, customScalarAdapters, value.bonusTemplateEntry)
    }
  }
}
