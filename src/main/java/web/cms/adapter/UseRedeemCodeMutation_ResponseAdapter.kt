/*
 * Converts the useRedeemCode mutation response between JSON and UseRedeemCodeMutation objects.
 * Data reads the top-level object and passes the nested object to UseRedeemCode through obj(),
 * which opens and closes that JSON object around the call. UseRedeemCode then reads its single
 * message string, and writing follows the same nesting.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.UseRedeemCodeMutation

public object UseRedeemCodeMutation_ResponseAdapter {
  public object Data : Adapter<UseRedeemCodeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("useRedeemCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseRedeemCodeMutation.Data {
      var _useRedeemCode: UseRedeemCodeMutation.UseRedeemCode? = null

      // selectName matches each key against RESPONSE_NAMES, so key order does not matter, a
      // repeated key overwrites the earlier value, and any result other than 0 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _useRedeemCode = UseRedeemCode.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The assertion throws when useRedeemCode never appeared, so a response without it fails
      // here instead of yielding a half-built Data.
      return UseRedeemCodeMutation.Data(useRedeemCode = _useRedeemCode!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UseRedeemCodeMutation.Data,
    ) {
      writer.name("useRedeemCode")
      UseRedeemCode.obj().toJson(writer, customScalarAdapters, value.useRedeemCode)
    }
  }

  public object UseRedeemCode : Adapter<UseRedeemCodeMutation.UseRedeemCode> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseRedeemCodeMutation.UseRedeemCode {
      var _message: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // By the same rule, a missing message key throws here.
      return UseRedeemCodeMutation.UseRedeemCode(message = _message!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UseRedeemCodeMutation.UseRedeemCode,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
