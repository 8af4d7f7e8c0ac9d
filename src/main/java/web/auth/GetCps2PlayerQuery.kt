/*
 * Describes a GraphQL query with no variables that asks the cps2Player field for its
 * cps2Authorized boolean. The runtime reads the operation text, id and name from the companion and
 * writes no variables. It parses the response through the response adapter into Data, and
 * rootField binds the selection to the Query type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.GetCps2PlayerQuery_ResponseAdapter
import web.auth.selections.GetCps2PlayerQuerySelections

class GetCps2PlayerQuery : Query<GetCps2PlayerQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Equality depends only on the class, so every instance is interchangeable with any other.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = GetCps2PlayerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      web.auth.type.Query.type).selections(GetCps2PlayerQuerySelections.__root).build()

  /**
   * Both cps2Player and cps2Authorized are declared non-nullable, so a parsed Data always carries
   * a concrete boolean.
   */
  data class Data(
    public val cps2Player: Cps2Player,
  ) : Query.Data

  data class Cps2Player(
    public val cps2Authorized: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "dc801a43cc55e8f239555e973ff0995fb5efeadd0cf00992099b5ad2063afddb"

    const val OPERATION_NAME: String = "getCps2Player"

    val OPERATION_DOCUMENT: String =
        "query getCps2Player { cps2Player { cps2Authorized } }"
  }
}
