/*
 * Converts the mutation's response between JSON and the generated types across three nested
 * levels. Data holds a required cancelTransaction object, which holds an optional id object, which
 * in turn holds a required string kind and a required int brand. Each outer adapter hands off to
 * the next through obj(), which wraps the nested value in its own JSON object, so reading and
 * writing walk down the same chain. Only the id level is wrapped in nullable(), so it is the one
 * part that may be absent or null.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.auth.CancelTransactionMutation

public object CancelTransactionMutation_ResponseAdapter {
  public object Data : Adapter<CancelTransactionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancelTransaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransactionMutation.Data {
      var _cancelTransaction: CancelTransactionMutation.CancelTransaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() steps into the nested JSON object before CancelTransaction scans its names, and
          // steps out after.
          0 -> _cancelTransaction = CancelTransaction.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val cancelTransaction_ = _cancelTransaction!!
      return CancelTransactionMutation.Data(
        cancelTransaction = cancelTransaction_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelTransactionMutation.Data,
    ) {
      writer.name("cancelTransaction")
      CancelTransaction.obj()
          .toJson(writer, customScalarAdapters, value.cancelTransaction)
    }
  }

  public object CancelTransaction : Adapter<CancelTransactionMutation.CancelTransaction> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransactionMutation.CancelTransaction {
      var _id: CancelTransactionMutation.Id? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before the object adapter runs, so a
          // null id never reaches Id.fromJson.
          0 -> _id = Id.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other fields, there is no !! here: an id that is null or never present leaves
      // the result with id = null.
      val id_ = _id
      return CancelTransactionMutation.CancelTransaction(
        id = id_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelTransactionMutation.CancelTransaction,
    ) {
      writer.name("id")
      // A null id is written as a JSON null under the id name rather than being left out.
      Id.obj().nullable().toJson(writer,
          customScalarAdapters, value.id)
    }
  }

  public object Id : Adapter<CancelTransactionMutation.Id> {
    public val RESPONSE_NAMES: List<String> = listOf("kind", "brand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransactionMutation.Id {
      var _kind: String? = null
      var _brand: Int? = null
      while (true) {
        // Matching is by name, not position, so kind and brand are accepted in either order; index
        // 0 is kind and index 1 is brand.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kind = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _brand = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once id is present, both kind and brand must be too; if either is missing, this throws.
      val kind_ = _kind!!
      val brand_ = _brand!!
      return CancelTransactionMutation.Id(
        kind = kind_,
        brand = brand_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelTransactionMutation.Id,
    ) {
      writer.name("kind")
      StringAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("brand")
      IntAdapter.toJson(writer, customScalarAdapters, value.brand)
    }
  }
}
