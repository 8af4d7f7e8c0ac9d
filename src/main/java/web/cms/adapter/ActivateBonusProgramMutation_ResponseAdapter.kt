/*
 * Converts the bonus-program activation mutation's response to and from
 * ActivateBonusProgramMutation.Data. Data reads activateAvailableBonusProgram and hands it,
 * buffered, to ActivateAvailableBonusProgram. That adapter reads __typename, rewinds, and builds a
 * SuccessResponse fragment from the same object. toJson writes in matching order: __typename
 * first, then the fragment's fields inside the object the Data adapter opened.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.ActivateBonusProgramMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

object ActivateBonusProgramMutation_ResponseAdapter {
  object Data : Adapter<ActivateBonusProgramMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("activateAvailableBonusProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateBonusProgramMutation.Data {
      // Starts null, so a response without activateAvailableBonusProgram is caught by the !!
      // below.
      var _activateAvailableBonusProgram: ActivateBonusProgramMutation.ActivateAvailableBonusProgram?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object. This is required because
          // ActivateAvailableBonusProgram calls rewind() to read it a second time for the
          // fragment.
          0 -> _activateAvailableBonusProgram = ActivateAvailableBonusProgram.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the key never matched, rather than returning Data with a
      // null field.
      return ActivateBonusProgramMutation.Data(
        activateAvailableBonusProgram = _activateAvailableBonusProgram!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateBonusProgramMutation.Data) {
      writer.name("activateAvailableBonusProgram")
      ActivateAvailableBonusProgram.obj(true).toJson(writer, customScalarAdapters,
          value.activateAvailableBonusProgram)
    }
  }

  object ActivateAvailableBonusProgram : Adapter<ActivateBonusProgramMutation.ActivateAvailableBonusProgram> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateBonusProgramMutation.ActivateAvailableBonusProgram {
      var __typename: String? = null
      // Collects __typename only; the loop breaks on any selectName result other than 0, and a
      // repeated key overwrites.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reading resumes at the first key of the buffered object, so the fragment sees every field,
      // including __typename and any the loop passed over.
      val successResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader, customScalarAdapters)
      // __typename!! fails if the object lacked that key. The fragment result is stored beside it
      // as its own value.
      return ActivateBonusProgramMutation.ActivateAvailableBonusProgram(
        __typename = __typename!!,
        successResponse = successResponse
      )
    }

    /**
     * The braces come from obj(true) in Data.toJson. Writing __typename before the fragment's
     * fields keeps both in one JSON object, which the rewinding reader reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateBonusProgramMutation.ActivateAvailableBonusProgram) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
