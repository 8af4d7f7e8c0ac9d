/*
 * Defines an Apollo GraphQL query, without variables, that fetches the player's balance (total,
 * real, bonus and withdrawal amounts plus an optional currency) nested under payout methods. The
 * class answers Apollo's Query contract from constants in its companion object and hands response
 * parsing to a response adapter that fills the nested Data classes. The root field pairs the
 * schema's Query type with the generated selections.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.PayoutMethodTypeQuery_ResponseAdapter
import web.cms.fragment.CurrencyFragment
import web.cms.selections.PayoutMethodTypeQuerySelections

class PayoutMethodTypeQuery : Query<PayoutMethodTypeQuery.Data> {
  /**
   * Equality and hashing depend only on the class, because without variables every instance
   * describes the same request.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PayoutMethodTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = web.cms.type.Query.type
  ).selections(PayoutMethodTypeQuerySelections.__root).build()

  // The query takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val payoutMethods: PayoutMethods
  ) : Query.Data

  data class PayoutMethods(
    val playerBalance: PlayerBalance
  )

  /**
   * Only currency may be null; the four amounts are required in every response.
   */
  data class PlayerBalance(
    val total: Double,
    val real: Double,
    val bonus: Double,
    val withdrawal: Double,
    val currency: Currency?
  )

  /**
   * The fragment's fields are read through currencyFragment, with __typename kept beside them.
   */
  data class Currency(
    val __typename: String,
    val currencyFragment: CurrencyFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "a6bb050ee9dc6cc40836c79065a6c2b1c2dbd5e25505486b46bb746e9e3f9fbd"

    /**
     * The fragment definition follows the query text so the server receives both in one string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query payoutMethodType { payoutMethods { playerBalance { total real bonus withdrawal currency { __typename ...CurrencyFragment } } } }  fragment CurrencyFragment on Currency { id title code isoCode symbol }"

    const val OPERATION_NAME: String = "payoutMethodType"
  }
}
