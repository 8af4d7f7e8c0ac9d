/*
 * Defines a GraphQL query with no variables that fetches the player's real balance, bonus balances
 * and currency. The nested data classes mirror the response shape. Fragment selections are held in
 * wrapper classes beside the `__typename` field. `adapter()` parses the JSON response into `Data`.
 * `rootField()` exposes the same selections as a field tree for code that walks the result.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.PlayerBalanceCmsQuery_ResponseAdapter
import web.cms.fragment.BonusBalanceFragment
import web.cms.fragment.CurrencyFragment
import web.cms.selections.PlayerBalanceCmsQuerySelections

class PlayerBalanceCmsQuery : Query<PlayerBalanceCmsQuery.Data> {
  data class Data(
    val playerBalances: PlayerBalances?,
  ) : Query.Data

  data class PlayerBalances(
    val realBalance: RealBalance,
    val bonusBalances: List<BonusBalance>,
    val currency: Currency1,
  )

  data class RealBalance(
    val id: Int,
    val typeId: Int,
    val balance: Double,
    val refundSum: Double,
    val currency: Currency?,
    val currencyId: Int?,
    val playerId: String,
    val brandId: Int,
    val isDeleted: Boolean,
  )

  /**
   * `Currency` backs `realBalance.currency`, which may be null, while `Currency1` backs the
   * non-null `playerBalances.currency`; both wrap the same `CurrencyFragment`.
   */
  data class Currency(
    val __typename: String,
    val currencyFragment: CurrencyFragment,
  )

  data class BonusBalance(
    val __typename: String,
    val bonusBalanceFragment: BonusBalanceFragment,
  )

  data class Currency1(
    val __typename: String,
    val currencyFragment: CurrencyFragment,
  )

  /**
   * The query takes no variables, so every instance equals every other and shares one hash code,
   * and any two requests for it count as the same operation.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PlayerBalanceCmsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.type
  )
  .selections(PlayerBalanceCmsQuerySelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {
    const val OPERATION_ID: String =
        "30a492bbf055ba401a7180ec797b9d95f07c599afab4fd5a418ef7e63b06b8f1"

    const val OPERATION_NAME: String = "playerBalanceCms"

    /**
     * The text must request the same fields and fragments that the selections and response adapter
     * read, or parsing will miss or mismatch fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query playerBalanceCms { playerBalances { realBalance { id typeId balance refundSum currency { __typename ...CurrencyFragment } currencyId playerId brandId isDeleted } bonusBalances { __typename ...BonusBalanceFragment } currency { __typename ...CurrencyFragment } } }  fragment CurrencyFragment on Currency { id title code isoCode symbol }  fragment BonusBalanceFragment on BonusBalance { balanceProgramTemplateId groups { name isActive } percentage expiredAt name wager displayWager id typeId rechargedRefundSum balance refundSum rechargedRefundSum currency { code isoCode symbol } createdAt playerId isDeleted deletedAt }"
  }
}
