/*
 * Fetches the list of payment methods with no variables. adapter() decodes the reply into Data,
 * then GetPaymentMethods. Each method carries a composite Id nesting a System, plus type, title
 * and description. Instances are equal by class since none hold state.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetPaymentMethodsQuery_ResponseAdapter
import web.auth.selections.GetPaymentMethodsQuerySelections

class GetPaymentMethodsQuery : Query<GetPaymentMethodsQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPaymentMethodsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetPaymentMethodsQuerySelections.__root)
  .build()

  data class Data(
    val getPaymentMethods: GetPaymentMethods,
  ) : Query.Data

  /**
   * Neither the list nor its elements are nullable here, unlike the options lists in the deposit
   * and payout queries.
   */
  data class GetPaymentMethods(
    val methods: List<Method>,
  )

  data class Method(
    val id: Id,
    val type: String,
    val title: String,
    val description: String,
  )

  /**
   * The Id is a structured value, not a single string: it combines type, a nested System, name and
   * common. Data class equality compares all four when matching methods.
   */
  data class Id(
    val type: String,
    val system: System,
    val name: String,
    val common: String,
  )

  data class System(
    val type: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "3d619e4f0bebbc74c45a4f6e82d0a7e1fb2b4a761dc5b8e07e8d15e759e84b20"

    const val OPERATION_NAME: String = "getPaymentMethods"

    /**
     * Only this one top-level field is selected, so any extra method detail has to be added both
     * here and to the matching data class.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getPaymentMethods { getPaymentMethods { methods { id { type system { type name } name common } type title description } } }"
  }
}
