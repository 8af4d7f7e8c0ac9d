/*
 * Describes a GraphQL query with no variables that fetches the player's limits. Each limit has a
 * type, an optional period, start and finish times, an optional interval and optional money
 * entries. An Apollo client sends the query text or identifier from the companion object and
 * parses the reply through GetUserLimitsQuery_ResponseAdapter into Data. Because there are no
 * variables, every instance is equal and serializeVariables writes nothing.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetUserLimitsQuery_ResponseAdapter
import web.cms.selections.GetUserLimitsQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION")
class GetUserLimitsQuery : Query<GetUserLimitsQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetUserLimitsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      ).selections(
        selections = GetUserLimitsQuerySelections.__root
      ).build()

  data class Data(
    val playerLimits: List<PlayerLimit>
  ) : Query.Data

  /**
   * createdAt and finishAt are typed Any, so callers must cast them before use, and every nullable
   * field here can come back null.
   */
  data class PlayerLimit(
    val type: String,
    val period: String?,
    val createdAt: Any,
    val finishAt: Any?,
    val interval: Interval?,
    val money: List<Money>?
  )

  /**
   * Only days is nullable, so a parsed interval always carries d, m and h.
   */
  data class Interval(
    val days: Int?,
    val d: Int,
    val m: Int,
    val h: Int
  )

  data class Money(
    val value: String,
    val field: String
  )

  companion object {
    const val OPERATION_ID: String =
        "1c6f40a2b9af4d503d6e6193923b3474315e5936c2f125785d9291297ab579aa"

    val OPERATION_DOCUMENT: String =
        "query getUserLimits { playerLimits { type period createdAt finishAt interval { days d m h m } money { value field } } }"

    const val OPERATION_NAME: String = "getUserLimits"
  }
}
