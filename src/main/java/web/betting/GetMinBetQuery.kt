/*
 * Defines the getMinBet GraphQL query for the Apollo Kotlin runtime. The query takes no variables.
 * The response adapter parses the reply into Data holding a MinBet. The runtime sends the fixed
 * document, id and name from the companion constants.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetMinBetQuery_ResponseAdapter
import web.betting.selections.GetMinBetQuerySelections

class GetMinBetQuery() : Query<GetMinBetQuery.Data> {
  override fun adapter(): Adapter<Data> = GetMinBetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.betting.type.Query.type
    )
    .selections(GetMinBetQuerySelections.__root)
    .build()

  // The query has no variables, so there is nothing to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hashing by class matches equals below, so every instance hashes the same and can stand in for
   * any other, for example as a map key.
   */
  override fun hashCode(): Int = this::class.hashCode()

  // Without variables, all instances of this query are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * minBet arrives as a String, so callers must parse it before doing arithmetic.
   */
  data class MinBet(
    val minBet: String,
  )

  data class Data(
    val minBet: MinBet,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "0758e2a674afbed65b99e560e2c76a095430762d3b3b024206b23be6f9bae7b5"

    /**
     * No selection takes arguments, so the document has no variable declarations.
     */
    val OPERATION_DOCUMENT: String = "query getMinBet { minBet { minBet } }"

    const val OPERATION_NAME: String = "getMinBet"
  }
}
