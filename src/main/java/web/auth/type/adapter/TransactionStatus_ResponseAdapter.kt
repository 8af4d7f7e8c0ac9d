/*
 * Reads and writes TransactionStatus as its wire string using TransactionStatus.safeValueOf, so an
 * unrecognized string such as "pending" becomes UNKNOWN__ instead of failing.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.TransactionStatus

public object TransactionStatus_ResponseAdapter : Adapter<TransactionStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionStatus {
    val rawValue = reader.nextString()!!
    return TransactionStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionStatus,
  ): Unit {
    // new_ is written as "new", since rawValue and not the constant name is sent.
    writer.value(value.rawValue)
  }
}
