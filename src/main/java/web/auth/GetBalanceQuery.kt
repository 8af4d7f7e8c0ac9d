/*
 * Declares the parameterless GraphQL query that fetches every player balance, its groups and bonus
 * features, and the profile's country, along with the typed model the response is read into. The
 * Apollo runtime sends the request using id(), document() and name(). It then parses the JSON
 * reply through adapter() into Data, and rootField() describes the same selection tree under the
 * root Query type. The selections in the document text, the nested data classes and the response
 * adapter must describe the same shape, or parsing fails.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetBalanceQuery_ResponseAdapter
import web.auth.selections.GetBalanceQuerySelections
import web.auth.type.BalanceType
import web.auth.type.BonusBalanceFeatureType

class GetBalanceQuery() : Query<GetBalanceQuery.Data> {
  /**
   * With no variables or other state, any two instances are equal, and hashCode below stays
   * consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "2065776bafa965cf933d2873bf5b14b5346c8845c2325bb1083a3db443689f3a"
    // The getter rebuilds the text on each access. Each feature fragment targets one concrete
    // type, and __typename is selected so the adapter can tell which of Feature's fragment
    // properties to fill.
    val OPERATION_DOCUMENT: String
      get() = "query getBalance { playerBalances { id currencyCode balance typeId expiredAt updatedAt isDeleted maxTransfer rechargedBalance rechargedRefundSum refundBets refundSum transferred groups { balanceGroupID isActive name } features { __typename ... on BonusBalanceBetAmountFeature { type min max } ... on BonusBalanceMaxTransferFeature { amount type } ... on BonusBalanceOnlyWageringFeature { type } ... on BonusBalancePartialTransferFeature { type stepsInPercent } ... on BonusBalancePayoutImmuneFeature { type } ... on BonusBalanceWageringAmountFeature { type min max } ... on BonusBalanceWageringCoefficientFeature { type min max } } } profile { address { country } } }"
    const val OPERATION_NAME: String = "getBalance"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes the enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = GetBalanceQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetBalanceQuerySelections.__root)
  .build()

  /**
   * Both fields are non-null, so a reply missing either one cannot be parsed. The list may still
   * be empty.
   */
  data class Data(
    val playerBalances: List<PlayerBalance>,
    val profile: Profile
  ) : Query.Data

  /**
   * Only id, currencyCode, balance, typeId, refundBets and refundSum are non-null. A null groups
   * or features value is distinct from an empty list.
   */
  data class PlayerBalance(
    val id: Int,
    val currencyCode: String,
    val balance: Double,
    val typeId: BalanceType,
    val expiredAt: String?,
    val updatedAt: String?,
    val isDeleted: Boolean?,
    val maxTransfer: Int?,
    val rechargedBalance: Double?,
    val rechargedRefundSum: Double?,
    val refundBets: Double,
    val refundSum: Double,
    val transferred: Int?,
    val groups: List<Group>?,
    val features: List<Feature>?
  )

  data class Group(
    val balanceGroupID: Int,
    val isActive: Boolean,
    val name: String
  )

  /**
   * A balance feature; only the fragment matching [__typename] is set.
   */
  data class Feature(
    val __typename: String,
    val onBonusBalanceBetAmountFeature: OnBonusBalanceBetAmountFeature?,
    val onBonusBalanceMaxTransferFeature: OnBonusBalanceMaxTransferFeature?,
    val onBonusBalanceOnlyWageringFeature: OnBonusBalanceOnlyWageringFeature?,
    val onBonusBalancePartialTransferFeature: OnBonusBalancePartialTransferFeature?,
    val onBonusBalancePayoutImmuneFeature: OnBonusBalancePayoutImmuneFeature?,
    val onBonusBalanceWageringAmountFeature: OnBonusBalanceWageringAmountFeature?,
    val onBonusBalanceWageringCoefficientFeature: OnBonusBalanceWageringCoefficientFeature?
  )

  /**
   * The min and max limits arrive as nullable strings, so callers must parse them before
   * comparing.
   */
  data class OnBonusBalanceBetAmountFeature(
    val type: BonusBalanceFeatureType,
    val min: String?,
    val max: String?
  )

  data class OnBonusBalanceMaxTransferFeature(
    val amount: String,
    val type: BonusBalanceFeatureType
  )

  data class OnBonusBalanceOnlyWageringFeature(
    val type: BonusBalanceFeatureType
  )

  data class OnBonusBalancePartialTransferFeature(
    val type: BonusBalanceFeatureType,
    val stepsInPercent: List<String>
  )

  data class OnBonusBalancePayoutImmuneFeature(
    val type: BonusBalanceFeatureType
  )

  /**
   * Has the same shape as the bet-amount and coefficient variants; only the Feature property
   * holding it tells them apart.
   */
  data class OnBonusBalanceWageringAmountFeature(
    val type: BonusBalanceFeatureType,
    val min: String?,
    val max: String?
  )

  data class OnBonusBalanceWageringCoefficientFeature(
    val type: BonusBalanceFeatureType,
    val min: String?,
    val max: String?
  )

  /**
   * Reaching the country takes two null checks, as in profile.address?.country.
   */
  data class Profile(
    val address: Address?
  )

  data class Address(
    val country: String?
  )
}
