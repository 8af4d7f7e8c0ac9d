/*
 * Describes a GraphQL query with no variables that fetches the gambler and its settings, for the
 * Apollo Kotlin runtime. The runtime takes id(), document() and name() from the companion
 * constants and sends the request. It then reads the reply through the response adapter into Data,
 * whose gambler is null when the reply has none.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GamblerQuery_ResponseAdapter
import web.betting.selections.GamblerQuerySelections

/** Gets the gambler with its settings */
class GamblerQuery() : Query<GamblerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GamblerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(selections = GamblerQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  /**
   * All instances equal one another because the class holds no state, and hashCode matches by
   * hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val gambler: Gambler?
  ) : Query.Data

  /**
   * Holds the reply's __typename alongside the Gambler fragment, which carries the id and the
   * settings as name/value pairs.
   */
  data class Gambler(
    val __typename: String,
    val gambler: web.betting.fragment.Gambler
  )

  companion object {
    const val OPERATION_ID: String =
        "cde3a54c684a0bc565681269d87c884c88dd5ee27bef5558c884ea14df38b392"

    val OPERATION_DOCUMENT: String =
        "query gambler { gambler { __typename ...Gambler } }  fragment Gambler on Gambler { id settings { name value } }"

    const val OPERATION_NAME: String = "gambler"
  }
}
