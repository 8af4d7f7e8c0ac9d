/*
 * Describes the exact shape of the player-balances response as a tree of compiled selections:
 * which fields are read, their GraphQL types and nullability, and which nested objects they open.
 * Each private list is the selection set of one nested object or inline fragment. It is handed to
 * the field that owns it through selections(), and the chain ends at the public __root. Kotlin
 * runs an object's property initializers top to bottom, so each list must be declared above the
 * list that references it. Features are polymorphic: shared fields are listed first, then
 * type-conditioned fragments add fields only for matching concrete types.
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

object GetMyBonusesQuerySelections {
  /**
   * Selection set for each element of a balance's groups list, with all three fields declared
   * non-null; __typename is requested here and in every object-level set so the concrete type name
   * comes back with each object.
   */
  private val __groups: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull()
                  )
              .build(),
          CompiledField.Builder(
                  name = "balanceGroupID",
                  type = GraphQLInt.type.notNull()
                  )
              .build(),
          CompiledField.Builder(
                  name = "isActive",
                  type = GraphQLBoolean.type.notNull()
                  )
              .build()
          )

  /**
   * Fields added when a feature's __typename is BonusBalancePayoutImmuneFeature; this set and the
   * next one only repeat the type field already selected for every feature, so a match adds
   * nothing beyond the shared fields.
   */
  private val __onBonusBalancePayoutImmuneFeature: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "type",
                  type = BonusBalanceFeatureType.type.notNull()
                  )
              .build()
          )

  private val __onBonusBalanceOnlyWageringFeature: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "type",
                  type = BonusBalanceFeatureType.type.notNull()
                  )
              .build()
          )

  /**
   * The bet-amount, wagering-coefficient and wagering-amount sets are identical: min and max are
   * nullable strings, so either bound may come back as null independently of the other.
   */
  private val __onBonusBalanceBetAmountFeature: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "min",
                  type = GraphQLString.type
                  )
              .build(),
          CompiledField.Builder(
                  name = "max",
                  type = GraphQLString.type
                  )
              .build()
          )

  private val __onBonusWageringStrategyFeature: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "strategy",
                  type = GraphQLString.type.notNull()
                  )
              .build()
          )

  private val __onBonusBalanceWageringCoefficientFeature: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "min",
                  type = GraphQLString.type
                  )
              .build(),
          CompiledField.Builder(
                  name = "max",
                  type = GraphQLString.type
                  )
              .build()
          )

  private val __onBonusBalanceWageringAmountFeature: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "min",
                  type = GraphQLString.type
                  )
              .build(),
          CompiledField.Builder(
                  name = "max",
                  type = GraphQLString.type
                  )
              .build()
          )

  /**
   * stepsInPercent is typed [String!]!: notNull() marks the element, list() wraps it, then
   * notNull() marks the list, so neither the list nor any entry may be null, though the list may
   * still be empty.
   */
  private val __onBonusBalancePartialTransferFeature: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "stepsInPercent",
                  type =
                      GraphQLString.type.notNull().list().notNull()
                  )
              .build()
          )

  /**
   * A single required amount string, read only when the feature's type is
   * BonusBalanceMaxTransferFeature.
   */
  private val __onBonusBalanceMaxTransferFeature: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "amount",
                  type = GraphQLString.type.notNull()
                  )
              .build()
          )

  /**
   * Selection set for each feature: __typename and type are read for every feature, then each
   * fragment applies only when __typename equals its single possible type. For example, an object
   * typed BonusBalanceBetAmountFeature yields __typename, type, min and max, while an object of a
   * type not listed here yields only __typename and type.
   */
  private val __features: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull()
                  )
              .build(),
          CompiledField.Builder(
                  name = "type",
                  type = BonusBalanceFeatureType.type.notNull()
                  )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "BonusBalancePayoutImmuneFeature",
                  possibleTypes = listOf("BonusBalancePayoutImmuneFeature")
                  )
              .selections(__onBonusBalancePayoutImmuneFeature)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "BonusBalanceOnlyWageringFeature",
                  possibleTypes = listOf("BonusBalanceOnlyWageringFeature")
                  )
              .selections(__onBonusBalanceOnlyWageringFeature)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "BonusBalanceBetAmountFeature",
                  possibleTypes = listOf("BonusBalanceBetAmountFeature")
                  )
              .selections(__onBonusBalanceBetAmountFeature)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "BonusWageringStrategyFeature",
                  possibleTypes = listOf("BonusWageringStrategyFeature")
                  )
              .selections(__onBonusWageringStrategyFeature)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "BonusBalanceWageringCoefficientFeature",
                  possibleTypes = listOf("BonusBalanceWageringCoefficientFeature")
                  )
              .selections(__onBonusBalanceWageringCoefficientFeature)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "BonusBalanceWageringAmountFeature",
                  possibleTypes = listOf("BonusBalanceWageringAmountFeature")
                  )
              .selections(__onBonusBalanceWageringAmountFeature)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "BonusBalancePartialTransferFeature",
                  possibleTypes = listOf("BonusBalancePartialTransferFeature")
                  )
              .selections(__onBonusBalancePartialTransferFeature)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "BonusBalanceMaxTransferFeature",
                  possibleTypes = listOf("BonusBalanceMaxTransferFeature")
                  )
              .selections(__onBonusBalanceMaxTransferFeature)
              .build()
          )

  /**
   * Selection set for each entry of playerBalances; expiredAt and rechargedRefundSum are the only
   * nullable scalars, while groups and features are lists that may themselves be null but whose
   * elements may not, because notNull() is applied before list().
   */
  private val __playerBalances: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull()
                  )
              .build(),
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLInt.type.notNull()
                  )
              .build(),
          CompiledField.Builder(
                  name = "balance",
                  type = GraphQLFloat.type.notNull()
                  )
              .build(),
          CompiledField.Builder(
                  name = "typeId",
                  type = BalanceType.type.notNull()
                  )
              .build(),
          CompiledField.Builder(
                  name = "expiredAt",
                  type = GraphQLString.type
                  )
              .build(),
          CompiledField.Builder(
                  name = "rechargedRefundSum",
                  type = GraphQLFloat.type
                  )
              .build(),
          CompiledField.Builder(
                  name = "refundSum",
                  type = GraphQLFloat.type.notNull()
                  )
              .build(),
          CompiledField.Builder(
                  name = "groups",
                  type =
                      PlayerBalanceGroups.type.notNull().list()
                  )
              .selections(__groups)
              .build(),
          CompiledField.Builder(
                  name = "features",
                  type =
                      BonusBalanceFeature.type.notNull().list()
                  )
              .selections(__features)
              .build()
          )

  /**
   * Public top of the tree: playerBalances is [PlayerBalance!]!, a required list of required
   * balances, each read with __playerBalances and, through it, the groups and features sets above.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "playerBalances",
                  type =
                      PlayerBalance.type.notNull().list().notNull()
                  )
              .selections(__playerBalances)
              .build()
          )
}
