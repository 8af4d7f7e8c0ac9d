/*
 * Converts the GetLastDepositQuery response between JSON and GetLastDepositQuery.Data. Data reads
 * its required getDepositTxWithFilter object through the nested adapter, which is wrapped in
 * obj(). The nested adapter collects isFirst and type through the same selectName loop as Data. In
 * both adapters, missing keys are caught only at construction time, where !! throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.GetLastDepositQuery

object GetLastDepositQuery_ResponseAdapter {
  object Data : Adapter<GetLastDepositQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastDepositQuery.Data {
      var getDepositTxWithFilter: GetLastDepositQuery.GetDepositTxWithFilter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null for this key is not accepted, and the value must be an
          // object.
          0 -> getDepositTxWithFilter = GetDepositTxWithFilter.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, !! throws NullPointerException rather than building Data with a
      // missing filter result.
      return GetLastDepositQuery.Data(
        getDepositTxWithFilter = getDepositTxWithFilter!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLastDepositQuery.Data
    ) {
      writer.name("getDepositTxWithFilter")
      GetDepositTxWithFilter.obj().toJson(writer, customScalarAdapters,
          value.getDepositTxWithFilter)
    }

    val RESPONSE_NAMES = listOf("getDepositTxWithFilter")
  }

  object GetDepositTxWithFilter : Adapter<GetLastDepositQuery.GetDepositTxWithFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastDepositQuery.GetDepositTxWithFilter {
      var isFirst: Boolean? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both branches use non-null adapters, so JSON null for isFirst or type fails while it
          // is being read, not later.
          0 -> isFirst = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"isFirst":true,"type":"x"} selectName returns 0, then 1, then an index outside the
      // list, ending the loop; both locals are set and the !! checks pass.
      return GetLastDepositQuery.GetDepositTxWithFilter(
        isFirst = isFirst!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLastDepositQuery.GetDepositTxWithFilter
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so output read back follows the same
      // branches.
      writer.name("isFirst")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFirst)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Each index here is the matching branch number in fromJson above.
     */
    val RESPONSE_NAMES = listOf("isFirst", "type")
  }
}
