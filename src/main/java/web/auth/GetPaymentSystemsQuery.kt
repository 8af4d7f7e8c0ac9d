/*
 * Fetches the available payment systems without variables. The reply decodes into Data, then
 * GetPaymentSystems holding a list of System entries. Each entry pairs an Id of type and name with
 * a url, type and description.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetPaymentSystemsQuery_ResponseAdapter
import web.auth.selections.GetPaymentSystemsQuerySelections

class GetPaymentSystemsQuery : Query<GetPaymentSystemsQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPaymentSystemsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetPaymentSystemsQuerySelections.__root)
  .build()

  data class Data(
    val getPaymentSystems: GetPaymentSystems,
  ) : Query.Data

  data class GetPaymentSystems(
    val systems: List<System>,
  )

  /**
   * This System is a top-level entry with url and description, unlike the two-field System nested
   * inside ids in the payment-methods query.
   */
  data class System(
    val id: Id,
    val url: String,
    val type: String,
    val description: String,
  )

  /**
   * Two entries count as the same system only when both type and name match.
   */
  data class Id(
    val type: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "c9b8c825df472749bf30fca2a64969d7ce983ac08251116c1b632d325e510aff"

    const val OPERATION_NAME: String = "getPaymentSystems"

    val OPERATION_DOCUMENT: String
      get() = "query getPaymentSystems { getPaymentSystems { systems { id { type name } url type description } } }"
  }
}
