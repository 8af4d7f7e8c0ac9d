/*
 * Describes a GraphQL query with no variables that fetches the caller's free spins, in the form
 * the Apollo Kotlin runtime expects. The runtime sends OPERATION_DOCUMENT or OPERATION_ID and
 * builds the root field from the generated selections. It then parses the JSON reply through the
 * response adapter into Data, a list of FreeSpin entries, each with its nested Game records.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetFreespinsQuery_ResponseAdapter
import web.cms.selections.GetFreespinsQuerySelections

class GetFreespinsQuery : Query<GetFreespinsQuery.Data> {
  /**
   * With no variables to tell instances apart, equality and hashing depend only on the runtime
   * class, so any two instances are interchangeable.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = GetFreespinsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed by the schema's Query type, and its sub-selections come
   * from the generated selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(GetFreespinsQuerySelections.__root).build()

  data class Data(
    val freeSpins: List<FreeSpin>
  ) : Query.Data

  data class FreeSpin(
    val spinsNumber: Int,
    val gameIds: List<String>,
    val games: List<Game>,
    val expiresAt: Any?,
    val used: Boolean
  )

  data class Game(
    val backgroundImageId: String,
    val balanceGroupName: String,
    val imageId: String,
    val id: String,
    val title: String,
    val url: String
  )

  companion object {
    const val OPERATION_ID: String =
        "ccd7ba38a61de34b8ec92f813e7da2d62081bf9fef3084fb51802bf0d271793e"

    /**
     * A getter that rebuilds the string on each access, unlike the two const values beside it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getFreespins { freeSpins { spinsNumber gameIds games { backgroundImageId balanceGroupName imageId id title url } expiresAt used } }"

    const val OPERATION_NAME: String = "getFreespins"
  }
}
