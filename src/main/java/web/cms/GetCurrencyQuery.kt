/*
 * Models the GetCurrency GraphQL query for the Apollo client, which takes no variables. It hands
 * over its query text, name and id, and reads the response into Data, PlayerBalances and Currency
 * through the response adapter. The currency's fields arrive through CurrencyFragment, whose
 * definition travels inside the query text.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetCurrencyQuery_ResponseAdapter
import web.cms.fragment.CurrencyFragment
import web.cms.selections.GetCurrencyQuerySelections

class GetCurrencyQuery : Query<GetCurrencyQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = GetCurrencyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(GetCurrencyQuerySelections.__root)
  .build()

  /**
   * The class holds no state, so any two instances are equal. hashCode uses the class hash to stay
   * consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * playerBalances may be null, but once present its currency is required.
   */
  data class Data(
    val playerBalances: PlayerBalances?
  ) : Query.Data

  data class PlayerBalances(
    val currency: Currency
  )

  /**
   * The fragment object carries the id, title, code, isoCode and symbol named in the fragment
   * definition.
   */
  data class Currency(
    val __typename: String,
    val currencyFragment: CurrencyFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "18a06caf2721bd09e3f8d688390bc2d2d032d287b9c9d505867f53c5a154373d"

    /**
     * The CurrencyFragment definition is appended because the query spreads it by name. Without it
     * the document would reference an undefined fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCurrency { playerBalances { currency { __typename ...CurrencyFragment } } }  fragment CurrencyFragment on Currency { id title code isoCode symbol }"

    const val OPERATION_NAME: String = "GetCurrency"
  }
}
