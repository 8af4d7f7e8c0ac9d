/*
 * Describes a query that reads the player's balances and the country of the profile address in one
 * request. The root selects playerBalances, a non-null list of non-null PlayerBalance objects, and
 * a non-null Profile. Each balance carries scalar amounts, its groups and a polymorphic features
 * list. The private lists are declared bottom up so that each one exists before the list that
 * nests it, because object properties initialize in textual order.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.BalanceType
import web.auth.type.BonusBalanceFeature
import web.auth.type.BonusBalanceFeatureType
import web.auth.type.GraphQLBoolean
import web.auth.type.GraphQLFloat
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.PlayerBalance
import web.auth.type.PlayerBalanceGroups
import web.auth.type.Profile
import web.auth.type.ProfileAddress

public object GetBalanceQuerySelections {
  /**
   * Read for every element of groups; all three subfields are non-null, so a group lacking any of
   * them does not fit this shape.
   */
  private val __groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "balanceGroupID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * In the bet amount feature, min and max are nullable strings, so either bound may be absent,
   * while type is required.
   */
  private val __onBonusBalanceBetAmountFeature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BonusBalanceFeatureType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    ).build()
  )

  /**
   * In the max transfer feature, amount is a required string, unlike the optional min and max of
   * the range features.
   */
  private val __onBonusBalanceMaxTransferFeature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = BonusBalanceFeatureType.type.notNull()
    ).build()
  )

  /**
   * The only-wagering feature exposes nothing beyond its type, so type is its entire selection;
   * the payout immune list below has the same shape.
   */
  private val __onBonusBalanceOnlyWageringFeature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BonusBalanceFeatureType.type.notNull()
    ).build()
  )

  /**
   * stepsInPercent is a non-null list of non-null strings: the list may be empty, but neither it
   * nor any entry may be null.
   */
  private val __onBonusBalancePartialTransferFeature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BonusBalanceFeatureType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stepsInPercent",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  private val __onBonusBalancePayoutImmuneFeature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BonusBalanceFeatureType.type.notNull()
    ).build()
  )

  /**
   * The wagering amount and wagering coefficient lists select the same type, min and max trio as
   * the bet amount list, each backing its own fragment.
   */
  private val __onBonusBalanceWageringAmountFeature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BonusBalanceFeatureType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    ).build()
  )

  private val __onBonusBalanceWageringCoefficientFeature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BonusBalanceFeatureType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selects __typename, then one inline fragment per concrete feature type, each naming a single
   * possible type. For a feature whose __typename is BonusBalanceMaxTransferFeature, only the
   * amount and type list applies; a typename matching none of the seven yields just __typename.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusBalanceBetAmountFeature",
      possibleTypes = listOf("BonusBalanceBetAmountFeature")
    )
      .selections(__onBonusBalanceBetAmountFeature)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusBalanceMaxTransferFeature",
      possibleTypes = listOf("BonusBalanceMaxTransferFeature")
    )
      .selections(__onBonusBalanceMaxTransferFeature)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusBalanceOnlyWageringFeature",
      possibleTypes = listOf("BonusBalanceOnlyWageringFeature")
    )
      .selections(__onBonusBalanceOnlyWageringFeature)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusBalancePartialTransferFeature",
      possibleTypes = listOf("BonusBalancePartialTransferFeature")
    )
      .selections(__onBonusBalancePartialTransferFeature)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusBalancePayoutImmuneFeature",
      possibleTypes = listOf("BonusBalancePayoutImmuneFeature")
    )
      .selections(__onBonusBalancePayoutImmuneFeature)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusBalanceWageringAmountFeature",
      possibleTypes = listOf("BonusBalanceWageringAmountFeature")
    )
      .selections(__onBonusBalanceWageringAmountFeature)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusBalanceWageringCoefficientFeature",
      possibleTypes = listOf("BonusBalanceWageringCoefficientFeature")
    )
      .selections(__onBonusBalanceWageringCoefficientFeature)
      .build()
  )

  /**
   * balance, refundBets and refundSum are non-null floats, while maxTransfer and transferred are
   * nullable ints. groups and features are nullable lists of non-null items, so a balance may hold
   * null in place of either list but not a null element.
   */
  private val __playerBalances: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balance",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typeId",
      type = BalanceType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "maxTransfer",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "rechargedBalance",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "rechargedRefundSum",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "refundBets",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundSum",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transferred",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "groups",
      type = PlayerBalanceGroups.type.notNull().list()
    )
      .selections(__groups)
      .build(),
    CompiledField.Builder(
      name = "features",
      type = BonusBalanceFeature.type.notNull().list()
    )
      .selections(__features)
      .build()
  )

  /**
   * Only the country of the address is read, and it may be null.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The profile contributes only its address, which is itself nullable, so a missing address and a
   * missing country are both possible results.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = ProfileAddress.type
    )
      .selections(__address)
      .build()
  )

  /**
   * Both root fields sit in one list, so balances and profile arrive in the same response;
   * removing either changes the response shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerBalances",
      type = PlayerBalance.type.notNull().list().notNull()
    )
      .selections(__playerBalances)
      .build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type.notNull()
    )
      .selections(__profile)
      .build()
  )
}
