/*
 * Converts the processingBonuses response of GetProcessingBonusesQuery between JSON and its model
 * objects. Data reads the processingBonuses array and hands each element to ProcessingBonuse
 * through a buffered object adapter. ProcessingBonuse reads __typename, then rewinds and lets the
 * BonusProcessingEntry fragment adapter read the same object again. In this way one JSON object
 * fills both the typename and the fragment. Writing mirrors this, emitting __typename and then the
 * fragment fields into the same object.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.GetProcessingBonusesQuery
import web.auth.fragment.BonusProcessingEntryImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetProcessingBonusesQuery_ResponseAdapter {

  object ProcessingBonuse : Adapter<GetProcessingBonusesQuery.ProcessingBonuse> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProcessingBonusesQuery.ProcessingBonuse {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Other names in the object are left to the fragment adapter after the rewind; this loop
          // keeps only __typename.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind above depends on a buffered reader, which Data supplies through obj(true); an
      // unbuffered element could not be walked a second time.
      val bonusProcessingEntry = BonusProcessingEntryImpl_ResponseAdapter.BonusProcessingEntry.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw rather than build a partial object.
      return GetProcessingBonusesQuery.ProcessingBonuse(
        __typename = __typename!!,
        bonusProcessingEntry = bonusProcessingEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProcessingBonusesQuery.ProcessingBonuse) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written without opening a new object, so they land beside __typename
      // in the object that the obj wrapper opened.
      BonusProcessingEntryImpl_ResponseAdapter.BonusProcessingEntry.toJson(writer, customScalarAdapters, value.bonusProcessingEntry)
    }
  }

  object Data : Adapter<GetProcessingBonusesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("processingBonuses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProcessingBonusesQuery.Data {
      var processingBonuses: List<GetProcessingBonusesQuery.ProcessingBonuse>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so ProcessingBonuse can rewind it; the adapter is not
          // wrapped in nullable(), so array entries are expected to be objects.
          0 -> processingBonuses = ProcessingBonuse.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetProcessingBonusesQuery.Data(
        processingBonuses = processingBonuses!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProcessingBonusesQuery.Data) {
      writer.name("processingBonuses")
      ProcessingBonuse.obj(true).list().toJson(writer, customScalarAdapters, value.processingBonuses)
    }
  }
}
