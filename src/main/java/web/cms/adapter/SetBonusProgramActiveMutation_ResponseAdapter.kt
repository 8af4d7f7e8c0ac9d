/*
 * Converts the setActiveBonusProgram mutation's JSON result to typed objects and back. Data reads
 * its only field and passes the nested object, buffered by obj(true), to SetActiveBonusProgram.
 * That adapter reads __typename, rewinds to the start of the buffered object and has the
 * SuccessResponse fragment adapter parse it again. The two reads must therefore happen in this
 * order on the same replayable reader. Serialization emits the field name, then __typename, then
 * the fragment's fields in one object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.SetBonusProgramActiveMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

public object SetBonusProgramActiveMutation_ResponseAdapter {
  public object Data : Adapter<SetBonusProgramActiveMutation.Data> {
    /**
     * The response field name is setActiveBonusProgram, not the mutation's class name; selectName
     * returns 0 when it matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setActiveBonusProgram")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetBonusProgramActiveMutation.Data {
      var _setActiveBonusProgram: SetBonusProgramActiveMutation.SetActiveBonusProgram? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) begins and ends the nested object and buffers it, a precondition for the
          // rewind in SetActiveBonusProgram.
          0 -> _setActiveBonusProgram = SetActiveBonusProgram.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Without the field in the response the variable is still null, and !! throws
      // NullPointerException.
      return SetBonusProgramActiveMutation.Data(
          setActiveBonusProgram = _setActiveBonusProgram!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBonusProgramActiveMutation.Data,
    ) {
      writer.name("setActiveBonusProgram")
      SetActiveBonusProgram.obj(true).toJson(writer, customScalarAdapters,
          value.setActiveBonusProgram)
    }
  }

  public object SetActiveBonusProgram : Adapter<SetBonusProgramActiveMutation.SetActiveBonusProgram>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetBonusProgramActiveMutation.SetActiveBonusProgram {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()

      // The fragment adapter starts again at the object's first field, so it also sees __typename.
      val successResponse= SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader,customScalarAdapters)
      return SetBonusProgramActiveMutation.SetActiveBonusProgram(
          __typename = __typename!!,
        successResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBonusProgramActiveMutation.SetActiveBonusProgram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }
  }
}
